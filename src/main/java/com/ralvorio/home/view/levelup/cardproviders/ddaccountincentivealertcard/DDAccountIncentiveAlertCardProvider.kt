/*
 * Builds the incentive alert card by combining four flows: a dismissal flag, the cash-out block
 * check, direct deposit status and enrolled products. The card model is recomputed each time any
 * of them emits. Most paths end in Hidden. Content appears only when the feature is enabled and
 * the card has not been dismissed or suppressed. The cash-out check must also have succeeded and
 * show no block, and the first incentive must have an amount and be either paid out or failed
 * because savings is not enrolled. dismiss feeds the flag flow, and refreshContent triggers a
 * repository refresh whose result comes back through the status flow.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result.Failure
import com.ralvorio.core.Result.Success
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveFailureReason.SavingsAccountNotEnrolled
import com.ralvorio.data.earlypay.models.IncentiveStatus.Failed
import com.ralvorio.data.earlypay.models.IncentiveStatus.PaidOut
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel.Content
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel.Hidden
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType.FAILED_SAVINGS_NOT_ENROLLED
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType.PAID_OUT
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class DDAccountIncentiveAlertCardProvider(
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
    private val productRepository: ProductRepository,
    private val sharedPrefsRepo: SharedPrefsRepository,
) : LevelUpCardProvider<DDAccountIncentiveAlertCardModel> {
    /**
     * dismiss sets this to true, and nothing here sets it back. After a dismissal, every later
     * emission from this instance is Hidden.
     */
    private val refreshRequests = MutableStateFlow(false)

    override val cardFlow: Flow<DDAccountIncentiveAlertCardModel> =
        combine(
            refreshRequests,
            isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut),
            directDepositApiRepository.observeDirectDepositStatus(),
            productRepository.getLoadableProducts(),
        ) { refreshRequested, cashOutBlockedResult, earlyPayStateResult, enrolledProductsResult ->
            when {
                // The config flag and the shared preference are read only when one of the four
                // flows emits, not observed. A change to either shows only on the next emission.
                refreshRequested || !ddUpgradeConfigVars.ddIncentivesEnabled || sharedPrefsRepo.getBoolean("earlyPayIncentiveModalShown", false) -> Hidden
                // The card never shows a Loading state: a pending block check hides it.
                cashOutBlockedResult is Loadable.Initial ||
                    cashOutBlockedResult is Loadable.Loading -> Hidden
                cashOutBlockedResult is Failure ->
                    Hidden
                cashOutBlockedResult is Success -> when {
                    // A successful result of true means cash-out is blocked for this user, so the
                    // card stays hidden.
                    cashOutBlockedResult.data -> Hidden
                    else -> when (val earlyPayUserData = (earlyPayStateResult as? Success<*>)?.data as? EarlyPayState) {
                        is EarlyPayState -> when (val incentives = earlyPayUserData.incentives?.firstOrNull()) {
                            is UserIncentives ->
                                when (val enrolledProducts = (enrolledProductsResult as? Success)?.data) {
                                    is EnrolledProducts -> {
                                        // Only the first incentive in the list is considered.
                                        // Without an amount no text can be built, so the card
                                        // stays hidden.
                                        val amountCents = incentives.amountCents
                                        if (amountCents != null) {
                                            val isSavingsAccountEnrolled = enrolledProducts.isSavingsEnrolled
                                            when {
                                                // All three conditions must hold. If the incentive
                                                // failed for this reason but the user has since
                                                // enrolled in savings, no branch matches and the
                                                // result is Hidden.
                                                incentives.status == Failed && !isSavingsAccountEnrolled && incentives.failureReason == SavingsAccountNotEnrolled -> {
                                                    Content(
                                                        incentiveAmount = formatMoney(amountCents),
                                                        boldedTextId = 2131953717,
                                                        unBoldedTextId = 2131953728,
                                                        buttonTextId = 2131953724,
                                                        cardType = FAILED_SAVINGS_NOT_ENROLLED,
                                                    )
                                                }
                                                // This is checked after the failure branch. It
                                                // shares the same unbolded text id and uses its own
                                                // bolded and button ids.
                                                incentives.status == PaidOut -> Content(
                                                    incentiveAmount = formatMoney(amountCents),
                                                    boldedTextId = 2131953721,
                                                    unBoldedTextId = 2131953728,
                                                    buttonTextId = 2131953730,
                                                    cardType = PAID_OUT,
                                                )
                                                else -> Hidden
                                            }
                                        } else {
                                            Hidden
                                        }
                                    }
                                    // Products not loaded successfully, whether still loading or
                                    // failed, hide the card.
                                    null -> Hidden
                                }
                            // A null or empty incentives list leaves nothing to show.
                            null -> Hidden
                        }
                        // A deposit status that is not a Success carrying an EarlyPayState hides
                        // the card.
                        null -> Hidden
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

    override fun dismiss() {
        // Emitting true makes the combine re-run at once and return Hidden.
        refreshRequests.value = true
    }

    override suspend fun refreshContent(enabled: Boolean) {
        coroutineScope {
            // Only the deposit status is refreshed. The new value reaches the card through
            // observeDirectDepositStatus in cardFlow.
            directDepositApiRepository.refresh(false)
        }
    }

    companion object {
    }
}
