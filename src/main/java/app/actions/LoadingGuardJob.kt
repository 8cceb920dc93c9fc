package app.actions

// Raises the owner's loading flag while the block runs; an Error is reported
// through the owner's error value and the flag is always cleared afterwards.
suspend fun loadingGuardJob(owner: LoadingOwner, block: suspend () -> Unit) {
    try {
        owner.loading.setValue(true)
        block()
    } catch (e: Error) {
        owner.error.postValue(e.message)
    } finally {
        owner.loading.setValue(false)
    }
}
