/*
 * Abstract class whose subclasses must provide C_2 factories and methods linking C_2 with p_2 and
 * k_2. The methods c() and d() return null unless overridden.
 */
package com.fasterxml.jackson.core;

import java.io.IOException;

public abstract class B_2 {
    public abstract C_2 a();

    public abstract C_2 b();

    public abstract p_2 f(C_2 node);

    public abstract void g(k_2 target, C_2 node) throws IOException;

    public abstract <T extends C_2> T e(p_2 source);

    public C_2 c() {
        return null;
    }

    public C_2 d() {
        return null;
    }
}
