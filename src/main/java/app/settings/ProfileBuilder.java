/*
 * Builds a Location2 message field by field: name, title and owner as strings, and createdAt and
 * updatedAt as longs. Every getter casts the message held by the superclass to Location2 and
 * returns that message's value. Every setter and clear method first calls J5, then passes the cast
 * message to a static Location2 method, and returns this so calls can be chained.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.Z_2;
import com.google.protobuf.a0_2;
import com.google.protobuf.s_2;

public final class ProfileBuilder extends Z_2 implements ProfileOrBuilder {
    @Override // app.settings.ProfileOrBuilder
    public String getName() {
        // Reads straight through to the Location2 message, since the builder keeps no copy of its
        // own, so the result is whatever the message holds at the time of the call.
        return ((Location2) this.b).getName();
    }

    @Override // app.settings.ProfileOrBuilder
    public long getCreatedAt() {
        return ((Location2) this.b).getCreatedAt();
    }

    @Override // app.settings.ProfileOrBuilder
    public ByteString getNameBytes() {
        return ((Location2) this.b).getNameBytes();
    }

    public ProfileBuilder clearName() {
        // J5 runs before the static clear call, which is the same order every mutator here keeps;
        // a new mutator should follow it.
        this.J5();
        Location2.clearName((Location2) this.b);
        return this;
    }

    public ProfileBuilder clearTitle() {
        this.J5();
        Location2.clearTitle((Location2) this.b);
        return this;
    }

    public ProfileBuilder clearOwner() {
        this.J5();
        Location2.clearOwner((Location2) this.b);
        return this;
    }

    public ProfileBuilder clearCreatedAt() {
        this.J5();
        Location2.clearCreatedAt((Location2) this.b);
        return this;
    }

    public ProfileBuilder clearUpdatedAt() {
        this.J5();
        Location2.clearUpdatedAt((Location2) this.b);
        return this;
    }

    /**
     * Stores the long unchanged, with no range or sign check in this method, so zero or negative
     * values reach Location2 as given.
     */
    public ProfileBuilder setCreatedAt(long l) {
        this.J5();
        Location2.setCreatedAt((Location2) this.b, l);
        return this;
    }

    public ProfileBuilder setTitle(String s) {
        this.J5();
        Location2.setTitle((Location2) this.b, s);
        return this;
    }

    /**
     * Takes the s_2 type rather than a String and hands it to Location2.setTitleBytes with no
     * conversion here.
     */
    public ProfileBuilder setTitleBytes(s_2 bytes) {
        this.J5();
        Location2.setTitleBytes((Location2) this.b, bytes);
        return this;
    }

    public ProfileBuilder setName(String s) {
        this.J5();
        Location2.setName((Location2) this.b, s);
        return this;
    }

    @Override // app.settings.ProfileOrBuilder
    public String getTitle() {
        return ((Location2) this.b).getTitle();
    }

    public ProfileBuilder setNameBytes(s_2 bytes) {
        this.J5();
        Location2.setNameBytes((Location2) this.b, bytes);
        return this;
    }

    /**
     * Like setCreatedAt, passes the long through untouched; nothing here relates updatedAt to
     * createdAt.
     */
    public ProfileBuilder setUpdatedAt(long l) {
        this.J5();
        Location2.setUpdatedAt((Location2) this.b, l);
        return this;
    }

    public ProfileBuilder setOwner(String s) {
        this.J5();
        Location2.setOwner((Location2) this.b, s);
        return this;
    }

    @Override // app.settings.ProfileOrBuilder
    public ByteString getTitleBytes() {
        return ((Location2) this.b).getTitleBytes();
    }

    public ProfileBuilder setOwnerBytes(s_2 bytes) {
        this.J5();
        Location2.setOwnerBytes((Location2) this.b, bytes);
        return this;
    }

    @Override // app.settings.ProfileOrBuilder
    public String getOwner() {
        return ((Location2) this.b).getOwner();
    }

    @Override // app.settings.ProfileOrBuilder
    public ByteString getOwnerBytes() {
        return ((Location2) this.b).getOwnerBytes();
    }

    @Override // app.settings.ProfileOrBuilder
    public long getUpdatedAt() {
        return ((Location2) this.b).getUpdatedAt();
    }

    /**
     * The default instance is only forwarded to the superclass, because this class declares no
     * fields of its own.
     */
    public ProfileBuilder(a0_2 defaultInstance) {
        super(defaultInstance);
    }
}
