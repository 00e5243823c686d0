/*
 * Builds the summary shown after a transfer into the deposit account and reports button presses on
 * it. On creation it loads the user's bank and home state once. It then picks body and button
 * texts from config, fills their placeholders from the dto, and publishes the result to a state
 * flow that starts as loading.
 */
package com.ralvorio.cashout.bankewa.transferinresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultDto
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultEvent
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultUiState
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DepositAccountTransferInResultViewModel(
    private val configVars: BankedEWAConfigVars,
    private val homeRepository: HomeRepository,
    private val dto: DepositAccountTransferInResultDto,
    private val transferOutAnalytics: TransferOutAnalytics,
) : ViewModel() {
    private val _state = MutableStateFlow<Loadable<DepositAccountTransferInResultUiState>>(Loadable.Loading())
    val state: StateFlow<Loadable<DepositAccountTransferInResultUiState>> = _state
    internal val _events = MutableLiveData<DepositAccountTransferInResultEvent>()
    val events: LiveData<DepositAccountTransferInResultEvent> = _events

    /**
     * Written by getInitialState before its branch reads it, and false until then.
     */
    var hasNoErrorHomeState: Boolean? = false

    /**
     * Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            _state.value = getInitialState()
        }
    }

    private suspend fun getInitialState(): Result<DepositAccountTransferInResultUiState> {
        // Failed lookups become null rather than errors, so the state is always Success and
        // missing data only changes the text.
        val userBank = homeRepository.getUserBankModel().dataOrNull()
        val homeState = homeRepository.getHomeStateModel().dataOrNull()

        var primaryCta = formatTemplate(configVars.summaryPrimaryCTA, userBank, showAccountName = false)
        var secondaryCta = configVars.summarySecondaryCTA

        // There is no safe call before let, so a missing home state, products or status also
        // yields null and counts as no error home state.
        homeState?.products?.bankedEwaStatus?.errorHomeState.let {
            hasNoErrorHomeState = it == null
        }

        // An error home state overrides the pending flag and switches to the unlinked-account
        // texts with an empty secondary CTA.
        val body = when {
            hasNoErrorHomeState == false -> {
                primaryCta = configVars.transferInSuccessUnlinkedBankAccountCta
                secondaryCta = ""
                configVars.transferInSuccessUnlinkedBankAccountBody
            }
            dto.isTransferPending -> formatTemplate(configVars.pendingSummaryBody, userBank, true)
            else -> formatTemplate(configVars.successfulSummaryBody, userBank, true)
        }

        // Integer division splits the total, e.g. 12345 cents gives 123 dollars and 45 cents.
        return Result.Success(
            DepositAccountTransferInResultUiState(
                depositAccountDollars = dto.totalDepositAmountInCents.value / 100,
                depositAccountCents = dto.totalDepositAmountInCents.value % 100,
                body = body,
                primaryCtaText = primaryCta,
                secondaryCtaText = secondaryCta,
            )
        )
    }

    /**
     * Fills every {AMOUNT} with the formatted total and every {ACCOUNT_PLACEHOLDER} with the bank
     * display name, which the bodies show and the primary CTA omits.
     */
    private fun formatTemplate(template: String, userBank: UserBankModel?, showAccountName: Boolean): String {
        return template
            .replace("{AMOUNT}", dto.totalDepositAmountInCents.formatMoney())
            .replace("{ACCOUNT_PLACEHOLDER}", userBank.getDisplayName(showAccountName))
    }

    /**
     * Reports the button with the dto's status and total deposit amount for the transfer summary
     * screen.
     */
    fun trackButtonPressed(buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName) {
            transferOutAnalytics.trackButtonPressed(
                buttonName = buttonName,
                bankedEWAStatus = dto.bankedEwaStatus,
                transferAmount = dto.totalDepositAmountInCents.value,
                parameters = UserPressedCashoutExperienceButtonParameters(
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.DDATransferSummary
                )
            )
    }

    interface Factory {
        fun create(dto: DepositAccountTransferInResultDto): DepositAccountTransferInResultViewModel
    }
}
