/*
 * Contract for opening an InputStream from a URL string, plus a release call.
 */
package app.tagmanager;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceOpener {
    InputStream openStream(String url) throws IOException;

    void release();
}
