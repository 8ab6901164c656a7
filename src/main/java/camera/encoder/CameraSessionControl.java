/*
 * Extends s1_2, restating its a, b and c methods with @Override, and adds getResult, which returns
 * a ListenableFuture of Object.
 */
package camera.encoder;

import O.r1_2;
import O.s1_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface CameraSessionControl extends s1_2 {
    @Override
    void a(r1_2 observer);

    @Override
    ListenableFuture b();

    @Override
    void c(Executor executor, r1_2 observer);

    ListenableFuture<Object> getResult();
}
