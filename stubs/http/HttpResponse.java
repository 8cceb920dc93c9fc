// Stand-in for Retrofit's Response as read by app.binding.RecyclerStateHelper (fields raw and body).
package http;

public class HttpResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public HttpResponse(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
