// Stand-in for a shrunk RecyclerView internal (a full-span gap entry) used by app.binding.RecyclerStateHelper.
package recycler;

public class GapInfo {
    public int position;
}
