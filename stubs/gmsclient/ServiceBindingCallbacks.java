// Stand-in for GMS BaseGmsClient's connection progress callbacks (renamed `gmsclient`).
package gmsclient;

import gmscommon.ConnectionStatus;

public interface ServiceBindingCallbacks {
    void onReportServiceBinding(ConnectionStatus status);
}
