package app.auth.listeners;

public interface EmptyMarker {
}
