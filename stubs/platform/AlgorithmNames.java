// Stand-in for a hidden-string carrier (the digest name; not decoded): text() returns a value
// supplied at run time and fails when none is.
package platform;

public enum AlgorithmNames {
    DIGEST;

    public volatile String value;

    public String text() {
        if (value == null) {
            throw new IllegalStateException("AlgorithmNames." + name() + " is not available");
        }
        return value;
    }
}
