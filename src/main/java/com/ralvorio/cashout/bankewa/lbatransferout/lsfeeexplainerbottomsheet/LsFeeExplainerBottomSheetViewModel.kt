/*
 * Builds the fee explainer's title and body once, at construction, from config values. It exposes
 * them as a read-only state flow that never changes afterwards.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet

import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data.LsFeeExplainerBottomSheetUiState
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LsFeeExplainerBottomSheetViewModel(
    private val configVars: BankedEWAConfigVars,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        value = LsFeeExplainerBottomSheetUiState(
            title = configVars.cawfeUpdatedInstantTransferFeeTitle.replace("{FEE}", Cents(configVars.cawfeUpdatedInstantTransferFeeCents).formatMoney()),
            body = configVars.cawfeUpdatedInstantTransferFeeBody,
        )
    )

    /**
     * Typing the field as StateFlow keeps callers from emitting new states.
     */
    val uiState: StateFlow<LsFeeExplainerBottomSheetUiState> = _uiState
}
