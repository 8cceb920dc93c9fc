package r

import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.sqlite.db.SimpleSQLiteQuery
import app.io.ExposedByteArrayStream
import app.prefs.CopyPreferencesContinuation
import app.prefs.EntryFormatter
import app.prefs.MarkCompletedContinuation
import app.binding.RecyclerStateHelper
import app.sqlite.CursorFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The small merged helpers: observer fan-out and slices, id-set ids, prefs copy/format, bound cursor queries, the span table reset. */
@RunWith(RobolectricTestRunner::class)
class SmallHelpersTest {
    @Test
    fun observersAndSlices() {
        val seen = ArrayList<Any>()
        val observers = arrayListOf<(Any) -> Any?>({ seen.add("a$it") }, { seen.add("b$it") })
        assertEquals(Unit, ListLambda(0, observers).invoke(1))
        assertEquals(listOf("a1", "b1"), seen)
        val items = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7)
        assertEquals(listOf(3, 4, 5), ListLambda(1, items).invoke(listOf(2, 6)))
        assertEquals(emptyList<Int>(), ListLambda(1, items).invoke(listOf(4, 5)))
    }

    @Test
    fun idSetIds() {
        assertEquals(listOf(1, 2, 100, 102, 167, 163 + 64), SnapshotIdSet(1L shl 3 or (1L shl 63), 0b101L, 100, intArrayOf(1, 2)).ids().toList())
        assertEquals(emptyList<Int>(), SnapshotIdSet(0L, 0L, 5, null).ids().toList())
        val prev = qa.ChannelSegment<Any?>(4L, null, "channel", 0)
        val next = qa.CreateSegmentReference.INSTANCE.invoke(5L, prev)
        assertEquals(listOf(5L, "channel"), listOf(next.id, next.channel))
        assertSame(prev, next.prev)
    }

    @Test
    fun preferencesCopyAndFormat() {
        val a = intPreferencesKey("a")
        val original = mutablePreferencesOf(a to 1).toPreferences()
        val copy = runBlocking { CopyPreferencesContinuation { it[stringPreferencesKey("b")] = "x" }.invoke(original) }
        assertNotSame(original, copy)
        assertEquals(1, copy[a])
        assertEquals("x", copy[stringPreferencesKey("b")])
        assertEquals(null, original[stringPreferencesKey("b")])
        assertEquals("  a = 1", EntryFormatter(original.asMap().entries.first()).toString())
        // the continuation's result comes back frozen
        val done = runBlocking { MarkCompletedContinuation { it.toMutablePreferences().apply { this[a] = 2 } }.invoke(original) }
        assertEquals(2, done[a])
        assertThrows(IllegalStateException::class.java) { (done as MutablePreferences)[a] = 3 }
        val stream = ExposedByteArrayStream(4).apply { write(9) }
        assertSame(stream.buffer, stream.buffer)
        assertEquals(9.toByte(), stream.buffer[0])
    }

    @Test
    fun cursorFactoryBindsTheQueryArguments() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (id INTEGER, name TEXT)")
        db.execSQL("INSERT INTO t VALUES (1, 'one'), (2, 'two')")
        val query = SimpleSQLiteQuery("SELECT name FROM t WHERE id = ? AND name <> ?", arrayOf<Any?>(2, "x"))
        val factory = CursorFactory(query)
        val cursor = db.rawQueryWithFactory({ d, drv, t, q -> factory(d, drv, t, q) }, query.sql, null, null)
        assertEquals(1, cursor.count)
        cursor.moveToFirst()
        assertEquals("two", cursor.getString(0))
        cursor.close()
        db.close()
    }

    @Test
    fun invalidateAfterStopsAtTheTableEnd() {
        val table = IntArray(6) { 2 }
        val gaps = arrayListOf(recycler.GapInfo().apply { position = 7 })
        assertEquals(6, RecyclerStateHelper(gaps, 1, table).invalidateAfter(3))
        assertEquals(listOf(2, 2, 2, -1, -1, -1), table.toList())
    }
}
