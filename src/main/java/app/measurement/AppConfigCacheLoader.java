/*
 * Fills in an entry for a string key on demand: it looks up a stored record through the owner and
 * returns null when there is none; otherwise it logs the miss, hands the record's bytes to the
 * owner and returns the owner's entry for that key.
 */
package app.measurement;

import java.util.Objects;

import A.P_2;
import Vd.A0_2;
import sd.z_2;
import y0.N_2;

public final class AppConfigCacheLoader extends N_2 {
    public final A0_2 owner;

    public AppConfigCacheLoader(A0_2 owner) {
        super(20);
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        z_2.p(str);
        this.owner.i();
        z_2.p(str);
        P_2 stored = this.owner.b.i0().p0(str);
        if (stored == null) {
            return null;
        }
        this.owner.a.a().v().b("Populate EES config from database on cache miss. appId", str);
        A0_2 manager = this.owner;
        manager.p(str, manager.q(str, (byte[]) stored.c));
        return (com.google.android.gms.internal.measurement.W_2) this.owner.j.o().get(str);
    }
}
