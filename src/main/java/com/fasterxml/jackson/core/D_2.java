/*
 * Immutable version value holding major, minor and patch numbers, an optional snapshot tag, and
 * group and artifact ids. Equality, hashing and ordering use the ids and the three numbers but
 * ignore the snapshot tag. toString and p() render the tag when it is present.
 */
package com.fasterxml.jackson.core;

import java.io.Serializable;

public class D_2 implements Comparable, Serializable {
    /**
     * Shared marker value. o() tests identity against this instance, so a separately built D_2(0,
     * 0, 0, null, null, null) is equal to it, yet o() still returns false.
     */
    public static final D_2 i = new D_2(0, 0, 0, null, null, null);
    public final int a;
    public final int b;
    public final int c;
    public final String f;
    public final String d;
    public final String e;

    public D_2(int major, int minor, int patchLevel, String snapshotInfo, String groupId, String artifactId) {
        this.a = major;
        this.b = minor;
        this.c = patchLevel;
        this.f = snapshotInfo;
        // Null group and artifact ids become empty strings, so equals, hashCode, compareTo and p()
        // never dereference null. Only the snapshot tag can stay null.
        String nonNull = groupId == null ? "" : groupId;
        this.d = nonNull;
        nonNull = artifactId == null ? "" : artifactId;
        this.e = nonNull;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = false;
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        D_2 otherVersion = (D_2) obj;
        // The snapshot tag f is left out, so 2.1.0 and 2.1.0-rc1 with the same ids are equal.
        if (otherVersion.a == this.a && otherVersion.b == this.b && otherVersion.c == this.c && otherVersion.e.equals(this.e) && otherVersion.d.equals(this.d)) {
            same = true;
        }
        return same;
    }

    public String c() {
        return this.e;
    }

    public String d() {
        return this.d;
    }

    public int g() {
        return this.a;
    }

    public int h() {
        return this.b;
    }

    public int i() {
        return this.c;
    }

    @Deprecated
    public boolean m() {
        return o();
    }

    @Override
    public int hashCode() {
        // Addition binds tighter than XOR, so the numbers are first added to d's hash and the sum
        // is then XORed with e's hash. For example, major 2, minor 1 and patch 0 add 2 - 1 + 0 = 1
        // to d's hash.
        return this.e.hashCode() ^ this.d.hashCode() + this.a - this.b + this.c;
    }

    public boolean j() {
        return this.f != null && this.f.length() > 0;
    }

    public boolean o() {
        return this == i;
    }

    public static D_2 q() {
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.a);
        builder.append('.');
        builder.append(this.b);
        builder.append('.');
        builder.append(this.c);
        // The suffix appears only for a non-null, non-empty tag, giving 2.13.4 or 2.13.4-rc1.
        if (j()) {
            builder.append('-');
            builder.append(this.f);
        }
        return builder.toString();
    }

    public String p() {
        return this.d + "/" + this.e + "/" + toString();
    }

    /**
     * Orders by group, then artifact, then major, minor and patch, stopping at the first non-zero
     * difference. The snapshot tag never affects the result.
     */
    public int a(D_2 other) {
        if (other == this) {
            return 0;
        }
        String otherGroup = other.d;
        int result = this.d.compareTo(otherGroup);
        if (result == 0) {
            String otherArtifactId = other.e;
            result = this.e.compareTo(otherArtifactId);
            if (result == 0) {
                result = this.a - other.a;
                if (result == 0) {
                    result = this.b - other.b;
                    if (result == 0) {
                        result = this.c - other.c;
                    }
                }
            }
        }
        return result;
    }

    @Deprecated
    public D_2(int major, int minor, int patchLevel, String snapshotInfo) {
        this(major, minor, patchLevel, snapshotInfo, null, null);
    }

    @Override
    public int compareTo(Object other) {
        return a((D_2) other);
    }
}
