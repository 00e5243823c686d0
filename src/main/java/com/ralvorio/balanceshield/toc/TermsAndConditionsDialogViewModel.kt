/*
 * Loads the account list of the primary bank connection when the view model is created and turns
 * the result into a dialog view state. That state starts as Loading, sits in a CachedState built
 * on the SavedStateHandle, and is exposed read-only as LiveData. The companion also holds a
 * composable that picks the label for an ActivateCardModel and draws it as a clickable pink row.
 */
package com.ralvorio.balanceshield.toc

import com.ralvorio.balanceshield.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.ui.util.CachedState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * The repository comes from injection, while the SavedStateHandle is passed at creation through
 * Factory.
 */
class TermsAndConditionsDialogViewModel @AssistedInject constructor(
    private val repository: BankAccountRepository,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Wraps the saved-state handle under the key "state", with Loading as the initial value.
     */
    private val _state: CachedState<TermsAndConditionsDialogViewState> = CachedState(
        savedStateHandle,
        "state",
        TermsAndConditionsDialogViewState.Loading
    )
    val state: LiveData<TermsAndConditionsDialogViewState> = _state.asLiveData()

    init {
        // The request runs in init, so it is made again for each new instance of this view model.
        viewModelScope.launch {
            _state.value = when (val result = repository.getBankAccountListOfPrimaryBankConnection(callFromFullScreen = false)) {
                is Try.Success -> {
                    // Takes the first account flagged selected. If none is flagged, accountType
                    // and maskedAccountNumber become empty strings while bankName is still shown.
                    val selectedAccount = result.value.bankAccountList.firstOrNull { it.selected }
                    TermsAndConditionsDialogViewState.Success(
                        bankName = result.value.bankName,
                        accountType = selectedAccount?.accountType.orEmpty(),
                        maskedAccountNumber = selectedAccount?.getMaskedAccountNumber().orEmpty()
                    )
                }
                is Try.Failure -> TermsAndConditionsDialogViewState.Failure(result.exception)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TermsAndConditionsDialogViewModel
    }

    companion object {

        @JvmStatic
        @Composable
        fun Action(model: ActivateCardModel, onActionClick: ((ActivateCardModel) -> Unit)?) {
            // Each ActivateCardModel case maps to a string resource, and Hidden maps to an empty
            // string.
            val text = when (model) {
                ActivateCardModel.ContinueUpgrade ->
                    stringResource(R.string.continue_text)
                ActivateCardModel.PayrollProviderSwitchFailed, ActivateCardModel.DirectDeposit ->
                    stringResource(R.string.activate_card_direct_deposit_info)
                is ActivateCardModel.OnTheWay ->
                    stringResource(R.string.card_card_activate_card_button_text)
                ActivateCardModel.Hidden -> ""
            }
            RalvorioText(
                text,
                RalvorioTypography.H3,
                Modifier
                    .testTag("ACTION_VIEW_ACTIVATE_CARD_TAG")
                    .fillMaxWidth()
                    .clickable { onActionClick?.invoke(model) }
                    .padding(16.dp),
                RalvorioTheme.colors.basePink
            )
        }
    }
}
