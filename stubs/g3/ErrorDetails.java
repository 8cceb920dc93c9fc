// Stand-in for the HTTP library's network response of a failed request (shrunk to `g3.ErrorDetails`):
// `a` is the HTTP status code.
package g3;

public class ErrorDetails {
    public final int a;

    public ErrorDetails(int statusCode) {
        this.a = statusCode;
    }
}
