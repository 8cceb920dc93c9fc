// Stand-in for a Crashlytics report with its session id (package `j7`).
package j7;

public class SessionReport {
    public final Object report;
    public final String sessionId;

    public SessionReport(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
