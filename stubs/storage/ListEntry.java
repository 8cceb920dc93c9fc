// Stand-in for the device-fingerprint library's list entry record (package `storage`).
package storage;

public final class ListEntry {
    public final String value;

    public ListEntry(String value) {
        this.value = value;
    }
}
