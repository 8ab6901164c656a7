package app.http.response;

import content.ContentBody;

/**
 * Interface for holding a body.
 */
public interface BodyHolder {
    /**
     * Exposes the held payload as a ContentBody.
     */
    ContentBody getBody();
}
