/*
 * Single-method contract for types that report their D_2 version.
 */
package com.fasterxml.jackson.core;

public interface E_2 {
    D_2 version();
}
