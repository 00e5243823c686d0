/*
 * Holds the bottom sheet's display text in one state object, seeded from the move-money config
 * title, body and CTA values. That state is stored through CachedState in the saved state handle
 * under a single key and exposed as LiveData. Dagger assisted injection supplies config and
 * analytics, while the caller passes the SavedStateHandle through the factory.
 */
package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetState
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.ui.util.CachedState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class AccountHealthBottomSheetViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    val analytics: AccountHealthBottomSheetAnalytics,
    private val moveMoneyConfigVars: MoveMoneyConfigVars,
) : ViewModel() {

    val state = CachedState(
        savedStateHandle = savedStateHandle,
        key = KEY_STATE,
        initialState = AccountHealthBottomSheetState(
            moveMoneyConfigVars.accountHealthTitle,
            moveMoneyConfigVars.accountHealthBody,
            moveMoneyConfigVars.accountHealthCta,
        )
    ).asLiveData()

    /**
     * Callers create instances here, handing over only the SavedStateHandle; the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AccountHealthBottomSheetViewModel
    }

    private companion object {
        private const val KEY_STATE = "state"
    }

}
