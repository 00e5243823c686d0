/*
 * Builds the fee table for the bottom sheet. initializeTable reads the tiers once from
 * LsFeeInformationConfigVars and publishes an LsFeeTableViewState through LiveData, so viewState
 * holds no value until it has been called.
 */
package com.ralvorio.earninaccount.lsfeebottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.models.viewmodel.CellItem
import com.ralvorio.ui.models.viewmodel.RowItem
import com.ralvorio.ui.util.style.toStyleableText

class LsFeeTableBottomSheetViewModel internal constructor(private val configVars: LsFeeInformationConfigVars) : ViewModel() {
    private val _viewState = MutableLiveData<LsFeeTableViewState>()
    val viewState: LiveData<LsFeeTableViewState> = _viewState

    /**
     * One row per configured tier: its amount range, the standard fee and the fee charged; every
     * row but the last is underlined.
     */
    fun initializeTable() {
        // Read once into a local because each lsTiers access parses the JSON again, and lastIndex
        // below must refer to this same list.
        val tiers = configVars.lsTiers
        // Assigning value is LiveData's setValue, which must run on the main thread.
        _viewState.value = LsFeeTableViewState(
            items = tiers.mapIndexed { index, tier ->
                RowItem(
                    isUnderlineVisible = index != tiers.lastIndex,
                    cells = listOf(
                        CellItem(text = "${tier.start.formatMoney()} - ${tier.end.formatMoney()}".toStyleableText()),
                        CellItem(text = tier.standardFee.formatMoney().toStyleableText()),
                        CellItem(text = tier.actualFee.formatMoney().toStyleableText()),
                    )
                )
            }
        )
    }

    companion object
}
