/*
 * Interface for an object that supplies a single value on demand through get().
 */
package app.callback;

public interface ValueProvider {
    Object get();
}
