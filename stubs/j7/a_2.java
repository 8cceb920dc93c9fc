// Stand-in for a Crashlytics report with its session id (shrunk to `j7.a_2`).
package j7;

public class a_2 {
    public final Object a;
    public final String b;

    public a_2(Object report, String sessionId) {
        this.a = report;
        this.b = sessionId;
    }
}
