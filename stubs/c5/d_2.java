// Stand-in for GMS DynamiteModule.VersionPolicy.SelectionResult under a shrunk name (same as
// modules.CompareResult): a local version, b remote version, c selection.
package c5;

import modules.CompareResult;

public class d_2 extends CompareResult {
    public int a = 0;
    public int b = 0;
    public int c = 0;
}
