/*
 * Abstract, stateless contract that is Serializable and provides version() through E_2. Its
 * factory methods fall into two groups by signature. Methods taking a destination (DataOutput,
 * File, OutputStream, Writer) return k_2. Methods taking a source (DataInput, File, InputStream,
 * Reader, String, URL, byte or char arrays) return p_2. The remaining members are boolean and int
 * queries, plus two Class getters bounded by c_2.
 */
package com.fasterxml.jackson.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;

public abstract class A_2 implements E_2, Serializable {
    public abstract int A();

    public abstract boolean B(j_2 option);

    public abstract boolean C(n_2 option);

    public abstract boolean D();

    public abstract boolean a();

    public abstract boolean b();

    public abstract boolean c(d_2 option);

    public abstract k_2 d(DataOutput dataOutput);

    /**
     * An e_2 argument is accepted by the DataOutput, File and OutputStream forms. The Writer form
     * takes none, and the File form requires it.
     */
    public abstract k_2 e(DataOutput dataOutput, e_2 mode);

    public abstract k_2 f(File file, e_2 mode) throws FileNotFoundException, UnsupportedEncodingException;

    public abstract k_2 g(OutputStream outputStream);

    public abstract k_2 h(OutputStream outputStream, e_2 mode);

    public abstract k_2 i(Writer writer);

    /**
     * The only p_2 factory that takes no source argument.
     */
    public abstract p_2 j();

    public abstract p_2 k(DataInput dataInput);

    public abstract p_2 l(File file) throws FileNotFoundException;

    public abstract p_2 m(InputStream inputStream);

    public abstract p_2 n(Reader reader);

    public abstract p_2 o(String content);

    public abstract p_2 p(URL url) throws IOException;

    public abstract p_2 q(byte[] data);

    public abstract p_2 r(byte[] data, int offset, int length);

    public abstract p_2 s(char[] chars);

    public abstract p_2 t(char[] chars, int offset, int length);

    public abstract int u();

    public abstract String v();

    @Override
    public abstract D_2 version();

    public abstract int w();

    public abstract Class<? extends c_2> x();

    public abstract Class<? extends c_2> y();

    public abstract int z();
}
