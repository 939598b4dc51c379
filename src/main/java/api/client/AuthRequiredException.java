package api.client;

/**
 * Thrown when a request needs credentials and the session has none.
 */
public class AuthRequiredException extends Exception {
    public AuthRequiredException() {
        super();
    }
}
