/*
 * Interface whose members look up other C_2 values by int index or String name, report a size,
 * iterate String names and answer boolean queries.
 */
package com.fasterxml.jackson.core;

import java.util.Iterator;

public interface C_2 {
    boolean H();

    boolean L();

    Iterator<String> R();

    C_2 V(q_2 value);

    boolean X();

    C_2 Z(String name);

    C_2 a0(String name);

    boolean e();

    boolean f0();

    C_2 get(int index);

    C_2 get(String name);

    C_2 i(int index);

    o_2 m();

    t_2 o();

    p_2 q(u_2 value);

    int size();

    p_2 t();
}
