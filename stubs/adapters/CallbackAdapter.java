// Stand-in for a shrunk callback adapter of the fingerprint SDK (renamed `adapters`): kind and target.
package adapters;

public class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
