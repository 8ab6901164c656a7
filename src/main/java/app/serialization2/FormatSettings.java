package app.serialization2;

import java.io.Serializable;

import app.serialization2.H_2;

/**
 * Holds up to four optional output settings: a pretty printer, a root separator, a filter id and a
 * root name. writeTo passes the non-null ones to a generator. Each with method returns this when
 * the value would not change, and otherwise a copy with that one field replaced.
 */
public final class FormatSettings implements Serializable {
    /**
     * All four fields are null, so writeTo does nothing for this instance.
     */
    public static final FormatSettings EMPTY = new FormatSettings(null, null, null, null);
    public final ac.c_2 filterId;
    public com.fasterxml.jackson.core.d_2 rootSeparator;
    public final com.fasterxml.jackson.core.v_2 prettyPrinter;
    public final com.fasterxml.jackson.core.w_2 rootName;

    public FormatSettings(com.fasterxml.jackson.core.v_2 pp, com.fasterxml.jackson.core.d_2 sep, ac.c_2 fid, com.fasterxml.jackson.core.w_2 rootName) {
        this.prettyPrinter = pp;
        this.rootSeparator = sep;
        this.filterId = fid;
        this.rootName = rootName;
    }

    public void writeTo(com.fasterxml.jackson.core.k_2 gen) {
        com.fasterxml.jackson.core.v_2 pp = this.prettyPrinter;
        if (pp != null) {
            // H_2.i is the value stored when null is given to withPrettyPrinter; here it becomes a
            // null argument to gen.Y.
            if (pp == H_2.i) {
                gen.Y(null);
            } else {
                // For an fc.g_2, the object returned by its i() is passed instead of the stored
                // instance itself.
                if (pp instanceof fc.g_2) {
                    com.fasterxml.jackson.core.v_2 pp2 = (com.fasterxml.jackson.core.v_2) ((fc.g_2) pp).i();
                    gen.Y(pp2);
                } else {
                    gen.Y(pp);
                }
            }
        }
        ac.c_2 fid = this.filterId;
        if (fid != null) {
            gen.O(fid);
        }
        com.fasterxml.jackson.core.w_2 rname = this.rootName;
        if (rname != null) {
            gen.b0(rname);
        }
    }

    public FormatSettings withFilterId(ac.c_2 fid) {
        // This compares by reference, so an equal but separate filter id still produces a copy.
        if (this.filterId == fid) {
            return this;
        }
        return new FormatSettings(this.prettyPrinter, this.rootSeparator, fid, this.rootName);
    }

    public FormatSettings withRootSeparator(com.fasterxml.jackson.core.d_2 sep) {
        // A null separator keeps the current one, so this method cannot clear it.
        if (sep == null) {
            return this;
        }
        return new FormatSettings(this.prettyPrinter, sep, this.filterId, this.rootName);
    }

    public FormatSettings withPrettyPrinter(com.fasterxml.jackson.core.v_2 pp) {
        // Null is stored as H_2.i and not as null, so writeTo still calls gen.Y for it.
        if (pp == null) {
            pp = H_2.i;
        }
        if (pp == this.prettyPrinter) {
            return this;
        }
        return new FormatSettings(pp, this.rootSeparator, this.filterId, this.rootName);
    }

    public FormatSettings withRootNameValue(com.fasterxml.jackson.core.w_2 root) {
        // Null clears the root name; a value that equals the current one returns this.
        if (root == null) {
            if (this.rootName != null) {
                return new FormatSettings(this.prettyPrinter, this.rootSeparator, this.filterId, null);
            }
        } else if (!root.equals(this.rootName)) {
            return new FormatSettings(this.prettyPrinter, this.rootSeparator, this.filterId, root);
        }
        return this;
    }

    public FormatSettings withRootName(String root) {
        if (root == null) {
            if (this.rootName != null) {
                return new FormatSettings(this.prettyPrinter, this.rootSeparator, this.filterId, null);
            }
        } else {
            // The check is on the string value, so "item" against a current root name whose value
            // is "item" returns this. Otherwise the string is wrapped in an ac.n_2.
            String curr = this.rootName == null ? null : this.rootName.getValue();
            if (!root.equals(curr)) {
                return new FormatSettings(this.prettyPrinter, this.rootSeparator, this.filterId, new ac.n_2(root));
            }
        }
        return this;
    }

}
