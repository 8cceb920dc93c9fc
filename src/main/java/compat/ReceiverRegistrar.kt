package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers broadcast receivers the way each API level asks. */
object ReceiverRegistrar {
    @JvmStatic
    fun registerExported(ctx: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(ctx, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    @JvmStatic
    fun registerLegacy(ctx: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ctx.registerReceiver(receiver, filter)
    }
}
