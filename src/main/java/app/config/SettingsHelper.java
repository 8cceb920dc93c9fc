/*
 * Groups several callbacks and static helpers behind one class whose behaviour is chosen by the
 * int kind field. The static helpers form a chain: parseTimestamp pulls date, nanosecond and
 * offset text out with a regex, parseDate turns them into epoch nanoseconds, and parseOffset
 * converts the offset. decrypt stands apart from that chain, and each helper turns exceptions
 * caught in its try block into a Failure Result. kind picks the branch in compareVersions and the
 * type tag in getValueType. The listener callbacks do nothing or only log, and buildSettings
 * returns fixed defaults.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

import analytics.AnalyticsListener;

import app.core.AlgorithmNames;
import app.core.CipherTransforms;
import app.core.DatePattern;
import app.core.DefaultTimeZone;
import app.core.Failure;
import app.core.FallbackTransform;
import app.core.RegexFragment;
import app.core.Result;
import app.core.SuccessResult;
import app.core.TimeZoneIds;

import logging.EventLogger;

import modules.CompareResult;
import modules.ComparisonSource;
import modules.VersionSelector;

import ranges.IndexRange;

import settings.CacheFlags;
import settings.CacheSettings;
import settings.SessionData;
import settings.SettingsFactory;

import support.Checks;

import tasks.SettingsListener;
import tasks.SettingsTask;

import text.MatchGroups;
import text.MatchResultWrapper;
import text.MatchedGroup;
import app.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class SettingsHelper implements VersionSelector, SettingsListener, AnalyticsListener, EventLogger, SettingsFactory {
    public static SettingsHelper instance;
    /**
     * Set by the constructors, then read by compareVersions (18, 19, 20 or other) and by
     * getValueType (0 to 11 or other).
     */
    public int kind;

    /**
     * Kind 26 falls to the default branch of both compareVersions and getValueType.
     */
    public SettingsHelper() {
        this(26);
    }

    /**
     * Stores kind without checking it, so this constructor is the only way to get kinds 18 to 20
     * for compareVersions.
     */
    public SettingsHelper(int kind) {
        this.kind = kind;
    }

    // The second argument is not used; kinds other than 1..13 and 29 become 0.
    public SettingsHelper(int kind, int marker) {
        // Example: (3, 0) keeps 3, so getValueType gives MapValue.type, while (18, 0) becomes 0.
        this((kind == 29 || (1 <= kind && kind < 14)) ? kind : 0);
    }

    // Finds the prefix in the input and turns the captured date, nanosecond and offset groups into epoch nanoseconds.
    public static final Result parseTimestamp(String input, String prefix) {
        Result result;
        try {
            // Group 1 is the lazy text after the prefix and group 2 wraps the whole fragment. The
            // groups read below (3, 5 and 7) therefore count from inside the fragment, as long as
            // the prefix adds no groups of its own. The prefix is used as regex syntax, not
            // quoted.
            String regex = prefix + "(.*?)(" + RegexFragment.INSTANCE.get() + ")";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            // Only the first match from the start of the input is used. With no match, match stays
            // null and the checks below yield null time and nanos.
            boolean find = matcher.find(0);
            String offset = null;
            MatchResultWrapper match;
            if (!find) {
                match = null;
            } else {
                match = new MatchResultWrapper(matcher, input);
            }
            MatchGroups groups;
            MatchedGroup group;
            String time;
            if (match != null && (groups = match.groups) != null && (group = groups.get(3)) != null) {
                time = group.value;
            } else {
                time = null;
            }
            // The time and nanos groups both pass through Checks.checkNotNull, while the offset
            // group 7 is optional and may stay null.
            Checks.checkNotNull(time);
            MatchGroups nanosGroups;
            MatchedGroup nanosGroup;
            String nanos;
            if (match != null && (nanosGroups = match.groups) != null && (nanosGroup = nanosGroups.get(5)) != null) {
                nanos = nanosGroup.value;
            } else {
                nanos = null;
            }
            Checks.checkNotNull(nanos);
            if (match != null) {
                MatchGroups offsetGroups = match.groups;
                if (offsetGroups != null) {
                    MatchedGroup offsetGroup = offsetGroups.get(7);
                    if (offsetGroup != null) {
                        offset = offsetGroup.value;
                    }
                }
            }
            // parseDate already returns a Result, so this SuccessResult wraps a Result and is
            // unwrapped below.
            Result parsed = parseDate(time, nanos, offset);
            result = new SuccessResult(parsed);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        // Unwrapping passes parseDate's own success or Failure through unchanged. Exceptions
        // thrown in this method, such as a bad regex or missing groups, come back as the Failure
        // from the catch.
        if (result instanceof SuccessResult) {
            result = (Result) ((SuccessResult) result).value;
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public static Result parseDate(String root, String fragment, String offset) {
        Result result;
        try {
            // Built on each call rather than kept in a field, so concurrent callers never share a
            // SimpleDateFormat, which is not thread-safe. Locale.US keeps month and day names
            // independent of the device locale.
            DateFormat format = new SimpleDateFormat(DatePattern.INSTANCE.get(), Locale.US);
            Result zoneResult;
            try {
                TimeZone timeZone = TimeZone.getTimeZone(TimeZoneIds.INSTANCE.get());
                zoneResult = new SuccessResult(timeZone);
            } catch (Throwable t) {
                zoneResult = new Failure(t);
            }
            // The default zone is looked up even when the first lookup succeeds.
            // TimeZone.getTimeZone returns GMT for an unknown ID instead of throwing, so the
            // fallback applies only when that lookup throws.
            TimeZone zone = (TimeZone) Checks.getOrDefault(zoneResult, TimeZone.getTimeZone(DefaultTimeZone.INSTANCE.get()));
            // The zone must be set on the calendar before parse, because parse reads the text in
            // that zone.
            format.getCalendar().setTimeZone(zone);
            Date parse = format.parse(root);
            // The fragment is added unscaled, so its digits must already count nanoseconds.
            // Non-digits raise NumberFormatException, which becomes a Failure.
            long nanos = Long.parseLong(fragment);
            Long parsedOffset;
            long offsetNanos;
            // A null offset, or one whose parseOffset Result yields null from Checks.getOrNull,
            // adds zero nanoseconds.
            if (offset != null && (parsedOffset = (Long) Checks.getOrNull(parseOffset(offset))) != null) {
                offsetNanos = parsedOffset;
            } else {
                offsetNanos = 0L;
            }
            // Milliseconds times 1,000,000 give nanoseconds. Example: 1,000 ms with nanos "500"
            // and offset "+0100" gives 1,000,000,000 + 500 − 3,600,000,000,000 =
            // −3,598,999,999,500. A long holds about 292 years of nanoseconds either side of 1970,
            // so dates beyond that overflow without error.
            Long value = parse.getTime() * 1000000 + nanos + offsetNanos;
            result = new SuccessResult(value);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        return result;
    }

    // Parses "+hhmm" or "-hhmm" into nanoseconds; the sign is inverted ('+' gives a negative value).
    public static Result parseOffset(String value) {
        try {
            Result result;
            // Exactly five characters are needed: sign, two hour digits, two minute digits. So
            // "+01:00" and "+1" fail here.
            if (value.length() != 5) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!ArraysKt.asList(new Character[]{'-', '+'}).contains(value.charAt(0))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Positions 1 to 4 must all be digits before any parsing, so "+1a00" is rejected here
            // rather than by Long.parseLong.
            String digits = StringUtils.slice(value, new IndexRange(1, 4, 1));
            for (int i = 0; i < digits.length(); i++) {
                if (!Character.isDigit(digits.charAt(i))) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            long hours = Long.parseLong(StringUtils.slice(value, new IndexRange(1, 2, 1)));
            // Hours must be 0 to 23 and minutes below 60, so "+2400" and "-0160" both fail.
            if (!(((long) 0) <= hours && hours < ((long) 24))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            long minutes = Long.parseLong(StringUtils.slice(value, new IndexRange(3, 4, 1)));
            if (!(((long) 0) <= minutes && minutes < ((long) 60))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            char charAt = value.charAt(0);
            // A '+' leaves negate set and a '-' clears it. The check on the first character above
            // leaves no other sign possible.
            boolean negate = true;
            if (charAt != '+') {
                if (charAt != '-') {
                    throw new Exception();
                }
                negate = false;
            }
            // Example: "-0530" gives (5 × 60 + 30) × 60 × 1,000,000,000 = 19,800,000,000,000 and
            // stays positive, while "+0530" gives its negative. The largest magnitude, 86,340
            // seconds, is far from overflowing a long.
            long nanos = ((hours * ((long) 60)) + minutes) * ((long) 60) * ((long) 1_000_000_000);
            if (negate) {
                nanos = -nanos;
            }
            result = new SuccessResult(Long.valueOf(nanos));
            return result;
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    // Decrypts with an all-zero IV; falls back to a second transformation if the first one is unavailable.
    public static Result decrypt(byte[] data, byte[] key) {
        Result result;
        try {
            // A key that does not suit the algorithm is rejected by this constructor or by init
            // below, and the catch turns it into a Failure.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, AlgorithmNames.INSTANCE.get());
            ArrayList arrayList = new ArrayList<>(16);
            // Sixteen zero bytes are collected in a list and then copied into the array that
            // IvParameterSpec takes. The IV length must suit the chosen transformation, or init
            // throws.
            for (int i = 0; i < 16; i++) {
                arrayList.add((byte) 0);
            }
            byte[] bArr = new byte[arrayList.size()];
            Iterator it = arrayList.iterator();
            for (int index = 0; it.hasNext(); index++) {
                bArr[index] = ((Number) it.next()).byteValue();
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
            Result cipherResult;
            try {
                // Failing to get the first transformation is kept as a Result rather than thrown,
                // so getOrDefault can switch to the fallback.
                Cipher cipher = Cipher.getInstance(CipherTransforms.INSTANCE.get());
                cipherResult = new SuccessResult(cipher);
            } catch (Throwable t) {
                cipherResult = new Failure(t);
            }
            // The fallback Cipher is created on every call, before the choice is made, so an error
            // in its lookup also lands in the outer catch as a Failure.
            Cipher fallback = Cipher.getInstance(FallbackTransform.INSTANCE.get());
            Cipher cipher = (Cipher) Checks.getOrDefault(cipherResult, fallback);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // doFinal processes the whole array in one call. A padding or block-size error is
            // returned as a Failure, not thrown.
            byte[] decrypted = cipher.doFinal(data);
            result = new SuccessResult(decrypted);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        return result;
    }

    public static CacheSettings defaultSettings(MultiRoleProvider provider) {
        // The provider is ignored and every value is fixed except the expiry, which is the current
        // time plus 3,600,000 ms (one hour).
        SessionData sessionData = new SessionData(8, 4);
        CacheFlags flags = new CacheFlags(true, false, false);
        return new CacheSettings(System.currentTimeMillis() + 3600000, sessionData, flags, 10.0, 1.2, 60);
    }

    /**
     * Like onSettingsLoaded below, this callback does nothing with its arguments.
     */
    @Override
    public final void onDataStored(String key, long value) {
    }

    @Override
    public final void onSettingsLoaded() {
    }

    @Override
    public final Object onSettingsFetched(SettingsTask task) {
        // Only a failed task is logged, with its error attached. The method returns null whatever
        // the outcome.
        if (!task.succeeded()) Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getError());

        return null;
    }

    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        // The Bundle is never read. This only writes a debug message, and only when debug logging
        // is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Fills a CompareResult from the ComparisonSource, where a version of 0 is treated as absent.
     * selection is 1 in favour of remote, -1 in favour of local, and 0 when neither is present.
     * The branch taken depends on kind.
     */
    @Override
    public final CompareResult compareVersions(Context context, String value, ComparisonSource source) {
        switch (this.kind) {
            case 18: {
                CompareResult result = new CompareResult();
                // Kind 18 asks for the remote version first (flag true) and reads the local
                // version only when remote is 0. If both are 0, selection keeps CompareResult's
                // default.
                result.remoteVersion = source.getRemoteVersion(context, value, true);
                if (result.remoteVersion == 0) {
                    result.localVersion = source.getLocalVersion(context, value);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                } else {
                    result.selection = 1;
                }
                return result;
            }
            case 19: {
                CompareResult result = new CompareResult();
                // Kind 19 never reads the local version: selection is 1 when remote is nonzero and
                // 0 otherwise.
                result.remoteVersion = source.getRemoteVersion(context, value, false);
                if (result.remoteVersion == 0) {
                    result.selection = 0;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            case 20: {
                CompareResult result = new CompareResult();
                int local = source.getLocalVersion(context, value);
                result.localVersion = local;
                // The remote lookup gets flag false when a local version exists and true when it
                // does not. What the flag does is up to the ComparisonSource.
                int remote = local != 0 ? source.getRemoteVersion(context, value, false) : source.getRemoteVersion(context, value, true);
                result.remoteVersion = remote;
                if (result.localVersion != 0 || remote != 0) {
                    // Remote must be strictly greater, so a tie goes to local: local 3 and remote
                    // 3 give -1, while local 3 and remote 4 give 1.
                    if (result.localVersion < remote) {
                        result.selection = 1;
                    } else {
                        result.selection = -1;
                    }
                    return result;
                }
                result.selection = 0;
                return result;
            }
            default: {
                CompareResult result = new CompareResult();
                int local = source.getLocalVersion(context, value);
                result.localVersion = local;
                int remote = local != 0 ? source.getRemoteVersion(context, value, false) : source.getRemoteVersion(context, value, true);
                result.remoteVersion = remote;
                if (result.localVersion != 0 || remote != 0) {
                    // Unlike kind 20, a tie goes to remote: local 3 and remote 3 give 1, and local
                    // 5 and remote 2 give -1. Both 0 gives 0.
                    if (result.remoteVersion >= result.localVersion) {
                        result.selection = 1;
                    } else {
                        result.selection = -1;
                    }
                    return result;
                }
                result.selection = 0;
                return result;
            }
        }
    }

    @Override
    public final CacheSettings buildSettings(MultiRoleProvider provider, JSONObject obj) {
        // The JSON object is ignored, and every call returns fresh defaults with a new one-hour
        // expiry.
        return SettingsHelper.defaultSettings(provider);
    }

    @Override
    public final String getIdentifier() {
        // Returns null for every kind.
        return null;
    }

    public final TypeTag getValueType() {
        // Kinds 0 to 11 map to one class each; for example, kind 3 from MapValue's factory returns
        // MapValue.type. Kinds 12, 13, 26, 29 and any other value fall to the default. Reading a
        // class's type field here runs that class's static initializer if it has not run yet.
        switch (this.kind) {
            case 0: return TokenListValue.type;
            case 1: return BooleanValue.type;
            case 2: return IdentifierValue.type;
            case 3: return MapValue.type;
            case 4: return UrlValue.type;
            case 5: return ValueFive.type;
            case 6: return ValueSix.type;
            case 7: return ValueSeven.type;
            case 8: return ValueEight.type;
            case 9: return ValueNine.type;
            case 10: return NumberValueTen.TYPE_INFO;
            case 11: return TextValueElevenB.TYPE_INFO;
            default: return TextValueTwelveB.TYPE_INFO;
        }
    }
}
