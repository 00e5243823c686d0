/*
 * Turns the datasource's stream of tip-yourself balance states into level-up card models. A saved
 * preference is consulted only while loading, and a successful result with zero total savings
 * hides the card. A refresh makes the savings status source reload, and dismissing the card does
 * nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TipYourselfCardProvider(
    private val savingsPrefs: SavingsSharedPrefs,
    private val tipDatasource: TipYourselfBalanceStateDatasource
) : LevelUpCardProvider<LevelUpCardModel> {

    /**
     * The getter wraps the datasource flow in a new mapped flow on every access, so each collector
     * gets its own mapping of the same upstream states.
     */
    override val cardFlow: Flow<LevelUpCardModel>
        get() = tipDatasource.balanceState.map {
            when (it) {
                TipYourselfBalancesState.Hidden -> TipYourselfCardModel.Hidden
                is TipYourselfBalancesState.Error -> TipYourselfCardModel.Error
                is TipYourselfBalancesState.Loading -> {
                    // While loading, a loading placeholder appears only if the preference marks
                    // the card visible; otherwise the card stays hidden.
                    if (savingsPrefs.isTipYourselfVisible) {
                        TipYourselfCardModel.Loading(true)
                    } else {
                        TipYourselfCardModel.Hidden
                    }
                }
                is TipYourselfBalancesState.Success -> {
                    // A successful load whose total savings is exactly zero hides the card instead
                    // of showing empty content.
                    if (it.data.totalSavings.value == 0) {
                        TipYourselfCardModel.Hidden
                    } else {
                        TipYourselfCardModel.Content(it.data)
                    }
                }
            }
        }

    override suspend fun refreshContent(isEnabled: Boolean) {
        // Inside coroutineScope, this function returns only after the refresh and any coroutines
        // started in that scope complete.
        coroutineScope {
            tipDatasource.savingsStatusDataSource.refresh(null, forceRefresh = true)
        }
    }

    override fun dismiss() {
        // no-op
    }
}
