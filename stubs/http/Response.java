// Stand-in: `http.Response` is the HTTP library's response under its other name; one class with
// g3.ResponseEnvelope.
package http;

public class Response extends g3.ResponseEnvelope {
    public Response(Object body, g3.RequestError error) {
        super(body, error);
    }
}
