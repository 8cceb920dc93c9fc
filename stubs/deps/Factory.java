// Stand-in for firebase-components' ComponentFactory marker under the renamed package `deps`.
package deps;

public interface Factory {
}
