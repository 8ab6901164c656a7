// Stand-in for the Omise Android SDK's Request: a unit of work that the stand-in Client executes with its public key.
package co.omise.android.api;

public abstract class Request<T> {
    protected abstract T execute(String publicKey) throws Exception;
}
