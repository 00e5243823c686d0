/*
 * Builds one observable alert-card model for the level-up area from account, home, card, product,
 * payroll and direct-deposit streams. The init block wires these sources into cardFlow. Each
 * recomputation runs a fixed order of checks: enrollment in early pay or cash out, then dismissal
 * and payroll loading, then the low-deposit tile, then the qualifying-deposit tile, and otherwise
 * Hidden. The dismiss and toggle methods work through the shared dismissedState flag and the card
 * data source.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardupgrade

import android.content.Context
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.combine
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isCardEligibleForRecentDepositBelow
import com.ralvorio.data.home.model.isDirectDepositRecentDepositBelow
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cardupgrade.RalvoRioCardAlertTileType
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * homeRepository, productRepository and dispatcher are plain constructor parameters, not
 * properties, so they are reachable only while init builds the flows.
 */
internal class CardAlertCardProvider(
    private val context: Context,
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val cardDataSource: CardCardDataSource,
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val cardUpgradeConfig: CardUpgradeConfigVars,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val directDepositApiRepository: DirectDepositApiRepository,
    dispatcher: CoroutineDispatcher,
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
) : LevelUpCardProvider<CardUpgradePendingAlertCardModel> {
    /**
     * Lives only in memory for this instance and is never set back to false here. After dismiss,
     * every later emission of cardFlow is Hidden, unless the enrollment check returns earlier with
     * Loading or Hidden.
     */
    private val dismissedState = MutableStateFlow(false)

    /**
     * Assigned once in init. Its value is recomputed from the latest value of every source
     * whenever any of them emits.
     */
    override val cardFlow: Flow<CardUpgradePendingAlertCardModel>

    init {
        // Packs the loadable products, the product list and the card eligibility into a Triple, so
        // the main combine reads them as first, second and third.
        val productsFlow = combine(
            productRepository.getLoadableProducts(),
            productRepository.getProducts(),
            observeRalvoRioCardEligibilityUseCase.eligibilityFlow
        ) { enrolledProducts, products, ralvoRioCardEligibility ->
            Triple(enrolledProducts, products, ralvoRioCardEligibility)
        }

        // Emits Loading first. It then emits Success(false) without calling the use case when
        // isFlag02 is off, or else the use case's result. Until a result arrives, the card is
        // hidden by the check below.
        val isRalvoRioPayroll = flow<Loadable<Boolean>> {
            emit(Loadable.Loading())
            if (!ddUpgradeConfigVars.isFlag02) {
                emit(Result.Success(false))
                return@flow
            }
            emit(isActiveRalvoRioPayrollUseCase.execute())
        }.stateIn(CoroutineScope(dispatcher), SharingStarted.Eagerly, Loadable.Initial())

        cardFlow = combine(
            dismissedState,
            ralvorioAccountDataSource.ralvorioAccountFlow,
            homeRepository.debitCardStatus,
            homeRepository.homeState,
            homeRepository.userProfile,
            cardDataSource.observeUserStatus(),
            isRalvoRioPayroll,
            productsFlow,
            directDepositApiRepository.observeDirectDepositStatus()
        ) { dismissed, ralvorioAccountState, userState, userFinanceState, userCashOutState, cardUserStatusState, isRalvoRioPayrollLoadable, productsData, earlyPayData ->
            val enrolledProducts = productsData.first
            // A null here means keep evaluating. For example, Success with early pay not enrolled
            // but cash out enrolled gives null. While the products are still loading, the result
            // is Loading(visible = false) rather than Hidden.
            val enrolledStatus = when (enrolledProducts) {
                is Loadable.Initial,
                is Loadable.Loading -> CardUpgradePendingAlertCardModel.Loading(visible = false)
                is Result.Failure -> CardUpgradePendingAlertCardModel.Hidden
                is Result.Success -> if (enrolledProducts.data.isEarlyPayEnrolled || enrolledProducts.data.isCashOutEnrolled) {
                    null // Keep going
                } else {
                    CardUpgradePendingAlertCardModel.Hidden // Do not show cards if the user is not enrolled in early pay or cash out.
                }
            }
            if (enrolledStatus != null) {
                return@combine enrolledStatus
            }

            // Do not show the card if it was dismissed or while isActiveRalvoRioPayroll is still being checked.
            if (dismissed || isRalvoRioPayrollLoadable is Loadable.Loading || isRalvoRioPayrollLoadable is Loadable.Initial) {
                return@combine CardUpgradePendingAlertCardModel.Hidden
            }

            val ralvoRioCardEligibility = productsData.third
            // Each state that is not the Data or Success variant becomes null. A missing product
            // list becomes an empty set. Payroll counts as active only for Success(true), so a
            // Failure is treated as not active.
            val ralvoRioCardAlertData = RalvoRioCardAlertCardData(
                (ralvorioAccountState as? RalvorioAccountApiState.Data)?.data,
                (userState as? UserState.Data)?.data,
                (userFinanceState as? UserFinanceState.Data)?.data,
                (userCashOutState as? UserCashOutState.Data)?.data,
                (cardUserStatusState as? CardUserStatusState.Success)?.data,
                productsData.second.dataOrNull()?.products ?: emptySet(),
                isRalvoRioPayrollLoadable is Result.Success && isRalvoRioPayrollLoadable.data,
                if (earlyPayData is Result.Success) earlyPayData.data else null,
                if (ralvoRioCardEligibility is Result.Success) ralvoRioCardEligibility.data else null,
            )

            // The low deposit alert is skipped while the neobank DD upgrade experiment is enabled.
            val isNeobankDDUpgradeEnabled = neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled &&
                isNeobankDDUpgradeExperimentEnabledUseCase.execute()

            // With the flag on, the low deposit alert is only shown when the eligibility funnel state is Returning.
            if (!isNeobankDDUpgradeEnabled &&
                (!cardUpgradeConfig.isSuppressCashoutCheckForPSRDowngradeAlert ||
                    ralvoRioCardAlertData.ralvoRioCardEligibility?.funnelState == FunnelState.Returning)
            ) {
                // From here on the data comes from the alert data built above, not from the raw
                // states.
                val homeState = ralvoRioCardAlertData.homeStateData
                val userFinance = ralvoRioCardAlertData.financeData
                val ddaDepositThreshold = userFinance?.ddaDepositThreshold
                // The threshold is divided by 100.0 before the product checks, so 50000 becomes
                // 500.0. The customer qualifies if either the card check or the direct deposit
                // check reports the recent deposit below that value.
                val eligibleDDAustomer: Boolean = ddaDepositThreshold != null &&
                    (homeState?.products?.isCardEligibleForRecentDepositBelow(ddaDepositThreshold / 100.0) == true ||
                        homeState?.products?.isDirectDepositRecentDepositBelow(ddaDepositThreshold / 100.0) == true)

                // Converts the deposit to a whole number by multiplying by 100 and rounding, so
                // 123.456 becomes 12346. roundToInt throws on NaN, and the catch turns that into
                // null. The result is used only as a null check below.
                val recentDepositTotalaAmountCent: Int? = homeState?.products?.depositAccountStatus?.recentDepositAmount?.let {
                    try { (it * 100).roundToInt() } catch (e: Exception) { null }
                }
                // All four conditions must hold. If they do, this block always returns, so the
                // qualifying-deposit tile is never reached for a user who meets the low-deposit
                // criteria.
                if (eligibleDDAustomer && !ralvoRioCardAlertData.isRalvoRioPayrollActive
                    && userFinance?.ddaDepositThreshold != null && recentDepositTotalaAmountCent != null
                ) {
                    // The threshold for the text is read from the alert data rather than from
                    // userFinance, and is wrapped in Cents without dividing by 100.
                    val ddaDepositThresholdStr: String? =
                        ralvoRioCardAlertData.ddaDepositThreshold?.let {
                            Cents(it.toLong()).formatMoney(false)
                        }
                    // Uses the same multiply-by-100 rounding as above, with NaN again giving null
                    // and hence no text.
                    val outstandingAmountStr: String? = ralvoRioCardAlertData.recentDepositAmount?.let {
                        try { (it * 100).roundToInt() } catch (e: Exception) { null }
                    }?.let {
                        Cents(it.toLong()).formatMoney(false)
                    }
                    if (ddaDepositThresholdStr != null && outstandingAmountStr != null) {
                        // Both variants pass the threshold text first and the deposit text second
                        // into their string resources. Only the Returning branch sets
                        // isOnboardingForRalvoRioCard.
                        return@combine if (ralvoRioCardAlertData.ralvoRioCardEligibility?.funnelState == FunnelState.Returning) {
                            // Returning users get the MPO variant of the low deposit tile.
                            val lowDepositMpoTile = RalvoRioCardAlertTileType.LowDepositAmountCardMpo(
                                context.getString(R.string.lowDepositAmountAlertCardMpoDescription, ddaDepositThresholdStr, outstandingAmountStr),
                                isOnboardingForRalvoRioCard = true)
                            CardUpgradePendingAlertCardModel.Content(lowDepositMpoTile)
                        } else {
                            val lowDepositTile = RalvoRioCardAlertTileType.LowDepositAmount(
                                context.getString(R.string.low_deposit_amount_alert_card_description, ddaDepositThresholdStr, outstandingAmountStr))
                            CardUpgradePendingAlertCardModel.Content(lowDepositTile)
                        }
                    }
                    // This is reached when the low-deposit criteria hold but either text could not
                    // be built. The card is hidden instead of falling through to the incentive
                    // tile.
                    return@combine CardUpgradePendingAlertCardModel.Hidden
                }
            }

            // Shows the qualifying deposit tile after the first or second qualifying deposit of the early pay incentive.
            val outstandingEarlyPayIncentive = ralvoRioCardAlertData.earlyPayState?.incentives?.firstOrNull()
            // Only the first incentive in the list is considered; any later ones are ignored.
            val outstandingEarlyPayIncentiveQualifyingEvents = outstandingEarlyPayIncentive?.currentQualifyingEventsCount
            val outstandingEarlyPayIncentiveAmount = outstandingEarlyPayIncentive?.amountCents
            // The tile needs a count of exactly 1 or 2 and a positive amount. A count of 0 or 3,
            // or an amount of 0, falls through to Hidden.
            if (outstandingEarlyPayIncentiveQualifyingEvents != null
                && outstandingEarlyPayIncentiveAmount != null
                && outstandingEarlyPayIncentiveQualifyingEvents in 1..2
                && outstandingEarlyPayIncentiveAmount.value > 0
            ) {
                // formatMoney is called here with no argument, unlike the false passed for the
                // low-deposit texts.
                val rewardAmountText = outstandingEarlyPayIncentiveAmount.formatMoney()
                // A count of 1 selects the first-deposit description and sets isFirstDeposit. A
                // count of 2 selects the second-deposit description.
                val receivedFirstDeposit = outstandingEarlyPayIncentiveQualifyingEvents == 1
                val description = context.getString(
                    if (receivedFirstDeposit) {
                        R.string.qualifying_deposit_received_tile_description_first
                    } else {
                        R.string.qualifying_deposit_received_tile_description_second
                    }
                )
                return@combine CardUpgradePendingAlertCardModel.Content(
                    RalvoRioCardAlertTileType.QualifyingDepositReceived(
                        alertTileDescription = description,
                        incentiveAmount = rewardAmountText,
                        isFirstDeposit = receivedFirstDeposit,
                    )
                )
            }

            // This default covers users who passed the enrollment and loading checks but match
            // neither tile.
            return@combine CardUpgradePendingAlertCardModel.Hidden
        }
    }

    /**
     * Setting the flag makes the combine emit Hidden on its next pass. Nothing shown here clears
     * it again.
     */
    override fun dismiss() {
        dismissedState.value = true
    }

    /**
     * Hands the expected visibility to the card data source's refresh. It does not change
     * dismissedState, so a dismissed card stays hidden.
     */
    override suspend fun toggle(expectedToBeVisible: Boolean) {
        cardDataSource.refresh(expectedToBeVisible)
    }
}
