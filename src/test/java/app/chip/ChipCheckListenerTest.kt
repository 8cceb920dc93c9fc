package app.chip

import app.market.response.WithdrawItem
import com.bririzo.fragments.MyBidHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market tick: kind 1 edits the comma list of market ids by whole ids. */
@RunWith(RobolectricTestRunner::class)
class ChipCheckListenerTest {
    private fun tick(id: Int, checked: Boolean, from: String): String {
        MyBidHistoryFragment.searchKeyword = from
        val market = WithdrawItem(true, "", "", "", "", "", "", false, id, "", true, true, "", "m$id", "", "", true, true, "")
        ChipCheckListener(1, market).onCheckedChanged(null, checked)
        return MyBidHistoryFragment.searchKeyword
    }

    @Test
    fun addsAndRemovesWholeIds() {
        assertEquals("1", tick(1, true, ""))
        assertEquals("11,1", tick(1, true, "11"))
        assertEquals("3,7", tick(7, true, "3,7"))
        assertEquals("11", tick(1, false, "1,11"))
        assertEquals("3,11", tick(1, false, "3,11"))
        assertEquals("3,9", tick(7, false, "3,7,9"))
        assertEquals("", tick(5, false, "5"))
        MyBidHistoryFragment.searchKeyword = ""
    }
}
