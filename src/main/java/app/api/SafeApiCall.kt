package app.api

import com.bririzo.api.ApiResult

/** Runs one wrapper; the wrappers turn every failure into a result themselves. */
suspend fun safeApiCall(block: suspend () -> ApiResult): ApiResult = block()
