// Stand-in for the Omise Android SDK's RequestListener.
package co.omise.android.api;

public interface RequestListener<T> {
    void onRequestSucceed(T model);

    void onRequestFailed(Throwable throwable);
}
