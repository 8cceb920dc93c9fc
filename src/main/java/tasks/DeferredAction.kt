package tasks

import app.util.Logger

/** Runs a short while after a step of the update download; kind 1: the old APK was deleted. */
class DeferredAction(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            Logger.log("DeferredAction", "Old update file deleted")
        }
    }
}
