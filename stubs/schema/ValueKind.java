// Stand-in for the device-fingerprint library's stability levels of the first signal family (package `schema`).
package schema;

public enum ValueKind {
    V_1,
    V_2,
    V_4
}
