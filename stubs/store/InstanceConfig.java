// Stand-in for the fingerprint SDK's instance configuration (renamed `store`); equal when both are defaults.
package store;

public class InstanceConfig {
    @Override
    public boolean equals(Object other) {
        return other instanceof InstanceConfig;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
