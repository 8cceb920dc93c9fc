// Stand-in for Material's ShapeableDelegateV33 (internal) under the renamed package `shape`: a
// shape outlined by its path.
package shape;

public class PathShape extends Shape {
}
