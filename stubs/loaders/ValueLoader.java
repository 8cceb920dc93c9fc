// Stand-in for a shrunk loader interface (renamed `loaders`): loads a key/value map.
package loaders;

public interface ValueLoader {
    Object queryValues();
}
