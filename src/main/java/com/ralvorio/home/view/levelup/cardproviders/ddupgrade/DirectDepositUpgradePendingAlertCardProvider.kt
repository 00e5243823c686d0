/*
 * Decides which direct-deposit upgrade alert card, if any, the home screen shows, and emits it as
 * a stream of card models. A cold flow first reads the neobank experiment once, then combines nine
 * upstream sources (dismiss state, account, user, finance, direct-deposit status, payroll check,
 * card status, products and card eligibility) and rebuilds the card with buildCardFlow on every
 * upstream change. buildCardFlow applies ordered guards that hide the card, then picks between a
 * V5 launch path and a legacy path, using the build* helpers to assemble content. dismiss feeds
 * back into the same stream through an in-memory flag and a persisted dismiss counter.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddupgrade

import android.content.Context
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.combine
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.EarlyPayPayrollProviderSwitchStatus
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.UpSellScenario
import com.ralvorio.data.home.model.containsFunnelStatus
import com.ralvorio.data.home.model.hasDepositAccount
import com.ralvorio.data.home.model.isAdrUser
import com.ralvorio.data.home.model.matchesFunnelStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.ddupgrade.DDPendingUpgradeActionType
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositCardType
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel.DirectDepositUpgradePendingAlertCardContentModel
import com.ralvorio.home.data.levelup.ddupgrade.IncentiveDescription
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.time.ZonedDateTime

/**
 * Card provider whose only output is cardFlow; every input is injected, and the dispatcher is used
 * only to host the eager payroll lookup.
 */
class DirectDepositUpgradePendingAlertCardProvider(
    private val context: Context,
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val heroCardConfigVars: HeroCardConfigVars,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val sharedPrefs: HomeStateSharedPrefs,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    dispatcher: CoroutineDispatcher,
    private val clockProvider: ClockProvider,
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    private val cardCardDataSource: CardCardDataSource,
    private val productRepository: ProductRepository,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    private val isNeobankDDUpgradeEligibleUseCase: IsNeobankDDUpgradeEligibleUseCase,
) : LevelUpCardProvider<DirectDepositUpgradePendingAlertCardModel> {

    /**
     * In-memory dismiss flag that is one of the combined sources, so setting it in dismiss re-runs
     * buildCardFlow, which then returns Hidden. It starts false for each provider instance, so it
     * does not carry across instances the way the persisted dismiss counter does.
     */
    private val isDismissedFlow = MutableStateFlow(false)

    /**
     * Merges the home state and user profile streams into one three-state finance value, so
     * buildCardFlow can treat finance as a single loading, error or data input.
     */
    private val combinedFinanceFlow = combineFinance(
        homeRepository.homeState,
        homeRepository.userProfile,
    )

    /**
     * Shared upstream for the ralvoRioPayroll lookup.
     */
    private val isActiveRalvoRioPayroll = flow<Loadable<Boolean>> {
        // Loading is emitted before the lookup so buildCardFlow keeps the card hidden while the
        // check runs. Because stateIn starts eagerly at construction, the lookup runs once per
        // provider and every collector shares the cached result; until the first emission the
        // value is Initial, which is also treated as hidden.
        emit(Loadable.Loading())
        // When the check is switched off, the user is treated as not on RalvoRio payroll, so this
        // rule never hides the card.
        if (!ddUpgradeConfigVars.isRalvoRioPayrollCheckEnabled) {
            emit(Result.Success(false))
        } else {
            // Whatever Loadable the use case returns is forwarded as-is; only a Success holding
            // true hides the card in buildCardFlow, so a failed lookup does not hide it by this
            // rule.
            emit(isActiveRalvoRioPayrollUseCase.execute())
        }
    }.stateIn(CoroutineScope(dispatcher), SharingStarted.Eagerly, Loadable.Initial())

    /**
     * Each collection re-evaluates the experiment flag once, and flatMapLatest switches to the
     * combined stream with that value fixed. A change in any of the nine combined sources produces
     * a fresh card model, while a change to the experiment itself is only picked up by a new
     * collection.
     */
    private val directDepositApplyBonusFlow: Flow<DirectDepositUpgradePendingAlertCardModel> =
        flow {
            // When neobank early-pay cash-out is switched off, the experiment is treated as off,
            // so the first guard in buildCardFlow can never hide the card.
            if (!neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
                emit(false)
            } else {
                emit(isNeobankDDUpgradeExperimentEnabledUseCase.execute())
            }
        }.flatMapLatest { isNeobankDDUpgradeExperimentEnabled ->
            combine(
                isDismissedFlow,
                ralvorioAccountDataSource.ralvorioAccountFlow,
                homeRepository.debitCardStatus,
                combinedFinanceFlow,
                directDepositApiRepository.observeDirectDepositStatus(),
                isActiveRalvoRioPayroll,
                cardCardDataSource.observeUserStatus(),
                productRepository.getLoadableProducts(),
                observeRalvoRioCardEligibilityUseCase.eligibilityFlow
            ) { isDismissedInMemory,
                ralvorioAccountApiState,
                userState,
                combinedFinanceData,
                directDepositApplyBonus,
                ralvoRioPayroll,
                cardUserStatusState,
                enrollmentCheckResponse,
                eiqEligibility ->
                buildCardFlow(
                    isDismissedInMemory,
                    ralvorioAccountApiState,
                    userState,
                    combinedFinanceData,
                    directDepositApplyBonus,
                    ralvoRioPayroll,
                    cardUserStatusState,
                    enrollmentCheckResponse,
                    eiqEligibility,
                    isNeobankDDUpgradeExperimentEnabled
                )
            }
        }

    /**
     * Turns one snapshot of all inputs into a single card model, checked in a fixed order:
     * experiment eligibility, feature flag, loading or error states, active payroll, then the data
     * branch. The first rule that matches decides the result, so reordering the checks changes
     * which card wins when several conditions hold at once.
     */
    private suspend fun buildCardFlow(
        isDismissedInMemory: Boolean,
        ralvorioAccountApiState: RalvorioAccountApiState,
        userState: UserState,
        combinedFinanceData: DirectDepositFinanceData,
        directDepositApplyBonus: Loadable<EarlyPayState>,
        ralvoRioPayrollResult: Loadable<Boolean>,
        cardUserStatusState: CardUserStatusState,
        enrollmentCheckResult: Loadable<*>,
        eiqEligibility: Loadable<RalvoRioCardEligibilityStatus>,
        isNeobankDDUpgradeExperimentEnabled: Boolean
    ): DirectDepositUpgradePendingAlertCardModel {

        // An eligible user in the neobank experiment always gets Hidden, even before the feature
        // flag and loading states are checked. This guard needs user data and a successful
        // direct-deposit status, so while either is still loading it does not apply.
        if (isNeobankDDUpgradeExperimentEnabled &&
            userState is UserState.Data &&
            directDepositApplyBonus is Result.Success &&
            isNeobankDDUpgradeEligibleUseCase.isEligible(userState)
        ) {
            return DirectDepositUpgradePendingAlertCardModel.Hidden
        }

        // With the feature flag off the card is always hidden, whatever the data says.
        if (!heroCardConfigVars.ddUpgradeFeatureEnabled) {
            return DirectDepositUpgradePendingAlertCardModel.Hidden
        }

        return when {
            // Any of the core inputs still loading or failed hides the card, so no partial card is
            // ever built. The direct-deposit status is not in this list; if it is not a Success,
            // none of the later branches match and the final else returns Hidden.
            ralvorioAccountApiState is RalvorioAccountApiState.Loading ||
                userState is UserState.Loading ||
                combinedFinanceData is DirectDepositFinanceData.Loading ||
                ralvoRioPayrollResult is Loadable.Initial ||
                ralvoRioPayrollResult is Loadable.Loading ||
                ralvorioAccountApiState is RalvorioAccountApiState.Error ||
                userState is UserState.Error ||
                combinedFinanceData is DirectDepositFinanceData.Error -> {
                DirectDepositUpgradePendingAlertCardModel.Hidden
            }
            // Card user status and product enrollment only gate the card; once they are
            // successful, their contents are not read anywhere below.
            cardUserStatusState is CardUserStatusState.Loading ||
                cardUserStatusState is CardUserStatusState.Error ||
                enrollmentCheckResult is Loadable.Loading ||
                enrollmentCheckResult is Result.Failure -> {
                return DirectDepositUpgradePendingAlertCardModel.Hidden
            }
            (ralvoRioPayrollResult as? Result.Success)?.data == true -> {
                return DirectDepositUpgradePendingAlertCardModel.Hidden
            }
            // Every input is smart-cast to its data form in this branch, which is what allows the
            // direct .data reads below without further checks.
            ralvorioAccountApiState is RalvorioAccountApiState.Data &&
                userState is UserState.Data &&
                combinedFinanceData is DirectDepositFinanceData.Data &&
                directDepositApplyBonus is Result.Success &&
                cardUserStatusState is CardUserStatusState.Success &&
                enrollmentCheckResult is Result.Success -> {
                val userStatus = userState.data.products
                // Funnel summaries are matched by substring of their name, and only the first
                // match is used; if productEnrollment or its summaries are null, the summary is
                // null and every status comparison on it is false.
                val cashOutSummary =
                    userState.data.productEnrollment?.funnelSummaries?.find { it.name.contains("CashOut") }
                val earlyPaySummary =
                    userState.data.productEnrollment?.funnelSummaries?.find { it.name.contains("EarlyPay") }
                val isDepositAccountEnrolled = hasDepositAccount(userState.data.productStatus)
                // True only when the early-pay funnel has started and a deposit account exists;
                // for example, a started funnel without a deposit account gives false.
                val isEarlyPayStartedWithDepositAccount =
                    earlyPaySummary?.status == ProductEnrollmentFunnelSummary.Status.Started && isDepositAccountEnrolled

                // A dismissal in this session, an explicitly unenrolled deposit account, or an ADR
                // user hides the card before any content is chosen.
                if (isDismissedInMemory ||
                    userStatus?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled ||
                    isAdrUser(userStatus)
                ) {
                    return DirectDepositUpgradePendingAlertCardModel.Hidden
                }

                userStatus?.bankedEwaStatus?.let { bankedEwaStatus ->
                    bankedEwaStatus.status == BankedEwaStatus.Ineligible &&
                        bankedEwaStatus.ineligibleReason == BankedEwaIneligibleReason.NotInEligibleState
                }

                // The card continues only if early pay has started with a deposit account or the
                // cash-out funnel is completed. For example, early pay started with no deposit
                // account and cash-out still Started hides the card, while a completed cash-out
                // lets it through regardless of early pay.
                if (!isEarlyPayStartedWithDepositAccount &&
                    cashOutSummary?.status != ProductEnrollmentFunnelSummary.Status.Completed
                ) {
                    return DirectDepositUpgradePendingAlertCardModel.Hidden
                }

                val earlyPaySummaryData = directDepositApplyBonus.data

                // Any progressive max bonus on the direct-deposit status hides the card, whatever
                // its value.
                if (earlyPaySummaryData.progressiveMaxBonus != null) {
                    return DirectDepositUpgradePendingAlertCardModel.Hidden
                }

                val accountData = ralvorioAccountApiState.data
                val upSellModel = accountData.ralvorioAccountUpSellModel
                val upgradeStartedAt = accountData.depositAccountEnrollmentDate
                val ddaDepositThreshold =
                    combinedFinanceData.userFinanceState.data.ddaDepositThreshold
                val currentPlannedMaxCents =
                    combinedFinanceData.userCashOutState.data.periodLimitInCents
                // Locked neobank here means the account's deposit funnel status is Ineligible; it
                // only feeds canCompleteDepositAccountFunnel.
                val isLockedNeobank = accountData.depositAccountFunnelStatus == DepositAccountFunnelStatus.Ineligible

                // A missing account status counts the same as Pending, so users with no deposit
                // account status yet satisfy this condition.
                val hasEarnedWagesDirectDepositToDdaAccount =
                    userStatus?.depositAccountStatus?.accountStatus == DirectDepositToDdaStatus.Pending || userStatus?.depositAccountStatus?.accountStatus == null

                // False when productEnrollment or its funnel summaries are null, or when there is
                // no deposit account enrollment; otherwise it needs both funnel-status checks on
                // the summary list to pass.
                val hasEarnedWagesDirectDepositToCfeAccount =
                    userState.data.productEnrollment?.let { enrollmentCheckData ->
                        isDepositAccountEnrolled &&
                            enrollmentCheckData.funnelSummaries?.let { funnelSummaries ->
                                funnelSummaries.containsFunnelStatus(ProductEnrollmentFunnelSummary.Status.Started) &&
                                    funnelSummaries.matchesFunnelStatus(ProductEnrollmentFunnelSummary.Status.Completed)
                            } == true
                    } ?: false

                // All four conditions must hold; the result is used only by the legacy path to
                // offer the set-up-direct-deposit card.
                val canCompleteDepositAccountFunnel = isLockedNeobank &&
                    isDepositAccountEnrolled &&
                    hasEarnedWagesDirectDepositToDdaAccount &&
                    hasEarnedWagesDirectDepositToCfeAccount

                val ralvoRioPayrollSwitchStatus = accountData.payrollProviderSwitchStatus
                val payrollProviderName = earlyPaySummaryData.expectedEmployerName
                val isDepositAccountPending =
                    userStatus?.depositAccountStatus?.accountStatus == DirectDepositToDdaStatus.Pending
                // A recent deposit needs both an amount and a timestamp; either missing counts as
                // no recent deposit.
                val hasRecentDeposit = userStatus?.depositAccountStatus?.recentDepositAmount != null &&
                    userStatus.depositAccountStatus.recentDepositTimestamp != null
                // The V5 path is taken only when its launch flag is on and the user has a deposit
                // account; otherwise control falls through to the legacy path below.
                val neobankV5LaunchFlag = ddUpgradeConfigVars.isNeobankV5LaunchEnabled && isDepositAccountEnrolled
                // These properties are merged into the analytics parameters of most cards built
                // below, alongside a card-specific card name.
                val trackingProperties = mapOf(
                    "cardType" to "Account Upgrade Pending Card",
                    "funnelType" to "DepositAccount"
                )

                if (neobankV5LaunchFlag) {
                    // The incentive amount is shown only when incentives are enabled and the first
                    // awaiting-qualification incentive has an expiration date that has not passed.
                    val incentiveAmount = findAwaitingQualificationIncentive(earlyPaySummaryData.incentives)
                        ?.amountCents
                        ?.let { formatMoney(it) }
                    // The expiry string additionally requires the expiration to be strictly in the
                    // future. At the exact expiry instant findAwaitingQualificationIncentive still
                    // returns the incentive, but this check fails, so the amount is set while the
                    // expiry stays null and the incentive card is not chosen.
                    val incentiveExpiryDate = findAwaitingQualificationIncentive(earlyPaySummaryData.incentives)
                        ?.expirationDate
                        ?.getOrNull()
                        ?.takeIf { ZonedDateTime.now(clockProvider.clock()).isBefore(it) }
                        ?.let { DateUtils.formatDate(it) }

                    // A failed payroll switch is checked before the recent-deposit rule, so the
                    // failed card still shows to a user who already has a recent deposit.
                    if (ralvoRioPayrollSwitchStatus == EarlyPayPayrollProviderSwitchStatus.Failed) {
                        return buildSwitchFailedCard(trackingProperties)
                    }

                    // A recent deposit hides the V5 card for every switch status except Failed.
                    if (!isDepositAccountEnrolled || hasRecentDeposit) {
                        return DirectDepositUpgradePendingAlertCardModel.Hidden
                    }

                    // Switch status picks the V5 card: Complete opens the atomic flow, NotStarted
                    // and InProgress choose among three sub-cards, and any other status falls back
                    // to the deposit-awaiting card, or Hidden when that builder returns null.
                    return when (ralvoRioPayrollSwitchStatus) {
                        // Only the completed switch passes showAtomicFlow as true; the other info
                        // actions are built with the default or with false.
                        EarlyPayPayrollProviderSwitchStatus.Complete -> {
                            buildSwitchCompleteCard(
                                trackingProperties,
                                DDPendingUpgradeActionType.DirectDepositInfo(showAtomicFlow = true),
                                context.getString(
                                    R.string.levelup_neobank_v3_switch_complete_modal_desc_dynamic
                                )
                            )
                        }
                        EarlyPayPayrollProviderSwitchStatus.Failed -> buildSwitchFailedCard(trackingProperties)
                        // Sub-cards are tried in order: a known expected employer gives the
                        // switch-complete card, then a live incentive with an expiry and a deposit
                        // threshold gives the incentive card, and anything else gives the generic
                        // reentry card.
                        EarlyPayPayrollProviderSwitchStatus.NotStarted,
                        EarlyPayPayrollProviderSwitchStatus.InProgress -> {
                            when {
                                payrollProviderName != null -> {
                                    // An incentive amount takes priority over the
                                    // eligibility-based wording; without one, the wording depends
                                    // on the card eligibility funnel state.
                                    val statusString = if (incentiveAmount != null) {
                                        context.getString(
                                            R.string.gld_home_switch_ralvorio_pay_upgrade_complted_title_dynamic_v2,
                                            incentiveAmount
                                        )
                                    } else {
                                        // Only a successful eligibility result with a Returning
                                        // funnel state gets the returning wording; loading, failed
                                        // or other states all use the default description.
                                        when ((eiqEligibility as? Result.Success)?.data?.funnelState) {
                                            FunnelState.Returning -> context.getString(
                                                R.string.levelup_neobank_v3_switch_complete_modal_desc_returning_dynamic
                                            )
                                            else -> context.getString(
                                                R.string.levelup_neobank_v3_switch_complete_modal_desc_dynamic
                                            )
                                        }
                                    }

                                    buildSwitchCompleteCard(
                                        trackingProperties,
                                        DDPendingUpgradeActionType.DirectDepositInfo(),
                                        statusString
                                    )
                                }
                                // All three values must be present, because the incentive card
                                // shows the amount, the expiry date and the deposit threshold
                                // together.
                                incentiveAmount != null && incentiveExpiryDate != null && ddaDepositThreshold != null -> {
                                    DirectDepositUpgradePendingAlertCardModel.IncentiveContent(
                                        incentiveAmount = incentiveAmount,
                                        boldedText = ddUpgradeConfigVars.text17,
                                        description = IncentiveDescription(
                                            part1 = ddUpgradeConfigVars.text08,
                                            part2 = ddUpgradeConfigVars.text09,
                                            part3 = ddUpgradeConfigVars.text10
                                        ),
                                        buttonText = R.string.levelup_neobank_v3_incentive_footer_desription_no_experiment,
                                        incentiveExpiration = incentiveExpiryDate,
                                        depositThreshold = formatMoney(
                                            Cents(ddaDepositThreshold)
                                        )
                                    )
                                }
                                else -> {
                                    // Generic reentry card used when neither an employer name nor
                                    // a complete incentive is known.
                                    DirectDepositUpgradePendingAlertCardModel.Content(
                                        DirectDepositUpgradePendingAlertCardContentModel(
                                            cardType = DirectDepositCardType.Reentry,
                                            description = joinTitle(context.getString(
                                                R.string.levelup_ddupgrade_switch_complete_title
                                            ), context.getString(
                                                R.string.levelup_neobank_v3_incentive_footer_desription_no_experiment
                                            )),
                                            actionType = DDPendingUpgradeActionType.DirectDepositInfo(),
                                            additionalAnalyticsParams = mutableMapOf(
                                                "cardName" to "Direct Deposit Switch Complete"
                                            ).apply { putAll(trackingProperties) },
                                            icon = R.drawable.ic_earninpay
                                        )
                                    )
                                }
                            }
                        }
                        else -> buildDepositContent(
                            upgradeStartedAt = upgradeStartedAt,
                            threshold = ddaDepositThreshold,
                            trackingProperties = trackingProperties,
                            actionType = DDPendingUpgradeActionType.SetUpDirectDeposit
                        ) ?: DirectDepositUpgradePendingAlertCardModel.Hidden
                    }
                }

                // Legacy path: the first matching case wins, from a failed switch, to completed
                // early pay with a pending deposit account, to a started early-pay funnel, to a
                // completable deposit funnel. A null result means no pending card, and control
                // moves on to the upsell check.
                val pendingCard: DirectDepositUpgradePendingAlertCardModel? = when {
                    // Unlike the V5 path, this failed card uses the payroll-provider-failed card
                    // type and approved-content wording.
                    ralvoRioPayrollSwitchStatus == EarlyPayPayrollProviderSwitchStatus.Failed -> {
                        DirectDepositUpgradePendingAlertCardModel.Content(
                            DirectDepositUpgradePendingAlertCardContentModel(
                                cardType = DirectDepositCardType.PayrollProviderFailed,
                                description = joinTitle(context.getString(R.string.levelup_ddupgrade_payroll_switch_failed_title), context.getString(
                                    R.string.levelup_highest_available_content_card_title_approved
                                )),
                                actionType = DDPendingUpgradeActionType.DirectDepositInfo(
                                    showAtomicFlow = false
                                ),
                                additionalAnalyticsParams = mutableMapOf(
                                    "cardName" to "Direct Deposit Switch Failed"
                                ).apply { putAll(trackingProperties) },
                                icon = R.drawable.ic_error_xs
                            )
                        )
                    }
                    // Early pay completed while the deposit account is still pending shows the
                    // deposit-awaiting card without the atomic flow; if no title can be built it
                    // yields null and the upsell check runs.
                    earlyPaySummary?.status == ProductEnrollmentFunnelSummary.Status.Completed && isDepositAccountPending -> {
                        buildDepositContent(
                            upgradeStartedAt = upgradeStartedAt,
                            threshold = ddaDepositThreshold,
                            trackingProperties = trackingProperties,
                            actionType = DDPendingUpgradeActionType.DirectDepositInfo(
                                showAtomicFlow = false
                            )
                        )
                    }
                    earlyPaySummary?.status == ProductEnrollmentFunnelSummary.Status.Started -> {
                        // The persisted dismiss count caps the reentry card: with a count of 4 it
                        // still shows, but after the fifth dismissal the count reaches 5 and the
                        // branch returns Hidden. Because Hidden is not null, the upsell card is
                        // skipped for this user as well.
                        if (sharedPrefs.earlyPayReentryCardDismissCount >= 5) {
                            DirectDepositUpgradePendingAlertCardModel.Hidden
                        } else {
                            DirectDepositUpgradePendingAlertCardModel.Content(
                                DirectDepositUpgradePendingAlertCardContentModel(
                                    cardType = DirectDepositCardType.Reentry,
                                    description = joinTitle(context.getString(
                                        R.string.levelup_ddupgrade_pending_direct_deposit_ralvorio_pay_title
                                    ), context.getString(
                                        R.string.levelup_ddupgrade_pending_direct_deposit_ralvorio_pay_description
                                    )),
                                    additionalAnalyticsParams = mutableMapOf(
                                        "cardName" to "Resume Upgrade"
                                    ).apply { putAll(trackingProperties) },
                                    icon = R.drawable.ic_dd_deferral
                                )
                            )
                        }
                    }
                    // Offers setting up direct deposit when the locked-neobank funnel can still be
                    // completed, as long as a title can be built.
                    canCompleteDepositAccountFunnel -> buildDepositContent(
                        upgradeStartedAt = upgradeStartedAt,
                        threshold = ddaDepositThreshold,
                        trackingProperties = trackingProperties,
                        actionType = DDPendingUpgradeActionType.SetUpDirectDeposit
                    )
                    else -> null
                }

                // Only a null pending card reaches the upsell check; an explicit Hidden from the
                // dismiss cap is returned as-is.
                if (pendingCard != null) {
                    return pendingCard
                }

                // The upsell needs the near-max scenario and both the current and the highest
                // possible pay-period max; if any of them is missing, the result is Hidden.
                val highestPossiblePayPeriodMaxCents = upSellModel?.highestPossiblePayPeriodMaxCents
                if (upSellModel?.upSellScenario == UpSellScenario.DepositAccountNearPayPeriodMax &&
                    currentPlannedMaxCents != null &&
                    highestPossiblePayPeriodMaxCents != null
                ) {
                    // The upsell card cannot be closed and carries its own analytics parameters
                    // instead of the shared tracking properties.
                    return DirectDepositUpgradePendingAlertCardModel.Content(
                        DirectDepositUpgradePendingAlertCardContentModel(
                            cardType = DirectDepositCardType.Upsell,
                            description = joinTitle(context.getString(
                                R.string.levelup_gld_neobank_ppm_upsell_cashoutcard_title,
                                formatMoney(Cents(currentPlannedMaxCents))
                            ), context.getString(
                                R.string.levelup_gld_neobank_ppm_upsell_cashoutcard_description,
                                formatMoney(Cents(highestPossiblePayPeriodMaxCents))
                            )),
                            showCloseButton = false,
                            additionalAnalyticsParams = mapOf(
                                "cardType" to "AlertCard",
                                "cardName" to "DDUpgrade PPM Upsell"
                            ),
                            icon = R.drawable.ic_error_xs
                        )
                    )
                }
                // Data is present but no pending or upsell card applies.
                DirectDepositUpgradePendingAlertCardModel.Hidden
            }
            else -> {
                // Reached when every input is loaded but not all are in their success form, for
                // example when the direct-deposit status is not a Success.
                DirectDepositUpgradePendingAlertCardModel.Hidden
            }
        }
    }

    /**
     * Loading wins over error: if either side is loading the result is Loading, both sides must be
     * Data for a Data result, and any other mix, such as one Data and one error state, becomes
     * Error.
     */
    private fun combineFinance(
        userFinanceFlow: Flow<UserFinanceState>,
        userCashOutStateFlow: Flow<UserCashOutState>
    ): Flow<DirectDepositFinanceData> {
        return userFinanceFlow.combine(userCashOutStateFlow) { userFinance, userCashOutState ->
            when {
                userFinance is UserFinanceState.Loading || userCashOutState is UserCashOutState.Loading -> DirectDepositFinanceData.Loading
                userFinance is UserFinanceState.Data && userCashOutState is UserCashOutState.Data -> DirectDepositFinanceData.Data(
                    userFinance,
                    userCashOutState
                )
                else -> DirectDepositFinanceData.Error
            }
        }
    }

    /**
     * Builds the deposit-awaiting card, or returns null when it has no title. The missed-paycheck
     * title wins when the upgrade start is older than the configured day threshold; otherwise the
     * deposit threshold amount is used. The start time is compared with the clock's epoch seconds,
     * so it is read as seconds.
     */
    fun buildDepositContent(
        upgradeStartedAt: Long?,
        threshold: Long?,
        trackingProperties: Map<String, String>,
        actionType: DDPendingUpgradeActionType
    ): DirectDepositUpgradePendingAlertCardModel.Content? {
        // The injected clock is used so the day count follows the same time source as the rest of
        // the provider.
        val epochSecond = clockProvider.clock().instant().epochSecond

        // Integer division truncates to whole days. With a threshold of 14, a start 15 days ago
        // gives 15 > 14 and the missed-paycheck title, while a start exactly 14 days ago gives 14,
        // which is not greater, so the deposit-threshold title is used.
        val title = if (upgradeStartedAt != null &&
            // Whole days elapsed since the upgrade started
            (epochSecond - upgradeStartedAt) / 86400 > heroCardConfigVars.missedPaycheckDaysThreshold
        ) {
            ddUpgradeConfigVars.text04
                .format(heroCardConfigVars.missedPaycheckDaysThreshold)
        } else if (threshold != null) {
            ddUpgradeConfigVars.text02
                .format(formatMoney(Cents(threshold)))
        } else {
            null
        }

        // With no start date past the threshold and no deposit threshold, there is nothing to
        // show, so callers fall back to Hidden or to the upsell check.
        if (title == null) {
            return null
        }

        return DirectDepositUpgradePendingAlertCardModel.Content(
            DirectDepositUpgradePendingAlertCardContentModel(
                cardType = DirectDepositCardType.Reentry,
                description = joinTitle(title, context.getString(
                    R.string.levelup_highest_available_content_card_title_approved
                )),
                actionType = actionType,
                additionalAnalyticsParams = mutableMapOf(
                    "cardName" to "Upgrade Awaiting Direct Deposit"
                ).apply { putAll(trackingProperties) },
                icon = R.drawable.ic_ready_to_trade
            )
        )
    }

    /**
     * Returns the first awaiting-qualification incentive only while the incentive feature is
     * enabled and that incentive has an expiration date that has not passed. Only the first match
     * is considered; if it has expired, later awaiting incentives are not examined.
     */
    fun findAwaitingQualificationIncentive(
        incentives: List<UserIncentives>
    ): UserIncentives? {
        if (!ddUpgradeConfigVars.isIncentiveEnabled) {
            return null
        }

        val incentive = incentives.firstOrNull {
            it.status == IncentiveStatus.AwaitingQualification
        } ?: return null

        val expiryDate = incentive.expirationDate?.getOrNull() ?: return null
        val now = ZonedDateTime.now(clockProvider.clock())

        // An incentive whose expiry equals the current instant is still returned, since isAfter is
        // false at equality.
        return if (now.isAfter(expiryDate)) null else incentive
    }

    /**
     * Switch-complete card with no close button; under the V5 launch flag the description is null,
     * so the card text is the title alone.
     */
    fun buildSwitchCompleteCard(
        trackingProperties: Map<String, String>,
        actionType: DDPendingUpgradeActionType.DirectDepositInfo,
        title: String
    ): DirectDepositUpgradePendingAlertCardModel.Content {
        val description = if (ddUpgradeConfigVars.isNeobankV5LaunchEnabled) {
            null
        } else {
            context.getString(
                R.string.levelup_ddupgrade_earninpay_switch_complete_content
            )
        }
        return DirectDepositUpgradePendingAlertCardModel.Content(
            DirectDepositUpgradePendingAlertCardContentModel(
                cardType = DirectDepositCardType.Reentry,
                description = joinTitle(title, description),
                actionType = actionType,
                showCloseButton = false,
                additionalAnalyticsParams = mutableMapOf(
                    "cardName" to "Direct Deposit Switch Complete"
                ).apply { putAll(trackingProperties) },
                icon = R.drawable.ic_earninpay
            )
        )
    }

    /**
     * V5 failed-switch card; it always offers direct-deposit info without the atomic flow.
     */
    fun buildSwitchFailedCard(
        trackingProperties: Map<String, String>
    ): DirectDepositUpgradePendingAlertCardModel.Content {
        return DirectDepositUpgradePendingAlertCardModel.Content(
            DirectDepositUpgradePendingAlertCardContentModel(
                cardType = DirectDepositCardType.EarlyPayPayrollSwitchFailed,
                description = joinTitle(context.getString(
                    R.string.levelup_ddupgrade_earninpay_switch_failed_title
                ), context.getString(
                    R.string.levelup_ddupgrade_earninpay_switch_failed_content
                )),
                actionType = DDPendingUpgradeActionType.DirectDepositInfo(
                    showAtomicFlow = false
                ),
                additionalAnalyticsParams = mutableMapOf(
                    "cardName" to "Direct Deposit Switch Failed"
                ).apply { putAll(trackingProperties) },
                icon = R.drawable.ic_error_xs
            )
        )
    }

    // The content model has no title: the title leads the description as its first sentence, which the card bolds.
    private fun joinTitle(title: String, description: String?): String = when {
        // Examples: title "Done." with description "Next" gives "Done. Next"; title "Done" gives
        // "Done. Next"; a null or empty description returns the title unchanged.
        description.isNullOrEmpty() -> title
        title.endsWith(".") -> "$title $description"
        else -> "$title. $description"
    }

    /**
     * Each access returns the same cold flow, so every new collector re-reads the experiment flag
     * and re-subscribes to all combined sources.
     */
    override val cardFlow: Flow<DirectDepositUpgradePendingAlertCardModel> get() {
        return directDepositApplyBonusFlow
    }

    /**
     * The persisted counter feeds the five-dismissal cap on the reentry card across provider
     * instances, while the in-memory flag hides the card right away by re-running the combined
     * stream.
     */
    override fun dismiss() {
        sharedPrefs.earlyPayReentryCardDismissCount = sharedPrefs.earlyPayReentryCardDismissCount + 1
        isDismissedFlow.value = true
    }

    /**
     * Asks the direct-deposit repository to refresh, passing false whatever value is supplied.
     */
    override suspend fun toggle(suppliedResult: Boolean) {
        directDepositApiRepository.refresh(false)
    }

    companion object
}
