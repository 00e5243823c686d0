/*
 * Backs a bottom sheet where the user enters a paycheck amount, and supplies a Compose view that
 * lists routing and account numbers. The view model is built through an assisted factory from a
 * saved state handle and a flow DTO. Its state lives in a CachedState keyed "state" and is exposed
 * as LiveData. It starts Idle, is replaced by Content built from the DTO, and passes briefly
 * through DismissWithAmount when the user continues.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.landemex.R
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.AccountActivityConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckAmountInputBottomSheetViewState.Content
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckAmountInputBottomSheetViewState.DismissWithAmount
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckAmountInputBottomSheetViewState.Idle
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterFlowDto
import com.ralvorio.statements.fragments.ProductListState
import com.ralvorio.ui.util.CachedState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PaycheckAmountInputBottomSheetViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted val dto: PaycheckRouterFlowDto,
    val tracker: PaycheckRouterTracker,
    val accountActivityConfigVar: AccountActivityConfigVar
) : ViewModel() {

    /**
     * Starts as Idle. The saved state handle stores it under the key "state".
     */
    val _viewState: CachedState<PaycheckAmountInputBottomSheetViewState> =
        CachedState(savedStateHandle, "state", Idle)
    val viewState: LiveData<PaycheckAmountInputBottomSheetViewState> = _viewState.asLiveData()

    init {
        // Runs on each construction and replaces any Idle or restored state with Content from the
        // DTO. The banner is GONE when bannerText is null and VISIBLE otherwise. The last
        // positional argument gets the opposite value, so exactly one of the two is visible.
        _viewState.value = Content(
            title = dto.inputBottomSheetTitle,
            info = dto.inputBottomSheetInfo,
            amount = dto.routeAmount,
            bannerText = dto.bannerText,
            bannerVisibility = if (dto.bannerText == null) View.GONE else View.VISIBLE,
            if (dto.bannerText != null) View.GONE else View.VISIBLE
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            dto: PaycheckRouterFlowDto
        ): PaycheckAmountInputBottomSheetViewModel
    }

    /**
     * Acts only while the state is Content; from Idle nothing happens.
     */
    fun onContinue(amount: Cents) {
        (_viewState.value as? Content)?.let {
            // Publishes the amount as DismissWithAmount, then puts back the same Content. The held
            // state ends up as Content again rather than stuck on the dismiss value.
            _viewState.value = DismissWithAmount(amount)
            _viewState.value = it
        }
    }

    companion object {

        /**
         * Shows the routing row, a 12dp gap, the account row and a 20dp bottom spacer. Both rows
         * share the same copy callback.
         */
        @JvmStatic
        @Composable
        fun SettingsAccountInfoView(
            modifier: Modifier,
            accountNumber: String,
            routingNumber: String,
            copyButtonOnClick: (String) -> Unit
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProductListState.SettingsAccountInfoRowView(
                    stringResource(R.string.routing_number_prompt),
                    routingNumber,
                    copyButtonOnClick
                )
                Spacer(modifier = Modifier.height(12.dp))
                ProductListState.SettingsAccountInfoRowView(
                    stringResource(R.string.account_number_prompt),
                    accountNumber,
                    copyButtonOnClick
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
