/*
 * Immutable render state for the explainer screen: only illustration and texts must be supplied,
 * while flags default to false, the fee to null and the phase to Initial.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.ralvorio.core.models.Cents

data class RalvoRioCentralAccountExplainerUiState(
    val illustration: Int,
    val texts: RalvoRioCentralAccountExplainerTexts,
    val showErrorModal: Boolean = false,
    val showLoading: Boolean = false,
    val earlyPayFeeCents: Cents? = null,
    val phase: RalvoRioCentralAccountExplainerPhase = RalvoRioCentralAccountExplainerPhase.Initial,
    val showBashCheckbox: Boolean = false,
    val bashCheckboxChecked: Boolean = false,
)
