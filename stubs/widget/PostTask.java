// Stand-in for the HTTP library's follow-up task run after a response is delivered.
package widget;

public interface PostTask extends Runnable {
}
