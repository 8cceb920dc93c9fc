// Stand-in for Retrofit's HttpException built from an http.HttpResponse (app.binding.RecyclerStateHelper).
package http;

public class HttpException extends RuntimeException {
    public final int code;
    public final transient HttpResponse response;

    public HttpException(HttpResponse response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.code = response.raw.code();
        this.response = response;
    }
}
