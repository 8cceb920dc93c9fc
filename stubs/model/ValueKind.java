// Stand-in for the device-fingerprint library's stability levels of the second signal family (package `model`).
package model;

public enum ValueKind {
    PRIMARY,
    SECONDARY
}
