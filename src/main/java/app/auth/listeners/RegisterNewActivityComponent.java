package app.auth.listeners;

/**
 * Type that generatedComponent() is cast to when RegisterNewActivity is injected.
 */
public interface RegisterNewActivityComponent {

}
