/*
 * A type with no members; the generated component is cast to it when inject runs for index 1.
 */
package app.auth.listeners;

public interface RegisterActivityComponent {

}
