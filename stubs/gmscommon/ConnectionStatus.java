// Stand-in for GMS ConnectionResult as read under `gmscommon` (status code; 0 = success).
package gmscommon;

public class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
