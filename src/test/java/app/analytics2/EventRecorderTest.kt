package app.analytics2

import android.os.Bundle
import app.analytics.MeasurementWrapper
import com.google.android.gms.internal.measurement.MeasurementClient
import measurement.MeasurementBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events filtered before the client log, one listener per origin, a local unique id when the client is silent. */
@RunWith(RobolectricTestRunner::class)
class EventRecorderTest {
    @Test
    fun filtersEventsAndListeners() {
        val client = MeasurementClient()
        val recorder = EventRecorder(MeasurementBackend(client))
        val ae = Bundle()
        recorder.logEvent("app", "purchase", Bundle())
        recorder.logEvent("clx", "_s", Bundle())
        recorder.logEvent("crash", "_cmp", Bundle())
        recorder.logEvent("clx", "_ae", ae)
        recorder.logEvent("fcm", "_cmp", Bundle())
        client.worker.submit {}.get()
        assertEquals(listOf("clx/_ae", "fcm/_cmp"), client.events.map { it.getString("_o") + "/" + it.getString("_n") })
        assertEquals(1L, client.events[0].getLong("_r"))

        assertNotNull(recorder.registerListener(null, "fiam"))
        assertNull(recorder.registerListener(null, "fiam"))
        assertNotNull(recorder.registerListener(null, "clx"))
        assertNull(recorder.registerListener(null, "other"))
        assertEquals(1, client.listeners.size)

        val ran = ArrayList<String>()
        DirectExecutor.INSTANCE.execute { ran.add(Thread.currentThread().name) }
        assertEquals(listOf(Thread.currentThread().name), ran)
    }

    @Test
    fun uniqueIdFallsBackWhenTheClientIsSilent() {
        val silent = object : MeasurementClient() { override fun post(task: Runnable) {} }
        val w = MeasurementWrapper(silent)
        val first = w.getUniqueId()
        val second = w.getUniqueId()
        assertEquals(2L, silent.idCounter)
        assertNotEquals(first, second)
        val live = MeasurementClient()
        MeasurementWrapper(live).getUniqueId()
        assertEquals(1L, live.idCounter)
    }
}
