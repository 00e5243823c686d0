/*
 * Holds the sheet's title and body as state stored in the saved state handle under "state" and
 * exposed as LiveData. The texts come from the banked EWA config vars when isBankedEwaActive is
 * true and from the move-money config vars otherwise. Both assisted values arrive through the
 * factory, while the config vars and analytics are injected.
 */
package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics
import com.ralvorio.cashout.movemoney.data.NoFundsAvailableSheetState
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.ui.util.CachedState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NoFundsAvailableBottomSheetViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted isBankedEwaActive: Boolean,
    moveMoneyConfigVars: MoveMoneyConfigVars,
    val noFundsAvailableAnalytics: NoFundsAvailableBottomSheetAnalytics,
    val bankedEWAConfigVars: BankedEWAConfigVars,
) : ViewModel() {

    val state = CachedState(
        savedStateHandle,
        key = "state",
        initialState = NoFundsAvailableSheetState(
            header = if (isBankedEwaActive) {
                bankedEWAConfigVars.noFundsAvailableTitle
            } else {
                moveMoneyConfigVars.noFundsAvailableTitle
            },
            body = if (isBankedEwaActive) {
                bankedEWAConfigVars.noFundsAvailableBody
            } else {
                // The non-banked body reads the Android-specific config value, unlike the title.
                moveMoneyConfigVars.noFundsAvailableBodyAndroid
            },
        ),
    ).asLiveData()

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, isBankedEwaActive: Boolean): NoFundsAvailableBottomSheetViewModel
    }
}
