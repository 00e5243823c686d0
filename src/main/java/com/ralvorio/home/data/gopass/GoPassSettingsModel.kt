/*
 * Immutable UI state for the GoPass settings row: texts, switch, visibility, status.
 */
package com.ralvorio.home.data.gopass

import com.ralvorio.data.home.model.Status

data class GoPassSettingsModel(
    val title: String,
    val switchState: Boolean,
    val visibility: Boolean,
    val description: String? = null,
    val isEnabled: Boolean,
    val status: Status
)
