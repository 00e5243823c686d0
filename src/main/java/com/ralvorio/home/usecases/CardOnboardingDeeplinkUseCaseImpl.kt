package com.ralvorio.home.usecases

import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.landemex.models.viewmodel.home.ACHTermsAndConditionsDialogViewModel
import com.ralvorio.calculators.FinancialCalculatorsStatusProvider
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedScreenState
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.compose.`ComposableSingletons$EarlyPayAccountActivityBottomSheetKt`
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.home.view.levelup.ui.compose.close
import com.ralvorio.home.view.levelup.ui.compose.earnings_since
import com.ralvorio.home.view.levelup.ui.compose.earnings_transferred
import com.ralvorio.home.view.levelup.ui.compose.available
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.promotions.data.mappers.ViewElementMapper

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CardOnboardingDeeplinkUseCaseImpl(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val productRepository: ProductRepository,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
) : CardOnboardingDeeplinkUseCase {

    override suspend fun getOnboardingCardFunnelStatusOrIneligible(): CardFunnelStatus {
        // When the flag is off, the data sources are never read.
        if (!cardUpgradeConfigVars.isLegacyCardOnboardDeeplinkEnabled) {
            return CardFunnelStatus.Ineligible
        }

        // Both flows must emit once before combine runs. After that any new emission from either
        // one re-runs the mapping. first() waits for the first non-null result and then stops
        // collecting both flows.
        return ralvorioAccountApiDataSource.ralvorioAccountFlow
            .combine(productRepository.productsList) { ralvorioAccountState, productsListLoadable ->
                if (ralvorioAccountState is RalvorioAccountApiState.Error ||
                    productsListLoadable is Result.Failure) {
                    return@combine CardFunnelStatus.Ineligible
                }

                // Still loading: emit nothing so that the first settled value is awaited
                if (ralvorioAccountState is RalvorioAccountApiState.Loading ||
                    productsListLoadable is Loadable.Initial ||
                    productsListLoadable is Loadable.Loading) {
                    // A null here is dropped by filterNotNull, so the caller stays suspended
                    // instead of getting a status based on partial data.
                    return@combine null
                }

                // Any account state other than Data that gets past the checks above falls back to
                // Ineligible.
                val ralvorioAccount =
                    (ralvorioAccountState as? RalvorioAccountApiState.Data)?.data
                        ?: return@combine CardFunnelStatus.Ineligible

                // If the loadable holds no Products, this is an empty set, so the waitlist bypass
                // below is false.
                val products = productsListLoadable.getOrNull<Products>()?.products.orEmpty()

                // Eligible, KycPassed and KycSoftFail are passed through unchanged. Only
                // Ineligible can be raised to Eligible, and every other status becomes Ineligible.
                return@combine when (ralvorioAccount.cardFunnelStatus) {

                    CardFunnelStatus.Eligible, CardFunnelStatus.KycPassed, CardFunnelStatus.KycSoftFail ->
                        ralvorioAccount.cardFunnelStatus
                    CardFunnelStatus.Ineligible ->
                        if (products.isEligibleForRalvoRioCardWaitlistBypass()) {
                            CardFunnelStatus.Eligible
                        } else {
                            CardFunnelStatus.Ineligible
                        }
                    else ->
                        CardFunnelStatus.Ineligible
                }
            }
            .filterNotNull()
            .first()
    }

    /**
     * All three conditions must hold for the same product: type RalvoRioCard, status NeverEnrolled
     * or Started, and waitlist BypassWaitlist or Graduated. An empty set gives false.
     */
    private fun Set<Product>.isEligibleForRalvoRioCardWaitlistBypass() =
        any { product ->
            product.type == ProductType.RalvoRioCard &&
                CashOutKycBlockedScreenState.hasAnyStatus(product, ProductStatus.NeverEnrolled, ProductStatus.Started) &&
                BalanceShieldAutoTransferModel.hasAnyWaitlistStatus(
                    product,
                    ProductWaitlistStatus.BypassWaitlist,
                    ProductWaitlistStatus.Graduated,
                )
        }

    companion object {
        @JvmStatic
        @Composable
        fun EarlyPayAccountActivityBottomSheet(
            state: CurrentPaycheckOverview,
            onInteractionEvent: (EarlyPayAccountActivityInteractionEvent) -> Unit,
        ) {
            DS.Sheet(DSSheet.Properties(
                    DSSheet.BodyWidth.FullBleed,
                    footer = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(stringData(close), DSButton.Size.Large),
                                DSButton.State(),
                            ) { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.DismissBottomSheet) },
                        ),
                        true,
                        true,
                    ),
                ),
                DSSheet.State(state.isBottomSheetShowing),
                onDismissRequest = { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.DismissBottomSheet) },
                title = `ComposableSingletons$EarlyPayAccountActivityBottomSheetKt`.lambda_1,
            ) {
                Column(modifier = Modifier.padding(horizontal = spacing.gap.xl)) {
                    ACHTermsAndConditionsDialogViewModel.LineItem(
                        stringData(
                            PayrollMessage.withArguments(earnings_since, state.earningsAccrualStartDate)
                        ),
                        stringData(state.totalEarningsAmountCents.formatMoney(true)),
                    )
                    Spacer(Modifier.height(spacing.y.small))

                    // Taken into a local so the null check smart-casts it for the row below.
                    val earningsSpent = state.bottomSheetEarningsSpent
                    // The transferred row and its large spacer appear only when a spent amount
                    // exists. Otherwise the small spacer sits straight above the divider.
                    if (earningsSpent != null) {
                        ACHTermsAndConditionsDialogViewModel.LineItem(
                            stringData(earnings_transferred),
                            stringData(earningsSpent),
                        )
                        Spacer(Modifier.height(spacing.y.large))
                    }

                    FetchBankAccountInfoUseCase.Divider(DS)
                    Spacer(Modifier.height(spacing.y.large))
                    ACHTermsAndConditionsDialogViewModel.LineItem(
                        stringData(available),
                        stringData(state.bottomSheetAvailableAmount),
                    )
                    Spacer(Modifier.height(spacing.y.large))
                }
            }
        }
    }
}
