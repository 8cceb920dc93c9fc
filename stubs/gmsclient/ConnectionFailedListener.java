// Stand-in for GMS BaseGmsClient's connection-failed listener (renamed `gmsclient`).
package gmsclient;

import gmscommon.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
