/*
 * Immutable state for the LSPass settings row: title, switch, visibility, description, enablement
 * and subscription status.
 */
package com.ralvorio.home.data.lspass

import com.ralvorio.data.home.model.Status

public data class LSPassSettingsModel(
    val title: String,
    val switchState: Boolean,
    val visibility: Boolean,
    val description: String?,
    val isEnabled: Boolean,
    val status: Status
)
