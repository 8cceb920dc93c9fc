package model

/** One entry of the stored version list: a version, its download url, its successor and the force flag. */
data class AppVersion(
    val version: String,
    val url: String,
    val nextVersion: String,
    val isForceUpdate: Boolean
)
