package app.config

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.source.ValueStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.ListEntry
import tokens.TokenPair

/** The Crashlytics-style settings parsed with their defaults, sorted value hashes, OS setting signals. */
@RunWith(RobolectricTestRunner::class)
class SettingsParsingTest {
    private fun near(expected: Long, actual: Long) = assertTrue("$actual vs $expected", Math.abs(actual - expected) < 5_000)

    private fun flags(s: settings.CacheSettings) =
        listOf(s.featureFlags.collectReports, s.featureFlags.collectAnrs, s.featureFlags.collectBuildIds)

    private fun rates(s: settings.CacheSettings) =
        listOf(s.onDemandUploadRatePerMinute, s.onDemandBackoffBase, s.onDemandBackoffStepDurationSeconds.toDouble())

    @Test
    fun settingsDefaultsAndValues() {
        val d = SettingsHelper(1).buildSettings(MultiRoleProvider(), JSONObject())
        near(System.currentTimeMillis() + 3_600_000, d.expiresAtMillis)
        assertEquals(listOf(8, 4), listOf(d.sessionData.maxCustomExceptionEvents, d.sessionData.maxCompleteSessionsCount))
        assertEquals(listOf(true, false, false), flags(d))
        assertEquals(listOf(10.0, 1.2, 60.0), rates(d))

        // only "features" given: every other value takes its default, expiry now + cache_duration
        val p = MultiRoleProvider()
        val s = p.b(p, JSONObject().put("features", JSONObject()))
        near(System.currentTimeMillis() + 3_600_000, s.expiresAtMillis)
        assertEquals(listOf(8, 4), listOf(s.sessionData.maxCustomExceptionEvents, s.sessionData.maxCompleteSessionsCount))
        assertEquals(listOf(true, false, false), flags(s))
        assertEquals(listOf(10.0, 1.2, 60.0), rates(s))

        val json = JSONObject("""{"cache_duration":60,"on_demand_upload_rate_per_minute":2.5,"on_demand_backoff_base":3.0,
            "on_demand_backoff_step_duration_seconds":7,"session":{"max_custom_exception_events":3},
            "features":{"collect_reports":false,"collect_anrs":true,"collect_build_ids":true}}""")
        val g = p.b(p, json)
        near(System.currentTimeMillis() + 60_000, g.expiresAtMillis)
        assertEquals(3, g.sessionData.maxCustomExceptionEvents)
        assertEquals(listOf(false, true, true), flags(g))
        assertEquals(listOf(2.5, 3.0, 7.0), rates(g))
        assertEquals(1234L, p.b(p, json.put("expires_at", 1234L)).expiresAtMillis)
        try {
            p.b(p, JSONObject())
            throw AssertionError("features are required")
        } catch (e: org.json.JSONException) {
        }
    }

    @Test
    fun valueHashesSortTheirEntries() {
        val tokens = listOf(TokenPair("b", "1"), TokenPair("a", "2"), TokenPair("a", "1"))
        assertEquals("a1a2b1", SortedTokenListValue(tokens).value)
        assertSame(tokens, SortedTokenListValue(tokens).raw)
        assertEquals("b1a2a1", TokenListValue(tokens).value)
        assertEquals("xyz", ListValue(listOf(ListEntry("z"), ListEntry("x"), ListEntry("y"))).asString())
        assertEquals("true", BooleanValue(true).getValue())
        assertSame(BooleanValue.type, SettingsHelper(1).valueType)
        assertSame(ConfigValueThree.TYPE_INFO, MultiRoleProvider(3, 0).selectTypeInfo())
    }

    @Test
    fun osSettingSignals() {
        val r = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        Settings.Global.putString(r, "http_proxy", "10.0.0.1:8080")
        Settings.Secure.putString(r, "rtt_calling_mode", "1")
        Settings.System.putString(r, "screen_off_timeout", "30000")
        Settings.System.putString(r, "auto_punctuate", "0")
        val failing = ValueStore { throw IllegalStateException("no store") }
        val label = ValueStore { kind -> "label$kind" }
        val repo = SettingsRepository(SystemSettings(r), label, failing, failing, failing, failing, failing, Any())
        fun sig(kind: Int) = SettingsProvider(repo, kind).invoke() as ConfigValue
        assertEquals("10.0.0.1:8080", sig(12).asString())
        assertEquals("1", sig(23).asString())
        assertEquals("30000", sig(24).asString())
        assertEquals("0", sig(99).asString())
        assertEquals("label13", sig(11).asString())
        // a failing store gives the default
        assertEquals(emptyList<Any>(), sig(13).asObject())
        assertEquals(false, sig(15).asObject())
        assertEquals("", sig(22).asString())
    }
}
