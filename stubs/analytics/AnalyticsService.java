// Stand-in for the measurement service (firebase-analytics internals, renamed `analytics`).
package analytics;

public class AnalyticsService {
}
