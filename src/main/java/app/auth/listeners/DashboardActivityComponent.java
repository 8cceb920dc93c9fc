package app.auth.listeners;

/**
 * Type that generatedComponent() is cast to when DashboardActivity is injected.
 */
public interface DashboardActivityComponent {

}
