// Stand-in for GMS BaseGmsClient's connection callbacks shape (renamed `gmsclient`): progress and reset.
package gmsclient;

public interface ClientCallbacks {
    void forwardProgress(int progress);

    void dispatchReset();
}
