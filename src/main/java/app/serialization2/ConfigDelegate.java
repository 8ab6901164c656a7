/*
 * Implements y_2 by forwarding every call to the one D_2 held in mapper. Each method either calls
 * a D_2 method directly or replaces one of the mapper's fields w, i, v or x. A replacing step
 * reads the field, calls a method on it and stores the return value, so the mapper keeps that
 * result rather than the earlier object. The boolean methods pass on the mapper's answer
 * unchanged, and g() hands out the mapper itself.
 */
package app.serialization2;

import java.util.Collection;

import app.serialization2.D_2;
import app.serialization2.L_2;
import app.serialization2.O_2;
import app.serialization2.P_2;
import app.serialization2.a_2;
import app.serialization2.b_2;
import app.serialization2.h_2;
import app.serialization2.j_2;
import app.serialization2.v_2;
import app.serialization2.y_2;

public final class ConfigDelegate implements y_2 {
    /**
     * Set once in the constructor and shared by every method, so delegates built on the same
     * mapper change the same object.
     */
    public final D_2 mapper;

    public ConfigDelegate(D_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final yc.o_2 A() {
        return this.mapper.b;
    }

    @Override
    public final boolean B(com.fasterxml.jackson.core.n_2 feature) {
        return this.mapper.M0(feature);
    }

    /**
     * Applies the same overrides to both w and i so the two stay in step; the casts back to h_2
     * and O_2 throw ClassCastException if s0 returns another type.
     */
    @Override
    public final void a(b_2 overrides) {
        D_2 cm = this.mapper;
        cm.w = (h_2) cm.w.s0(overrides);
        cm.i = (O_2) cm.i.s0(overrides);
    }

    @Override
    public final boolean b(v_2 parser) {
        return this.mapper.O0(parser);
    }

    /**
     * Same two-field update as a(), using v0 instead of s0.
     */
    @Override
    public final void c(b_2 overrides) {
        D_2 cm = this.mapper;
        cm.w = (h_2) cm.w.v0(overrides);
        cm.i = (O_2) cm.i.v0(overrides);
    }

    @Override
    public final com.fasterxml.jackson.core.Version d() {
        return this.mapper.version();
    }

    @Override
    public final void e(vc.w_2 separator) {
        D_2 cm = this.mapper;
        cm.v = cm.v.e(separator);
    }

    /**
     * Passes value to p() on x's b field, hands that result to Z0 on x, and stores what Z0 returns
     * as the new x. Methods i, q, t and y follow the same shape, using o, r, q and s.
     */
    @Override
    public final void f(jc.u_2 value) {
        D_2 cm = this.mapper;
        cm.x = cm.x.Z0(cm.x.b.p(value));
    }

    @Override
    public final com.fasterxml.jackson.core.u_2 g() {
        return this.mapper;
    }

    @Override
    public final void h(vc.w_2 separator) {
        D_2 cm = this.mapper;
        cm.v = cm.v.d(separator);
    }

    @Override
    public final void i(a_2 tmb) {
        D_2 cm = this.mapper;
        cm.x = cm.x.Z0(cm.x.b.o(tmb));
    }

    @Override
    public final void j(Class... classes) {
        this.mapper.T1(classes);
    }

    @Override
    public final boolean k(com.fasterxml.jackson.core.f_2.a_2 interned) {
        return this.mapper.K0(interned);
    }

    @Override
    public final void l(Class target, Class mixinSource) {
        this.mapper.E(target, mixinSource);
    }

    @Override
    public final void m(L_2 ffp) {
        this.mapper.t2(ffp);
    }

    @Override
    public final boolean n(P_2 matterSdkPlatform) {
        return this.mapper.P0(matterSdkPlatform);
    }

    @Override
    public final ic.l_2 o(Class ctxt) {
        return this.mapper.L(ctxt);
    }

    @Override
    public final void p(jc.r_2 ai) {
        this.mapper.D(ai);
    }

    @Override
    public final void q(jc.j_2 value) {
        D_2 cm = this.mapper;
        cm.x = cm.x.Z0(cm.x.b.r(value));
    }

    @Override
    public final void r(Collection collection) {
        this.mapper.S1(collection);
    }

    @Override
    public final boolean s(com.fasterxml.jackson.core.j_2 jsonParser) {
        return this.mapper.L0(jsonParser);
    }

    @Override
    public final void t(jc.v_2 visibility) {
        D_2 cm = this.mapper;
        cm.x = cm.x.Z0(cm.x.b.q(visibility));
    }

    /**
     * Same two-field update as a(), using n0.
     */
    @Override
    public final void u(oc.F_2 deserializerProvider) {
        D_2 cm = this.mapper;
        cm.w = (h_2) cm.w.n0(deserializerProvider);
        cm.i = (O_2) cm.i.n0(deserializerProvider);
    }

    @Override
    public final void v(vc.i_2 inclusion) {
        D_2 cm = this.mapper;
        cm.v = cm.v.f(inclusion);
    }

    /**
     * Passes the module through U() on the mapper's b field and hands the result to z2, instead of
     * replacing a field.
     */
    @Override
    public final void w(yc.p_2 module) {
        D_2 cm = this.mapper;
        cm.z2(cm.b.U(module));
    }

    @Override
    public final boolean x(j_2 deserializationProblemHandler) {
        return this.mapper.N0(deserializationProblemHandler);
    }

    @Override
    public final void y(jc.H_2 jP) {
        D_2 cm = this.mapper;
        cm.x = cm.x.Z0(cm.x.b.s(jP));
    }

    @Override
    public final void z(rc.a_2... mods) {
        this.mapper.U1(mods);
    }
}
