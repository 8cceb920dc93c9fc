package app.auth.listeners;

public interface PlaceholderMarker {
}
