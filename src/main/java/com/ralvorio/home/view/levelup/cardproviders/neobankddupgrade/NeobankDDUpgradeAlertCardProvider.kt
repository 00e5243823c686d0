/*
 * Turns account and direct-deposit state into a stream of alert-card models for the neobank
 * direct-deposit upgrade card on the level-up screen. A one-shot gate, built from a config flag
 * and an experiment use case, decides whether anything other than Hidden is ever emitted. When the
 * gate is open, five upstream flows are combined. Each emission picks at most one card type from
 * eligibility checks in a fixed priority and renders its text from string resources. The chosen
 * type is kept in mutable state so dismiss() acts on the card last computed. Dismissal writes to
 * shared preferences and to an in-memory set, and the set change re-runs the combine to hide the
 * card.
 */
package com.ralvorio.home.view.levelup.cardproviders.neobankddupgrade

import android.content.Context
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeAlertCardModel
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeCardType
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase
import com.ralvorio.ui.util.formatCents
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Every eligibility decision happens inside cardFlow's combine lambda, so the constructor
 * dependencies are only queried when a source flow emits.
 */
class NeobankDDUpgradeAlertCardProvider(
    private val context: Context,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    private val isNeobankDDUpgradeEligibleUseCase: IsNeobankDDUpgradeEligibleUseCase,
    private val isNeobankCashOutUnlockedEligibleUseCase: IsNeobankCashOutUnlockedEligibleUseCase,
    private val isNeobankDepositBelowThresholdEligibleUseCase: IsNeobankDepositBelowThresholdEligibleUseCase,
    private val isNeobankDDReconnectEligibleUseCase: IsNeobankDDReconnectEligibleUseCase,
    private val isNeobankResumeCashOutSetupEligibleUseCase: IsNeobankResumeCashOutSetupEligibleUseCase,
    private val homeRepository: HomeRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val checkManualDDSetupConfirmedUseCase: CheckManualDDSetupConfirmedUseCase,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
) : LevelUpCardProvider<NeobankDDUpgradeAlertCardModel> {

    /**
     * Written as a side effect of each combine emission and read by dismiss(). It stays null until
     * the first full emission, and until then dismiss() does nothing.
     */
    private var currentCardType: NeobankDDUpgradeCardType? = null

    /**
     * Holds the types dismissed in this instance. Being one of the combined flows, adding to it
     * makes cardFlow re-evaluate and emit Hidden right away, without waiting for the
     * shared-preferences flag to be re-read by some other upstream change.
     */
    private val dismissedCardTypes = MutableStateFlow<Set<NeobankDDUpgradeCardType>>(emptySet())

    /**
     * Cold flow that emits exactly one value per collection. The experiment use case is only
     * executed when the config flag is on.
     */
    private val experimentFlow = flow {
        if (!neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
            emit(false)
        } else {
            emit(isNeobankDDUpgradeExperimentEnabledUseCase.execute())
        }
    }

    /**
     * Because experimentFlow emits once, flatMapLatest switches a single time: either to a
     * constant Hidden or to the combine below. combine waits until all five sources have emitted
     * at least once. After that, any new value from any source recomputes the whole card.
     */
    override val cardFlow: Flow<NeobankDDUpgradeAlertCardModel> = experimentFlow.flatMapLatest { isEnabled ->
        if (!isEnabled) {
            flowOf(NeobankDDUpgradeAlertCardModel.Hidden)
        } else {
            combine(
                dismissedCardTypes,
                homeRepository.debitCardStatus,
                directDepositApiRepository.observeDirectDepositStatus(),
                homeRepository.homeState,
                ralvorioAccountApiDataSource.ralvorioAccountFlow,
            ) { dismissed, userState, ddStatus, userFinanceState, ralvorioAccountState ->
                if (userState is UserState.Data && ddStatus is Result.Success<*>
                    && userFinanceState is UserFinanceState.Data && ralvorioAccountState is RalvorioAccountApiState.Data
                ) {
                    // Passed raw into the threshold eligibility check, and later wrapped in Cents
                    // for display, so it is treated as a cent count.
                    val ddaDepositThreshold = userFinanceState.data.ddaDepositThreshold
                    // Converts the dollar amount into whole cents by rounding. For example, a
                    // recent deposit of 12.5 becomes Dollars(12.5f), then 1250.0, then
                    // Cents(1250). A null at any step of the chain leaves this null.
                    val recentDepositAmount = userState.data.products?.depositAccountStatus?.recentDepositAmount?.let {
                        val tempDollars = Dollars(it.toDouble().toFloat())
                        Cents((tempDollars.value * 100).roundToLong())
                    }
                    val externalAccountId = ralvorioAccountState.data.externalAccountId
                    // True when the use case reports confirmation or an external account id
                    // exists. It is computed on every emission but only affects the
                    // WaitingForDirectDeposit card.
                    val hasConfirmedManualDDSetup = checkManualDDSetupConfirmedUseCase.execute() || externalAccountId != null

                    // First matching check wins. For example, a user eligible for both reconnect
                    // and cash-out-unlocked gets ReconnectDirectDeposit. If no check matches, no
                    // card is shown.
                    val activeCardType = when {
                        isNeobankDepositBelowThresholdEligibleUseCase.isEligible(userState, ddaDepositThreshold) ->
                            NeobankDDUpgradeCardType.DepositBelowThreshold
                        isNeobankResumeCashOutSetupEligibleUseCase.isEligible(userState) ->
                            NeobankDDUpgradeCardType.ResumeCashOutSetup
                        isNeobankDDReconnectEligibleUseCase.isEligible(userState) ->
                            NeobankDDUpgradeCardType.ReconnectDirectDeposit
                        isNeobankCashOutUnlockedEligibleUseCase.isEligible(userState) ->
                            NeobankDDUpgradeCardType.CashOutUnlocked
                        isNeobankDDUpgradeEligibleUseCase.isEligible(userState) ->
                            NeobankDDUpgradeCardType.WaitingForDirectDeposit
                        else -> null
                    }
                    // Recorded before the dismissal check, so even a dismissed type becomes the
                    // target of the next dismiss() call.
                    currentCardType = activeCardType

                    // True only for a dismissible type that is either in this session's set or has
                    // its persisted flag set. The shared-preferences flag is read on each
                    // emission, and a null card type yields false.
                    val isDismissedByCardType = activeCardType?.let { cardType ->
                        cardType.isDismissible && (
                            cardType in dismissed ||
                                (cardType.dismissalKey?.let { key -> sharedPrefsRepository.getBoolean(key, false) } == true)
                            )
                    } == true

                    // Order matters: dismissal is checked before the null and type-specific
                    // branches, so a dismissed card never reaches rendering.
                    when {
                        isDismissedByCardType -> NeobankDDUpgradeAlertCardModel.Hidden

                        activeCardType == null -> NeobankDDUpgradeAlertCardModel.Hidden

                        // Deposit below threshold requires context.getString() with format args
                        activeCardType == NeobankDDUpgradeCardType.DepositBelowThreshold -> {
                            // Both the threshold and the recent deposit are format arguments of
                            // the title, so the card is hidden rather than shown with a missing
                            // amount.
                            if (ddaDepositThreshold == null) {
                                NeobankDDUpgradeAlertCardModel.Hidden
                            } else {
                                val depositReceived = recentDepositAmount
                                if (depositReceived == null) {
                                    NeobankDDUpgradeAlertCardModel.Hidden
                                } else {
                                    // The threshold and the received amount are formatted by
                                    // different helpers. The same strings go into the title and
                                    // into the model's separate fields.
                                    val thresholdFormatted = formatMoney(Cents(ddaDepositThreshold))
                                    val receivedFormatted = depositReceived.value.formatCents(true)
                                    NeobankDDUpgradeAlertCardModel.Content(
                                        NeobankDDUpgradeAlertCardModel.NeobankDDUpgradeContentModel(
                                            activeCardType,
                                            context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_deposit_below_threshold_title, thresholdFormatted, receivedFormatted),
                                            context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_deposit_below_threshold_description),
                                            false,
                                            isDepositBelowThreshold = true,
                                            depositBelowThreshold = thresholdFormatted,
                                            recentDepositAmount = receivedFormatted,
                                            analyticsParams = mapOf("cardName" to "DepositBelowThreshold"),
                                        ),
                                    )
                                }
                            }
                        }

                        // Only this type gets the real confirmation flag. Every other type
                        // reaching the else branch is built with false.
                        activeCardType == NeobankDDUpgradeCardType.WaitingForDirectDeposit ->
                            buildCardModel(activeCardType, hasConfirmedManualDDSetup)

                        else -> buildCardModel(activeCardType, false)
                    }
                } else {
                    NeobankDDUpgradeAlertCardModel.Hidden
                }
            }
        }
    }

    /**
     * The isEnabled argument is ignored; the call only asks the direct-deposit repository to
     * refresh, without a force flag.
     */
    override suspend fun toggle(isEnabled: Boolean) {
        directDepositApiRepository.refresh(false)
    }

    /**
     * Acts on the last type computed by cardFlow, not on whatever the UI may be displaying at that
     * moment.
     */
    override fun dismiss() {
        val cardType = currentCardType ?: return
        // Non-dismissible types are left untouched in both stores, which matches the isDismissible
        // guard in cardFlow.
        if (!cardType.isDismissible) return
        // Persists across instances only for types that have a key. Types without one stay
        // dismissed just for this instance's set.
        cardType.dismissalKey?.let { key ->
            sharedPrefsRepository.putBoolean(key, true)
        }
        // Builds a new set instead of mutating the old one, so the StateFlow sees a changed value
        // and emits. Re-adding a type already present yields an equal set, and no new emission
        // follows.
        dismissedCardTypes.value = dismissedCardTypes.value + cardType
    }

    @Suppress("MagicNumber")
    private fun buildCardModel(
        cardType: NeobankDDUpgradeCardType,
        hasConfirmedManualDDSetup: Boolean,
    ): NeobankDDUpgradeAlertCardModel {
        // The when is exhaustive over the card types. Titles and descriptions come from context
        // string resources, so the output follows the current locale.
        return when (cardType) {
            // Confirmed manual setup swaps both the title and the description to the
            // ready-to-issue texts. Otherwise the waiting-for-first-deposit texts are used.
            NeobankDDUpgradeCardType.WaitingForDirectDeposit -> {
                val title = if (hasConfirmedManualDDSetup) {
                    context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_ready_to_issue_title)
                } else {
                    context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_waiting_for_first_dd_title)
                }
                val description = if (hasConfirmedManualDDSetup) {
                    context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_ready_to_issue_description)
                } else {
                    context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_waiting_for_first_dd_description)
                }
                NeobankDDUpgradeAlertCardModel.Content(
                    NeobankDDUpgradeAlertCardModel.NeobankDDUpgradeContentModel(
                        cardType = cardType,
                        title = title,
                        description = description,
                        hasConfirmedManualDDSetup = hasConfirmedManualDDSetup,
                        analyticsParams = mapOf("cardName" to "Neobank DD Upgrade Card"),
                    ),
                )
            }
            // This card has a title only; its description is null.
            NeobankDDUpgradeCardType.CashOutUnlocked -> {
                NeobankDDUpgradeAlertCardModel.Content(
                    NeobankDDUpgradeAlertCardModel.NeobankDDUpgradeContentModel(
                        cardType = cardType,
                        title = context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_cash_out_unlocked_title),
                        description = null,
                        hasConfirmedManualDDSetup = hasConfirmedManualDDSetup,
                        analyticsParams = mapOf("cardName" to "Neobank DD Upgrade Card"),
                    ),
                )
            }
            // The description reuses the deposit-below-threshold description string.
            NeobankDDUpgradeCardType.ReconnectDirectDeposit -> {
                NeobankDDUpgradeAlertCardModel.Content(
                    NeobankDDUpgradeAlertCardModel.NeobankDDUpgradeContentModel(
                        cardType = cardType,
                        title = context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_reconnect_title),
                        description = context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_deposit_below_threshold_description),
                        hasConfirmedManualDDSetup = hasConfirmedManualDDSetup,
                        analyticsParams = mapOf("cardName" to "Neobank DD Upgrade Card"),
                    ),
                )
            }
            NeobankDDUpgradeCardType.ResumeCashOutSetup -> {
                NeobankDDUpgradeAlertCardModel.Content(
                    NeobankDDUpgradeAlertCardModel.NeobankDDUpgradeContentModel(
                        cardType = cardType,
                        title = context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_resume_cash_out_setup_title),
                        description = context.getString(R.string.ed_levelup_card_neobank_dd_upgrade_resume_cash_out_setup_description),
                        hasConfirmedManualDDSetup = hasConfirmedManualDDSetup,
                        analyticsParams = mapOf("cardName" to "Neobank DD Upgrade Card"),
                    ),
                )
            }
            // DepositBelowThreshold is rendered directly in cardFlow because it needs format
            // arguments, so this branch only exists to keep the when exhaustive.
            NeobankDDUpgradeCardType.DepositBelowThreshold -> NeobankDDUpgradeAlertCardModel.Hidden
        }
    }
}
