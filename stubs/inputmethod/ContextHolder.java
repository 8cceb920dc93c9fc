// Stand-in for a shrunk context holder (Lottie's network cache provider shape, renamed `inputmethod`).
package inputmethod;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
