// Stand-in for the HTTP library's parsed response (Volley-style, shrunk to `g3.ResponseEnvelope`):
// the body or the error, and whether more responses follow.
package g3;

public class ResponseEnvelope {
    public final Object body;
    public final RequestError error;
    public boolean intermediate;

    public ResponseEnvelope(Object body, RequestError error) {
        this.body = body;
        this.error = error;
    }
}
