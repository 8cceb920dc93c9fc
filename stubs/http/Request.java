// Stand-in: `http.Request` is the HTTP library's request under its other name; one class with g3.Request.
package http;

public class Request extends g3.Request {
}
