// Stand-in for a shrunk progress listener (renamed `events`).
package events;

public interface ProgressListener {
    void onProgress(int progress);

    void onReset();
}
