// Stand-in for firebase-components' Dependency marker (package `deps`).
package deps;

public interface Dependency {
}
