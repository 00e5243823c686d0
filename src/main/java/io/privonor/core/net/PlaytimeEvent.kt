/*
 * Immutable named event. Its origin defaults to USER, its extras and contexts maps default to
 * empty, and params default to none.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeParams

internal data class PlaytimeEvent(
    val name: String,
    val channel: RequestOrigin = RequestOrigin.USER,
    val extras: Map<String, String> = mapOf(),
    val contexts: Map<String, String> = mapOf(),
    val params: PlaytimeParams? = null
)
