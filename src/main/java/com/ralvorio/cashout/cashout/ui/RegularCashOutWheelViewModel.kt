/*
 * Builds the view state for the regular cash-out wheel, covering button copy, header, sub-header,
 * dial range, banner and disclaimer, from config vars, the data model and the flow data. The flow
 * data is written into the saved state on creation and read back through cashOutFlowData. A
 * coroutine started in init loads the enrolled products once. When they arrive, it records
 * cash-out-link enrollment and patches the button and disclaimer in viewStateFlow; until then,
 * currentViewState builds with enrollment false.
 */
package com.ralvorio.cashout.cashout.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.core.extensions.firstDataOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.collections.listOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RegularCashOutWheelViewModel @AssistedInject constructor(
    @Assisted override val savedStateHandle: SavedStateHandle,
    @Assisted cashOutFlowData: CashOutFlowData,
    private val cashOutDataModel: CashOutDataModel,
    private val cashoutE32ConfigVars: CashoutE32ConfigVars,
    private val getVerticalTipDialViewStateUseCase: GetVerticalTipDialViewStateUseCase,
    private val kycConfigVars: KycConfigVars,
    private val hasHigherDailyMaxCashoutUseCase: HasHigherDailyMaxCashoutUseCase,
    private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
    private val shouldShowHdmBannerUseCase: ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase,
    private val cashoutHomeDepotBannerConfigVars: CashoutHomeDepotBannerConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
) : CashOutWheelViewModel(savedStateHandle) {

    /**
     * Kept so that cashOutFlowData still resolves when the saved-state key holds nothing.
     */
    private val fallbackCashOutFlowData: CashOutFlowData = cashOutFlowData

    /**
     * Only the init coroutine sets this, and it decides the button, sub-header and disclaimer
     * choices.
     */
    private var cashOutLinkEnrolled: Boolean = false

    init {
        // This runs on every creation, so it replaces whatever the handle held under this key with
        // the data passed in.
        savedStateHandle[CASHOUT_FLOW_DATA_KEY] = fallbackCashOutFlowData
        viewModelScope.launch {
            // If this yields null, none of the updates below run and the state keeps its link-free
            // defaults.
            val products: EnrolledProducts? = productRepository.getLoadableProducts().firstDataOrNull()
            products?.let {
                cashOutLinkEnrolled = it.isCashOutLinkEnrolled
                updateSubHeaderText()
                // Button priority is link copy first, then the E32 action copy when that is
                // enabled, then the plain continue string, in the same order as currentViewState.
                viewStateFlow.update { viewState ->
                    viewState.copy(
                        buttonText = if (cashOutLinkEnrolled) cashOutLinkConfigVars.copyText17.buildStyleableText() else if (cashoutE32ConfigVars.isEnabled) cashoutE32ConfigVars.transferOutActionCopy.buildStyleableText() else StyleableText(R.string.continue_text),
                    )
                }
                // Enrollment shows the disclaimer with its config text; otherwise the disclaimer
                // is hidden and its text is empty.
                viewStateFlow.update { viewState ->
                    viewState.copy(
                        showDisclaimerText = cashOutLinkEnrolled,
                        disclaimerText = if (cashOutLinkEnrolled) cashOutLinkConfigVars.copyText19 else ""
                    )
                }
            }
        }
    }

    override fun currentViewState(): CashOutViewState {
        // Only a positive amount is pushed into amountStateFlow, so a zero keeps whatever amount
        // the state already holds.
        if (cashOutFlowData.cashoutAmount.value > 0) {
            amountStateFlow.update { state -> state.copy(cashoutAmountInCents = cashOutFlowData.cashoutAmount.value) }
        }

        // The dial's lower bound is the configured minimum unless less than that is available, in
        // which case it is 0. For example, a 500-cent minimum with 300 available gives a range of
        // 0 to 300, and with 2000 available it gives 500 to 2000.
        val amountSelectableCents =
            if (cashOutFlowData.maxAvailable.value < minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2) 0 else minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2

        val dialState = GetVerticalTipDialViewStateUseCase.createViewState(
            amountSelectableCents,
            cashOutFlowData.maxAvailable.value,
            amountStateFlow.value.cashoutAmountInCents,
        )
        // The header shows the maximum available, not the chosen amount, in place of the
        // {cashoutAmount} placeholder.
        val formattedCashoutAmount = cashOutFlowData.maxAvailable.formatMoney()
        val headerText = cashOutDataModel.headerCopy
            .replace("{cashoutAmount}", formattedCashoutAmount)
            .buildStyleableText()
        // The banner shows only when the flag is on and the discount reason is B2b3FreePerMonth,
        // and a null status info makes the comparison false.
        val openMonthlyBanner = shouldShowHdmBannerUseCase
            .featureFlag
            .enabled &&
                cashOutFlowData.lightningSpeedStatusInfo?.discountedLsReason == LightningSpeedFeeInfo.DiscountedLsReason.B2b3FreePerMonth

        return CashOutViewState(
            buttonText = if (cashOutLinkEnrolled) {
                cashOutLinkConfigVars.copyText17.buildStyleableText()
            } else if (cashoutE32ConfigVars.isEnabled) {
                cashoutE32ConfigVars.transferOutActionCopy.buildStyleableText()
            } else {
                StyleableText(R.string.continue_text)
            },
            headerText = headerText,
            subHeaderText = createSubHeaderText(),
            verticalTipDialViewState = dialState,
            isHomeDepotBannerIsVisible = openMonthlyBanner,
            homeDepotBannerText = cashoutHomeDepotBannerConfigVars.bannerText,
            showDisclaimerText = cashOutLinkEnrolled,
            disclaimerText = if (cashOutLinkEnrolled) cashOutLinkConfigVars.copyText19 else "",
        )
    }

    override fun createSubHeaderText(): StyleableText {
        // This copy is built even when enrollment is set, but it is returned only when enrollment
        // is not set.
        val adjustedSubHeaderText = cashOutDataModel.subheaderCopy.buildStyleableText()
        return if (cashOutLinkEnrolled) {
            cashOutLinkConfigVars.copyText12.buildStyleableText()
        } else {
            adjustedSubHeaderText
        }
    }

    /**
     * The footer shows only when the maximum available exactly equals one of the two higher-max
     * amounts, so any other value, including one between them, hides it.
     */
    override fun showFooter() =
        cashOutFlowData.maxAvailable.value in listOf(
            hasHigherDailyMaxCashoutUseCase.configVars.higherMaxAmountInCents,
            hasHigherDailyMaxCashoutUseCase.configVars.higherMaxAmountInCents250,
        )

    // Prefers the copy kept in the saved state over the one passed at creation
    val cashOutFlowData: CashOutFlowData
        get() = savedStateHandle.get<CashOutFlowData>(CASHOUT_FLOW_DATA_KEY) ?: fallbackCashOutFlowData

    companion object {
        /**
         * The saved-state key shared by the init write and the cashOutFlowData getter.
         */
        private const val CASHOUT_FLOW_DATA_KEY = "cashout_flow_data"
    }

    @AssistedFactory
    internal interface Factory {
        /**
         * Takes the two values the injector cannot supply, and the CashOutFragmentCallback branch
         * calls it with the fragment's flow data.
         */
        fun create(savedStateHandle: SavedStateHandle, cashOutFlowData: CashOutFlowData): RegularCashOutWheelViewModel
    }
}
