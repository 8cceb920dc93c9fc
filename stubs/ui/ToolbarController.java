// Stand-in for a shrunk Gson internal held by reflect.ReflectionHelper (no registry serves it);
// nothing reads a member of it.
package ui;

public final class ToolbarController {
}
