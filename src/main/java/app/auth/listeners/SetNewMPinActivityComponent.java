package app.auth.listeners;

/**
 * Type that generatedComponent() is cast to when SetNewMPinActivity is injected.
 */
public interface SetNewMPinActivityComponent {
}
