package app.http.response;

import aws.smithy.kotlin.runtime.http.HttpBody;

/**
 * Interface for holding a body.
 */
public interface BodyHolder {
    /**
     * Exposes the held payload as an HttpBody.
     */
    HttpBody getBody();
}
