// Stand-in for the HTTP library's request error (Volley-style, shrunk to `g3.RequestError`).
package g3;

public class RequestError extends Exception {
    public final ErrorDetails details;

    public RequestError(String message, ErrorDetails details) {
        super(message);
        this.details = details;
    }
}
