/*
 * Common base type for the success, warning and error result classes.
 */
package com.bririzo.api;

public abstract class ApiResult {
}
