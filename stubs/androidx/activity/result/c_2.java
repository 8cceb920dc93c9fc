// Stand-in for androidx.activity's ActivityResultCallback under a shrunk name (result as Object).
package androidx.activity.result;

public interface c_2 {
    void onActivityResult(Object result);
}
