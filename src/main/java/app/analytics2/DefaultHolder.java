/*
 * Provides one shared, stateless instance of the Factory interface through INSTANCE.
 */
package app.analytics2;

import deps.Factory;

public final class DefaultHolder implements Factory {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
