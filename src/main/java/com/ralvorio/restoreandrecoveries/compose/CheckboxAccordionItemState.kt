/*
 * Holds the enabled, selection, processing and initial-open values for one checkbox accordion row.
 */
package com.ralvorio.restoreandrecoveries.compose

import com.ralvorio.design_system.components.input.base.DSBaseInputControl

data class CheckboxAccordionItemState(
    val isEnabled: Boolean,
    val selectedStatus: DSBaseInputControl.SelectedStatus,
    val isProcessing: Boolean,
    val open: Boolean = false,
)
