/*
 * Declares how a caller subscribes to RxJava Single results. It offers two ways: one AnimRes
 * response handler, or separate callbacks for success, thrown errors and JsonObject error
 * responses. A no-argument dispose completes the interface.
 */
package k.c.c.e.o;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PropertyValuesHolder {
    <T> void subscribe(@org.jetbrains.annotations.Nullable Single<T> observable,
            @NotNull AnimRes<T> successResponse);

    <T> void subscribeWithCallbacks(@org.jetbrains.annotations.Nullable Single<T> observable,
            @NotNull Function1<? super T, Unit> success, @NotNull Function1<? super java.lang.Throwable, Unit> error,
            @NotNull Function1<? super com.google.gson.JsonObject, Unit> errorRs);

    void dispose();
}
