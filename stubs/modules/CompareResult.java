// Stand-in for GMS DynamiteModule.VersionPolicy.SelectionResult (package `modules`).
package modules;

public class CompareResult {
    public int localVersion = 0;
    public int remoteVersion = 0;
    /** -1 local, 1 remote, 0 none. */
    public int selection = 0;
}
