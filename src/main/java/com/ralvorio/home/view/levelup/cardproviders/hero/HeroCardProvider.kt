/*
 * Builds the home screen's Hero card by combining five streams (account state, card user status,
 * loadable products, past or present payroll status and the debit card user state) into one
 * HeroCardModel for each emission. Each emission first decides whether the card is hidden, loading
 * or in error, then derives the amount, button texts, button states, pull forward, bank balance
 * and card lock details into a HeroCardExperience.CashOut. The heroCardMapper holds the config
 * values and use cases, and it also caches the last loaded card details across emissions.
 * refreshContent reloads the account and card sources at the same time.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCase
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.sanitizeText
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.findActiveCard
import com.ralvorio.data.card.models.findLockedCard
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasProductWithStatus
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.hero.BankBalanceState
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.home.data.levelup.hero.HeroTileBalanceShieldState
import com.ralvorio.home.data.levelup.hero.PullForwardInfo
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.hero.state.CardLockInfo
import com.ralvorio.home.view.levelup.cardproviders.hero.state.PrimaryButtonDetails
import com.ralvorio.home.view.levelup.cardproviders.hero.state.SecondaryButtonDetails
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.math.abs

/**
 * Emits the Hero card.
 */

class HeroCardProvider(
    private val heroCardMapper: HeroCardMapper,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val cardCardDataSource: CardCardDataSource,
    private val getRepeatCashoutStateUseCase: GetRepeatCashoutStateUseCase,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val rumTraceManager: RumTraceManager,
    private val isPastOrPresentRalvoRioPayrollUserUseCase: IsPastOrPresentRalvoRioPayrollUserUseCase,
    private val cashOutPayrollConfig: CashOutPayrollConfig,
    private val homeRepository: HomeRepository,
) : LevelUpCardProvider<HeroCardModel> {

    /**
     * Maps combined flows into a [HeroCardModel]
     */
    override val cardFlow: Flow<HeroCardModel> = combine(
        ralvorioAccountDataSource.accountStateFlow,
        cardCardDataSource.observeUserStatus(),
        productRepository.getLoadableProducts(),
        isPastOrPresentRalvoRioPayrollUserUseCase.asFlow(),
        homeRepository.debitCardStatus,
    ) { ralvoRioAccountState, cardUserStatusState, productsState, pastOrPresentPayrollUserState, userState ->
        val isPastOrPresentPayrollUser = pastOrPresentPayrollUserState.dataOrNull() ?: false
        // Products are null while the products stream is still loading or has failed, so every
        // later products check falls back to false or treats the user as not enrolled.
        val products = productsState.dataOrNull()
        val isCashOutEnrolled = products?.isCashOutEnrolled ?: false
        // Any user state other than Data gives null funnel summaries, so a user who is not
        // enrolled in cash out is then hidden.
        val userStateData = userState as? UserState.Data

        val productEnrollmentFunnelSummaries = userStateData?.data?.productEnrollment?.funnelSummaries
        // Only users not enrolled in cash out are checked against the enrollment funnel; enrolled
        // users skip this gate entirely.
        if (isCashOutEnrolled.not()) {
            if (productEnrollmentFunnelSummaries == null) return@combine HeroCardModel.Hidden
            // The card is hidden only when both the cash out funnel and the named product funnel
            // report Ineligible; either one alone keeps the card.
            if (productEnrollmentFunnelSummaries.hasCashOutWithStatus(ProductEnrollmentFunnelSummary.Status.Ineligible) && productEnrollmentFunnelSummaries.hasProductWithStatus(
                    "CashOutABC",
                    ProductEnrollmentFunnelSummary.Status.Ineligible,
                )
            ) {
                return@combine HeroCardModel.Hidden
            }
        }
        // With the multi-product config on, the products load state itself gates the card: it
        // stays invisible while loading and shows Error if loading failed.
        if (multiProductConfigVars.isEnabled()) {
            when (productsState) {
                is Loadable.Initial,
                is Loadable.Loading,
                -> return@combine HeroCardModel.Loading(visible = false)

                is Result.Failure -> return@combine HeroCardModel.Error
                is Result.Success -> {
                    // For a user not enrolled in cash out, the condition below reduces to hiding
                    // unless the user is a past or present payroll user and auto-repay is off;
                    // enrolled users always pass.
                    val isOnbardedOntoCashOut = productsState.data.isCashOutEnrolled
                    val isOnbardEwaUringGreenFlow =
                        cashOutPayrollConfig.isAutoRepayEnabled && isPastOrPresentPayrollUser
                    if (!isOnbardedOntoCashOut && (!isPastOrPresentPayrollUser || isOnbardedOntoCashOut || isOnbardEwaUringGreenFlow)) {
                        return@combine HeroCardModel.Hidden
                    }
                }
            }
        }

        // Null products count as not enrolled in the card, which lets a repeat cash-out state be
        // computed.
        val isRalvoRioCardEnrolled = products?.isRalvoRioCardEnrolled ?: false
        // Holds the account's hero model, which is null unless the account state is Data; that
        // null is what later produces Loading or Error.
        val ralvoRioWalletEwaActive =
            (ralvoRioAccountState as? RalvorioAccountState.Data)?.heroModel
        // Repeat cash-out state applies only to users not enrolled in the card, and only when
        // account data has loaded. Banked EWA users get no repeat offer.
        val repeatCashoutState = if (!isRalvoRioCardEnrolled && ralvoRioWalletEwaActive != null) {
            // Uses the account's max available amount and preselected speed, with the shortened
            // flow on, the tooltip treated as unseen and no overnight fee choice.
            getRepeatCashoutStateUseCase.getRepeatCashoutState(
                uiCashOutValue = ralvoRioWalletEwaActive.maxAvailable,
                isShortenedFlow = true,
                preselectedTransferSpeed = ralvoRioWalletEwaActive.preselectedTransferSpeed,
                hasSeenPrefilledTransferSpeedMethodTooltip = false,
                isRequestingCashOut = ralvoRioWalletEwaActive.isBankedEwa,
                chargeOvernightFee = null,
            )
        } else {
            null
        }
        // This check comes after the repeat state is built, but a Loading account never has a hero
        // model, so no repeat state is computed in that case.
        if (ralvoRioAccountState is RalvorioAccountState.Loading) {
            return@combine HeroCardModel.Loading(visible = true)
        }

        // Any account state that is neither Data nor Loading has no hero model and ends as Error.
        val heroModel =
            ralvoRioWalletEwaActive
                ?: return@combine HeroCardModel.Error
        // Keep the last card details while loading; without any, show the skeleton loader
        val homeScreenDetails =
            when (val cardUserStatus = cardUserStatusState) {
                is CardUserStatusState.Success -> {
                    // Stores the latest card details on the shared mapper so that a later Loading
                    // emission can reuse them instead of showing the skeleton.
                    heroCardMapper.homeScreenDetails =
                        cardUserStatus.data
                    cardUserStatus.data
                }
                is CardUserStatusState.Loading -> {
                    // Only a first load with nothing cached shows the visible loader; any other
                    // card status ends as Error.
                    heroCardMapper.homeScreenDetails ?: return@combine HeroCardModel.Loading(visible = true)
                }
                else -> return@combine HeroCardModel.Error
            }
        // The banked EWA check drives both the activity filter and the amount source below.
        val isBankedEwaViewEnabledForBankedEwaUsers = heroModel.productStatusModel.isBankedEwaActive()
        val isBankedEwaViewEnabled =
            isBankedEwaViewEnabledForBankedEwaUsers
        val domainFilterType =
            if (isBankedEwaViewEnabled) {
                // Banked EWA users see activity filtered to the earnings view; everyone else sees
                // all activity.
                DomainFilterType.BANKEDEWAEARNINGSVIEW
            } else {
                DomainFilterType.ALL
            }
        // The first matching branch wins: the welcome-back max amount from config overrides banked
        // EWA earnings, which override money available.
        val maxAvailable: Cents =
            when {
                heroCardMapper.isWelcomeBackCashoutButtonEnabledUseCase.execute() ->
                    Cents(heroCardMapper.welcomeBackConfigVars.welcomeBackFunnelCashoutMaxAmountCents)

                isBankedEwaViewEnabled ->
                    heroModel.earningsAvailableInCents

                else ->
                    heroModel.moneyAvailableInCents
            }
        // Null products mean the cash out link is treated as off, which affects button copy, the
        // pull forward text and the bank balance header.
        val isCashOutLinkEnabled = products?.isCashOutLinkEnrolled ?: false
        val cardData = let {
            val isBlockedByMinimumAmount =
                heroCardMapper.isTransferOutBlockedBecauseOfMinimumCashoutUseCase.isBlockedByMinimumAmount(heroModel)
            // True for payroll users whose products are missing or who are not enrolled in cash
            // out; this state drives onboarding text, button state and action, and hides the
            // shield.
            val isOnboardOnCashOut =
                isPastOrPresentPayrollUser && (products == null || !products.isCashOutEnrolled)
            // Branches are checked in order and the first match gives the text; for example a
            // payroll user who is not enrolled gets the dismiss text even when blocked by the
            // minimum amount.
            val buttonText =
                when {
                    isOnboardOnCashOut -> {
                        heroCardMapper.cashOutPayrollConfig.dismissText
                    }

                    // The cash out link variant of the minimum-amount message comes before the
                    // generic one; both insert the formatted config minimum in place of the
                    // placeholder.
                    isCashOutLinkEnabled && isBlockedByMinimumAmount -> {
                        heroCardMapper.minimumCashOutWheelAmountConfigVars.moveMoneyAlertText2
                            .replace(
                                "{AMOUNT_PLACEHOLDER}",
                                Cents(
                                    heroCardMapper.minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2,
                                ).formatMoney(),
                            ).sanitizeText()
                    }

                    isBlockedByMinimumAmount -> {
                        heroCardMapper.minimumCashOutWheelAmountConfigVars.heroTileCtaText2
                            .replace(
                                "{AMOUNT_PLACEHOLDER}",
                                Cents(
                                    heroCardMapper.minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2,
                                ).formatMoney(),
                            ).sanitizeText()
                    }

                    // A repeat cash out, which only exists for users not enrolled in the card,
                    // replaces the account's own CTA text.
                    repeatCashoutState?.canRepeatCashout == true -> {
                        repeatCashoutState.repeatTransferCtaText.sanitizeText()
                    }

                    // The max boost copy applies only when the feature is on and the home state
                    // equals the configured request state.
                    heroCardMapper.maxBoostConfigVar.employerMaxBoostEnabled &&
                        heroModel.homeState == heroCardMapper.maxBoostConfigVar.employerMaxBoostRequestHomeStates -> {
                        heroCardMapper.maxBoostConfigVar.boostRequestHeroCardCtaText
                    }

                    // First-time cash out link users with a visible bank balance get fixed copy
                    // before the amount-bearing variant below.
                    isCashOutLinkEnabled && heroModel.showBankBalance && heroModel.isFirstCashout -> {
                        heroCardMapper.cashOutLinkConfigVars.copyText15
                    }

                    // The max available placeholder is matched ignoring case; for zero cents it
                    // becomes empty and trim drops the leftover spaces.
                    isCashOutLinkEnabled && heroModel.showBankBalance -> {
                        heroCardMapper.cashOutLinkConfigVars.copyText46
                            .replace(
                                "{MAX_AVAILABLE}",
                                when (heroModel.maxAvailable) {
                                    // Cents.ZERO leaves the placeholder empty instead of showing a
                                    // zero amount.
                                    Cents.ZERO -> ""
                                    else -> heroModel.maxAvailable.formatMoney(forceShowCents = true)
                                },
                                ignoreCase = true,
                            ).trim()
                    }

                    // The welcome-back CTA is checked only after every other special case has
                    // failed.
                    heroCardMapper.isWelcomeBackCashoutButtonEnabledUseCase.execute() -> {
                        heroCardMapper.firstCashoutConfigVars.transferOutPendingCta
                    }

                    else ->
                        heroModel.ctaText.sanitizeText()
                }

            val isCardProductEnrolled = heroModel.productStatusModel.isCardEnrolled()
            // A shield state exists only when the hero tile flag is on and a balance shield status
            // is present; otherwise it stays null and no shield event params are added.
            val shouldShowBalanceShield =
                heroModel.productStatusModel?.balanceShieldStatus?.takeIf {
                    heroModel.isBashHeroTileEnable
                }?.let {
                    HeroTileBalanceShieldState(
                        isEnrolledInAutoTransfer =
                        it.automaticTransferEnrollmentStatus ==
                            BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLED,
                        areAlertsTurnedOn = it.alertsEnabled,
                        isHidden = isOnboardOnCashOut,
                    )
                }

            // productStatusModel is read with both plain and safe calls below, so the status
            // helpers are called even when it may be null.
            val productStatusModel = heroModel.productStatusModel
            val primaryButtonDetails =
                PrimaryButtonDetails(
                    isButtonVisible =
                        if (isOnboardOnCashOut || isBankedEwaViewEnabledForBankedEwaUsers) {
                            true
                        } else if (HeroCardConfigVars.downgradeFeatureEnabled) {
                            // With downgrade enabled, the button is hidden only when the card
                            // account and direct deposit are both active.
                            !(productStatusModel.isCardAccountActive() && productStatusModel.isDirectDepositActive())
                        } else {
                            // hidden while the card is enrolled but is not a newly enrolled card
                            !(productStatusModel.isCardEnrolled() && (productStatusModel == null || productStatusModel.cardStatus.enrollmentStatus != ProductEnrollmentStatus.Enrolled || productStatusModel.cardStatus.cardAccountStatus != CardProductStatus.CardAccountStatus.New))
                        },
                    isButtonEnabled =
                    when {
                        isOnboardOnCashOut -> {
                            true
                        }

                        isBlockedByMinimumAmount -> {
                            false
                        }

                        heroCardMapper.isMaxBoostCard(heroModel) || heroCardMapper.isWelcomeBackCashoutButtonEnabledUseCase.execute() -> {
                            true
                        }

                        else -> {
                            heroModel.ctaEnabled
                        }
                    },
                    buttonText = buttonText.buildStyleableText(),
                    buttonStyle =
                    if (heroCardMapper.isMaxBoostCard(heroModel)) {
                        HeroCtaButtonStyle.EmployerBoostCtaStyle
                    } else {
                        HeroCtaButtonStyle.NormalCtaStyle
                    },
                    isLightningSpeedIconVisible = heroModel.isLightningSpeedEnabled && !heroModel.isBankedEwa && !isOnboardOnCashOut,
                    buttonAction =
                    if (isOnboardOnCashOut) {
                        LevelUpAction.CashOutOnboarding
                    } else {
                        null
                    },
                )

            // Pull forward is only offered when the primary button starts a regular cash out
            val isCashOutPrimaryAction =
                primaryButtonDetails.isButtonEnabled &&
                    when (primaryButtonDetails.buttonAction) {
                        LevelUpAction.CashOut -> true
                        // A null action counts as cash out only with the normal style, so max
                        // boost cards and onboarding, which has its own action, never get pull
                        // forward.
                        null -> primaryButtonDetails.buttonStyle == HeroCtaButtonStyle.NormalCtaStyle
                        else -> false
                    }
            // Pull forward needs the account flag to be exactly true, since a null flag fails the
            // check, and an enabled cash out primary button; the text source depends on the cash
            // out link.
            val pullForwardInfo =
                if (heroModel.isPullForwardActive == true && isCashOutPrimaryAction) {
                    PullForwardInfo(
                        if (isCashOutLinkEnabled) {
                            heroCardMapper.cashOutLinkConfigVars.pullForwardText
                        } else {
                            heroCardMapper.homeScreenPullForwardEligibilityConfigVars.pullForwardSecondaryText
                        },
                    )
                } else {
                    null
                }

            // Offers payroll setup only to payroll users with loaded but empty products, an
            // unhealthy bank connection and nothing available; for example Cents(0) qualifies but
            // Cents(1) does not.
            val shouldShowConnectToPayroll =
                isPastOrPresentPayrollUser &&
                    products != null &&
                    products.products.isEmpty() &&
                    heroModel.bankConnectionStatus != BankConnectionStatus.Healthy &&
                    maxAvailable <= Cents(0)

            // Negative amounts are formatted from their absolute value with an en dash and dollar
            // sign in front; for example -1250 cents formats Cents(1250) with that prefix.
            val amountText =
                if (maxAvailable.value >= 0) {
                    maxAvailable.formatWholeDollars(true).buildStyleableText()
                } else {
                    ("\u2013\$" + Cents(abs(maxAvailable.value)).formatWholeDollars(false)).buildStyleableText()
                }

            // Arguments before the named ones are positional and follow the CashOut constructor
            // order.
            HeroCardExperience.CashOut(
                amountText,
                maxAvailable.formatCents(false, true).buildStyleableText(),
                heroModel.streamingEarningsInfo,
                heroModel.maxAvailable,
                let {
                    // A locked card is preferred over an active one, so a user with both sees the
                    // lock details of the locked card.
                    val cardSummary =
                        homeScreenDetails.cards?.findLockedCard() ?: homeScreenDetails.cards?.findActiveCard()
                    // Lock info needs an enrolled, active card product that does not require
                    // activation, plus a card summary whose status is Active or Locked.
                    if (cardSummary != null &&
                        productStatusModel.isCardEnrolled() &&
                        productStatusModel.isCardAccountActive() &&
                        productStatusModel?.cardStatus
                            ?.requiresActivation == false &&
                        (cardSummary.status == CardStatus.Active || cardSummary.status == CardStatus.Locked)
                    ) {
                        CardLockInfo(cardSummary.status == CardStatus.Locked, cardSummary.token)
                    } else {
                        null
                    }
                },
                heroModel.productStatusModel.isBankedEwaActive() && !isCashOutLinkEnabled,
                domainFilterType,
                repeatCashoutState?.canRepeatCashout
                    ?: false,
                (repeatCashoutState?.startNewTransferCtaText ?: "").buildStyleableText(),
                heroModel.showBankBalance && !shouldShowConnectToPayroll,
                BankBalanceState(
                    accountBalanceText =
                    if (!(isPastOrPresentPayrollUser && heroModel.bankConnectionStatus != BankConnectionStatus.Healthy)) {
                        heroModel.bankBalance?.formatMoney() ?: ""
                    } else {
                        ""
                    },
                    bankInfo =
                    if (!(isPastOrPresentPayrollUser && heroModel.bankConnectionStatus != BankConnectionStatus.Healthy)) {
                        heroModel.formattedBankAccount
                    } else {
                        ""
                    },
                    lastUpdateText =
                    if (!(isPastOrPresentPayrollUser && heroModel.bankConnectionStatus != BankConnectionStatus.Healthy)) {
                        heroModel.bankLastUpdatedText
                    } else {
                        ""
                    },
                    isHidden =
                    isPastOrPresentPayrollUser && heroModel.bankConnectionStatus != BankConnectionStatus.Healthy,
                    headerText = if (isCashOutLinkEnabled) heroCardMapper.cashOutLinkConfigVars.copyText90 else null,
                ),
                isCardProductEnrolled = isCardProductEnrolled,
                heroTileBalanceShieldState = shouldShowBalanceShield,
                isCashOutLinkEnabled = isCashOutLinkEnabled,
                primaryButtonDetails = primaryButtonDetails,
                secondaryButtonDetails =
                if (pullForwardInfo != null) {
                    SecondaryButtonDetails(
                        isButtonVisible = true,
                        isButtonEnabled = false,
                        buttonText = pullForwardInfo.secondaryText.buildStyleableText(),
                        buttonAction = LevelUpAction.NoAction,
                    )
                } else {
                    // Without pull forward, the secondary button is the max boost learn more link,
                    // visible only for max boost cards, with its link text in bold.
                    SecondaryButtonDetails(
                        isButtonVisible = heroCardMapper.isMaxBoostCard(heroModel),
                        isButtonEnabled = true,
                        buttonText =
                        heroCardMapper.maxBoostConfigVar.boostRequestHeroCardSecondaryCtaText
                            .buildStyleableText(
                                Styles(
                                    heroCardMapper.maxBoostConfigVar.boostRequestHeroCardSecondaryCtaLinkText,
                                    Style.Bold,
                                ),
                            ),
                        buttonAction = LevelUpAction.MaxBoostLearnMore,
                    )
                },
                isViewActivityHidden =
                isPastOrPresentPayrollUser &&
                    products != null &&
                    !products.isEnrolledInAny(
                        ProductType.CashOut,
                        ProductType.CashOutLink,
                        ProductType.EarlyPay,
                    ),
                pullForwardInfo = pullForwardInfo,
                cashOutSetupHeadlineText =
                if (shouldShowConnectToPayroll) {
                    // Both setup texts come from the payroll config and are set only together with
                    // the payroll setup prompt.
                    heroCardMapper.cashOutPayrollConfig.ctaText.buildStyleableText()
                } else {
                    null
                },
                cashOutSetupSubtitleText =
                if (shouldShowConnectToPayroll) {
                    heroCardMapper.cashOutPayrollConfig.successText
                } else {
                    null
                },
            )
        }
        // Copies the account's event params so that adding card-specific keys never changes the
        // hero model's own map; the banked EWA status may be put as null.
        val eventParams =
            heroModel.eventParams.toMutableMap().apply {
                put(
                    "bankEwaStatus",
                    heroModel.productStatusModel?.bankedEwaStatus?.status?.name,
                )
                // Shield keys are added only when a shield state was built, so they are absent
                // when the tile flag is off or there is no shield status.
                cardData.heroTileBalanceShieldState?.let { shieldState ->
                    put("balanceShieldAlertStatus", shieldState.areAlertsTurnedOn)
                    put("balanceShieldTransferStatus", shieldState.isEnrolledInAutoTransfer)
                }
                // Repeat cash-out button texts override any buttonText already in the copied
                // params.
                if (repeatCashoutState?.canRepeatCashout == true) {
                    put(
                        "buttonText",
                        repeatCashoutState.repeatTransferCtaText,
                    )
                    put(
                        "secondaryButtonText",
                        repeatCashoutState.startNewTransferCtaText,
                    )
                }
            }

        // A page_ready trace is started and then cancelled by the same name on every Content
        // emission.
        rumTraceManager.startTraceWithAttributes("screen_info", "page_ready", emptyMap())
        rumTraceManager.cancelTrace("page_ready")
        HeroCardModel.Content(cardData, eventParams)
    }

    /**
     * Dismissing does nothing, so the Hero card stays in place.
     */
    override fun dismiss() {}

    /**
     * Starts both refreshes at once and returns only after both finish; inside coroutineScope a
     * failure in either cancels the other and is rethrown.
     */
    override suspend fun refreshContent(visible: Boolean) {
        // The account source is always refreshed with true, while the card source gets the
        // caller's visible flag.
        coroutineScope {
            listOf(
                async { ralvorioAccountDataSource.refresh(true) },
                async { cardCardDataSource.refresh(visible) },
            ).awaitAll()
        }
    }
}
