/*
 * Not a composable: it resolves a radio index through state and reports the result to onSelect.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayUpsellState
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup

// Maps the selected radio index to its enrollment option
internal fun AutoPayUpsellV3RadioSelectLambda(
    onSelect: (Any?) -> Unit,
    state: AutoPayUpsellState,
    index: Int,
    option: DSSuperRadioGroup.SuperRadioInput.Properties
) {
    // No bounds or null check happens here, so the index must match an entry in
    // autopayEnrollmentOptions.
    onSelect(state.autopayEnrollmentOptions[index])
}
