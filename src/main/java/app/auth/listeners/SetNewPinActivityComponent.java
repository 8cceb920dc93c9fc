package app.auth.listeners;

/**
 * Type that generatedComponent() is cast to when SetNewPinActivity is injected.
 */
public interface SetNewPinActivityComponent {
}
