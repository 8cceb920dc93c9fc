/*
 * Packs several unrelated helpers into one class, chosen by mode and by the constructor used. As a
 * Retrofit callback it completes a CompletableFuture in modes 0 and 1, and otherwise hands results
 * to a delegate callback on an executor. As a converter it parses a response body with Gson. For
 * RecyclerView layout it tracks pre- and post-layout records for each view holder in a map, checks
 * whether children lie inside the padded parent bounds, and keeps an int position table with a
 * list of gap entries that shift as items are added or removed. Most methods cast primary and
 * secondary to what their role expects, so state from another role fails at the cast.
 */
package app.binding;

import android.view.View;

import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import collection.CompactBuffer;

import recycler.BoundsCriteria;
import recycler.GapInfo;
import recycler.ItemInfo;
import recycler.LayoutHelper;
import recycler.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import recycler.ViewInfo;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import http.CallbackRunnable;
import http.ExecutorHolder;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Multi-purpose helper whose role is selected by {@link #mode}; {@link #primary} and
 * {@link #secondary} hold the state of that role (view holder records, a callback target,
 * a bounds check or a position table).
 */
public final class RecyclerStateHelper implements Converter, Callback {
    /**
     * Read only by onFailure, onResponse and clear; the other methods ignore it and rely on what
     * primary and secondary hold.
     */
    public final int mode;
    /**
     * Depending on role: the view-holder map, a CompletableFuture or delegate Callback, a
     * TypeAdapter, a LayoutHelper, the int position table, or a bound view.
     */
    public Object primary;
    /**
     * Partner of primary: the CompactBuffer of view holders, an ExecutorHolder, the Gson object, a
     * BoundsCriteria, the gap list, or the root view.
     */
    public Object secondary;
    /** Binding roles (modes 0, 1, 3, 4): the bound view (web view, check box or text) and the row/screen root. */
    public Object table;
    /**
     * Set only by the three-argument constructor, to the same object as secondary.
     */
    public Object state;

    public RecyclerStateHelper(int mode) {
        this.mode = mode;
        // Every mode but 1 starts with an empty view-holder map in primary and an empty
        // CompactBuffer in secondary; mode 1 starts with both null.
        if (mode != 1) {
            this.primary = new SimpleArrayMap();
            this.secondary = new CompactBuffer();
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Modes 0 and 1 fail the future with the error unchanged. Any other mode runs the delegate
        // on the executor, using CallbackRunnable selector 8 for failure where onResponse uses 7.
        switch (this.mode) {
            case 0:
                ((CompletableFuture) this.primary).completeExceptionally(error);
                return;
            case 1:
                ((CompletableFuture) this.primary).completeExceptionally(error);
                return;
            default:
                Executor executor = ((ExecutorHolder) this.secondary).executor;
                Callback delegate = (Callback) this.primary;
                executor.execute(new CallbackRunnable(this, delegate, error, 8));
                return;
        }
    }

    /**
     * Expects the adapter in primary and the Gson object in secondary. The reader takes that
     * object's settings (leniency) before reading.
     */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Gson gson = (Gson) this.secondary;
        final Reader reader = body.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        Object object;
        try {
            object = ((TypeAdapter) this.primary).read(jsonReader);
            // Content after the first value is rejected, so a body holding two JSON objects in a
            // row fails instead of silently dropping the second.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
            }
        }
        finally {
            // Closing in finally releases the body even when reading or the completeness check
            // throws.
            body.close();
        }
        return object;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                // Mode 0 resolves with the decoded body only for a 2xx status, and otherwise fails
                // with an HttpException carrying the response. Mode 1 resolves with the raw
                // Response whatever its status.
                boolean successful = response.isSuccessful();
                CompletableFuture future = (CompletableFuture) this.primary;
                if (successful) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            }
            case 1:
                ((CompletableFuture) this.primary).complete(response);
                return;
            default:
                Executor executor = ((ExecutorHolder) this.secondary).executor;
                Callback delegate = (Callback) this.primary;
                executor.execute(new CallbackRunnable(this, delegate, response, 7));
                return;
        }
    }

    public void markDisappeared(ViewHolder viewHolder) {
        // Creates a pooled record the first time a holder is seen, so the mark and add methods
        // build up one record per holder: bit 1 marks it disappeared, bit 4 holds pre-layout info
        // and bit 8 post-layout info.
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).getOrDefault(viewHolder, null);
        if (record == null) {
            record = ViewInfo.obtain();
            ((SimpleArrayMap) this.primary).put(viewHolder, record);
        }
        record.flags |= 1;
    }

    public void addToPostLayout(ViewHolder viewHolder, ItemInfo itemInfo) {
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).getOrDefault(viewHolder, null);
        if (record == null) {
            record = ViewInfo.obtain();
            ((SimpleArrayMap) this.primary).put(viewHolder, record);
        }
        // Overwrites any earlier post-layout info; the bit is only OR-ed in, so repeated calls are
        // harmless.
        record.postInfo = itemInfo;
        record.flags |= 8;
    }

    public void addToPreLayout(ViewHolder viewHolder, ItemInfo itemInfo) {
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).getOrDefault(viewHolder, null);
        if (record == null) {
            record = ViewInfo.obtain();
            ((SimpleArrayMap) this.primary).put(viewHolder, record);
        }
        // Same pattern as addToPostLayout, but for pre-layout info and bit 4.
        record.preInfo = itemInfo;
        record.flags |= 4;
    }

    public void clear() {
        switch (this.mode) {
            // Mode 0 empties the holder map and buffer. Every other mode treats primary as the
            // position table, resets all its slots to -1 while keeping its length, and drops the
            // gap list.
            case 0:
                ((SimpleArrayMap) this.primary).clear();
                ((CompactBuffer) this.secondary).clear();
                break;
            default:
                int[] positions = (int[]) this.primary;
                if (positions != null) {
                    Arrays.fill(positions, -1);
                }
                this.secondary = null;
        }
    }

    /**
     * After this call position is a valid index. For example, a null table with position=3 gets length 11; a table
     * of length 11 with position=30 doubles to 22, then 44. New slots are filled with -1.
     */
    public void ensureSize(int position) {
        int[] table = (int[]) this.primary;
        if (table == null) {
            table = new int[Math.max(position, 10) + 1];
            this.primary = table;
            Arrays.fill(table, -1);
        } else if (position >= table.length) {
            int length;
            for (length = table.length; length <= position; length *= 2) {
            }
            final int[] grown = new int[length];
            this.primary = grown;
            // Old entries keep their indexes; only the added tail is set to -1.
            System.arraycopy(table, 0, grown, 0, table.length);
            Arrays.fill(grown, table.length, grown.length, -1);
        }
    }

    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        // Orientation 0 measures along x between left and right padding; any other value measures
        // along y. Example: width 1080 with padding 16 on each side gives bounds 16..1064.
        LayoutHelper layoutHelper = (LayoutHelper) this.primary;
        final LayoutManager layoutManager = (LayoutManager) layoutHelper.layoutManager;
        int parentStart;
        switch (layoutHelper.orientation) {
            case 0:
                parentStart = layoutManager.getPaddingLeft();
                break;
            default:
                parentStart = layoutManager.getPaddingTop();
                break;
        }
        int parentEnd;
        switch (layoutHelper.orientation) {
            case 0:
                parentEnd = layoutManager.width - layoutManager.getPaddingRight();
                break;
            default:
                parentEnd = layoutManager.height - layoutManager.getPaddingBottom();
                break;
        }
        // Walks from fromIndex toward toIndex in either direction, excluding toIndex; equal
        // indexes visit nothing and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = layoutManager.getChildAt(fromIndex);
            int childStart = layoutHelper.getChildStart(child);
            int childEnd = layoutHelper.getChildEnd(child);
            // One shared BoundsCriteria is refilled with the parent and child edges before each
            // child is matched.
            BoundsCriteria boundsCriteria = (BoundsCriteria) this.secondary;
            boundsCriteria.parentStart = parentStart;
            boundsCriteria.parentEnd = parentEnd;
            boundsCriteria.childStart = childStart;
            boundsCriteria.childEnd = childEnd;
            // A preferred match returns at once. An acceptable match is only remembered and is
            // replaced by later ones, so the fallback is the last acceptable child in walk order.
            // A flag set of zero skips that test.
            if (preferredFlags != 0) {
                boundsCriteria.flags = preferredFlags;
                if (boundsCriteria.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundsCriteria.flags = acceptableFlags;
                if (boundsCriteria.matches()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Returns -1 when there is no table or start is past its end. The gap entry at exactly start is
     * dropped. Then the first entry at or after start is removed, and the table is reset from start
     * through its position, at most to the table end. For example, start=5 with an entry at 9 resets
     * 5..9 and returns 10.
     */
    public int invalidateAfter(int start) {
        final int[] table = (int[]) this.primary;
        if (table == null) {
            return -1;
        }
        if (start >= table.length) {
            return -1;
        }
        int nextPosition = -1;
        final List list = (List) this.secondary;
        if (list != null) {
            GapInfo exact = null;
            // Searching from the end finds the last entry whose position equals start.
            for (int index = list.size() - 1; index >= 0; index--) {
                GapInfo gapInfo = (GapInfo) list.get(index);
                if (gapInfo.position == start) {
                    exact = gapInfo;
                    break;
                }
            }
            if (exact != null) {
                list.remove(exact);
            }
            int size = list.size();
            int found = -1;
            // After that removal, the first entry in list order at or past start is taken; this is
            // the smallest such position only if the list is kept sorted.
            for (int index = 0; index < size; index++) {
                if (((GapInfo) list.get(index)).position >= start) {
                    found = index;
                    break;
                }
            }
            if (found != -1) {
                GapInfo gapInfo = (GapInfo) list.get(found);
                list.remove(found);
                nextPosition = gapInfo.position;
            }
        }
        if (nextPosition == -1) {
            // With no later entry, everything from start to the end is reset and the table length is
            // returned.
            Arrays.fill(table, start, table.length, -1);
            return table.length;
        }
        // The +1 puts the entry's own slot inside the reset range, and the clamp keeps the fill
        // inside the table.
        nextPosition = Math.min(nextPosition + 1, table.length);
        Arrays.fill(table, start, nextPosition, -1);
        return nextPosition;
    }

    public boolean isViewWithinBounds(View view) {
        // Uses the same padded parent bounds as findViewWithinBounds, but tests a single view with
        // the fixed flag set 24579 instead of caller-given flags.
        BoundsCriteria boundsCriteria = (BoundsCriteria) this.secondary;
        LayoutHelper layoutHelper = (LayoutHelper) this.primary;
        final LayoutManager layoutManager = (LayoutManager) layoutHelper.layoutManager;
        int parentStart;
        switch (layoutHelper.orientation) {
            case 0:
                parentStart = layoutManager.getPaddingLeft();
                break;
            default:
                parentStart = layoutManager.getPaddingTop();
                break;
        }
        int parentEnd;
        switch (layoutHelper.orientation) {
            case 0:
                parentEnd = layoutManager.width - layoutManager.getPaddingRight();
                break;
            default:
                parentEnd = layoutManager.height - layoutManager.getPaddingBottom();
                break;
        }
        int childStart = layoutHelper.getChildStart(view);
        int childEnd = layoutHelper.getChildEnd(view);
        boundsCriteria.parentStart = parentStart;
        boundsCriteria.parentEnd = parentEnd;
        boundsCriteria.childStart = childStart;
        boundsCriteria.childEnd = childEnd;
        boundsCriteria.flags = 24579;
        return boundsCriteria.matches();
    }

    /**
     * Does nothing without a table or when start is past its end. Shifts entries from start up by itemCount and
     * fills the opened slots with -1. For example, start=2, itemCount=3 moves index 2 to 5 and clears 2..4;
     * the last itemCount entries fall off the end.
     */
    public void offsetForAddition(int start, int itemCount) {
        int[] table = (int[]) this.primary;
        if (table != null && start < table.length) {
            int end = start + itemCount;
            // ensureSize(end) grows the table when end is past its end. Example: length 11,
            // start=9, itemCount=5 gives end=14, the table grows to 22, and 22-9-5=8 slots move
            // from 9..16 to 14..21.
            ensureSize(end);
            final int[] intArray = (int[]) this.primary;
            System.arraycopy(intArray, start, intArray, end, intArray.length - start - itemCount);
            Arrays.fill((int[]) this.primary, start, end, -1);
            List list = (List) this.secondary;
            if (list != null) {
                // Gap entries at or after start move up by itemCount, staying aligned with the
                // shifted table slots.
                for (int index = list.size() - 1; index >= 0; index--) {
                    GapInfo gapInfo = (GapInfo) ((List) this.secondary).get(index);
                    int position = gapInfo.position;
                    if (position >= start) {
                        gapInfo.position = position + itemCount;
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a table or when start is past its end. Entries after the removed range move
     * down by itemCount, and the freed tail of itemCount slots is filled with -1.
     */
    public void offsetForRemoval(int start, int itemCount) {
        int[] table = (int[]) this.primary;
        if (table != null && start < table.length) {
            int end = start + itemCount;
            ensureSize(end);
            final int[] value = (int[]) this.primary;
            // Example: length 11, start=2, itemCount=3 copies slots 5..10 down to 2..7, then
            // resets 8..10 to -1.
            System.arraycopy(value, end, value, start, value.length - start - itemCount);
            final int[] intArray = (int[]) this.primary;
            Arrays.fill(intArray, intArray.length - itemCount, intArray.length, -1);
            final List list = (List) this.secondary;
            if (list != null) {
                // Entries inside the removed range are dropped and later ones shift down; walking
                // backwards keeps removal by index from skipping an entry. For start=2,
                // itemCount=3, a gap at 3 is removed and one at 7 becomes 4.
                for (int index = list.size() - 1; index >= 0; index--) {
                    final GapInfo gapInfo = (GapInfo) ((List) this.secondary).get(index);
                    int position = gapInfo.position;
                    if (position >= start) {
                        if (position < end) {
                            ((List) this.secondary).remove(index);
                        } else {
                            gapInfo.position = position - itemCount;
                        }
                    }
                }
            }
        }
    }

    public ItemInfo popFromLayoutStep(ViewHolder viewHolder, int flag) {
        // Returns null when the holder has no record or the requested bit is not set. A set bit
        // other than 4 (pre) or 8 (post) raises IllegalArgumentException.
        int index = ((SimpleArrayMap) this.primary).indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).valueAt(index);
        if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
                int remaining = record.flags = flags & ~flag;
                ItemInfo itemInfo;
                if (flag == 4) {
                    itemInfo = record.preInfo;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    itemInfo = record.postInfo;
                }
                // Once neither 4 nor 8 remains, the record leaves the map and returns to the pool
                // even if bit 1 is still set. Example: flags 13 popped with 4 leaves 9 and the
                // record stays; popped again with 8 it leaves 1, so the record is released.
                if ((remaining & 12) == 0) {
                    ((SimpleArrayMap) this.primary).removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    ViewInfo.pool.release(record);
                }
                return itemInfo;
            }
        }
        return null;
    }

    public void clearDisappeared(ViewHolder viewHolder) {
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).getOrDefault(viewHolder, null);
        if (record == null) {
            return;
        }
        // Only bit 1 is cleared; the record stays in the map even when no bits remain.
        record.flags &= ~1;
    }

    public void removeViewHolder(ViewHolder viewHolder) {
        // Scans the buffer from the end and marks only the first matching slot DELETED, setting
        // garbage; a slot already marked is left as it is.
        for (int i = ((CompactBuffer) this.secondary).size() - 1; i >= 0; i--) {
            if (viewHolder != ((CompactBuffer) this.secondary).valueAt(i)) {
                continue;
            }
            CompactBuffer buffer = (CompactBuffer) this.secondary;
            final Object[] array = buffer.values;
            if (array[i] != CompactBuffer.DELETED) {
                array[i] = CompactBuffer.DELETED;
                buffer.garbage = true;
            }
            break;
        }
        // The record, if any, is cleared before release so that a reused record carries no stale
        // info.
        ViewInfo record = (ViewInfo) ((SimpleArrayMap) this.primary).remove(viewHolder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            ViewInfo.pool.release(record);
        }
    }

    /**
     * Bounds-check role (mode 2): primary is the layout helper and secondary a BoundsCriteria
     * whose flags each check sets before matching.
     */
    public RecyclerStateHelper(LayoutHelper layoutHelper) {
        this.mode = 2;
        this.primary = layoutHelper;
        BoundsCriteria boundsCriteria = new BoundsCriteria();
        boundsCriteria.flags = 0;
        this.secondary = boundsCriteria;
    }

    /**
     * Binding role: secondary, also copied to state, is what getRoot returns; primary is also
     * copied to table.
     */
    public RecyclerStateHelper(Object secondary, int mode, Object primary) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
        this.table = primary;
        this.state = secondary;
    }

    public View getRoot() {
        // Only meaningful when secondary holds a View, as set through the three-argument
        // constructor.
        return (View) this.secondary;
    }
}
