/*
 * Builds the UI states for the Privonor surfaces: the home-screen cards, the discovery card and
 * the landing and earnings screens. It draws on savings enrollment, home product status, the
 * cached entitlement balance, remote config and leaderboard data. Each card entry point first runs
 * isEligible, and only then refreshes the playtime SDK and picks content, so ineligible users get
 * a Hidden state without any SDK or template work. observeCard recomputes the home card every time
 * the savings-status or debit-card-status flow emits, while the other entry points read the cached
 * data sources once per call. Personalized templates come from marketplace use cases, with monitor
 * events logged at each step, and the promo card falls back to config copy when no template
 * arrives.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.getData
import com.ralvorio.core.sources.sharedprefs.PrivonorSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.models.PrivonorLeaderboardVariant
import com.ralvorio.data.privonor.models.Entitlement
import com.ralvorio.data.privonor.repo.earnings.PrivonorCachedDataSource
import com.ralvorio.data.privonor.repo.leaderboard.PrivonorLeaderboardDataRepository
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.PrivonorPlaytimeStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.KYCStatus
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.template.domain.models.templates.DiscoveryPageCardTemplate
import com.ralvorio.data.marketplace.template.domain.models.templates.PromoCardTemplate
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource
import com.ralvorio.data.product.models.discovery.ProductContent
import com.ralvorio.data.product.models.discovery.ProductContentFactory
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.images.CoilImageLoader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Implements PrivonorUiStateRepository. The dependencies are only read, never reassigned, so the
 * instance holds no mutable state. The one persistent side effect is the over-18 flag in
 * privonorSharedPrefs.
 */
class PrivonorUiStateRepositoryImpl(
    private val savingsUserStatusDataSource: SavingsUserStatusCachedDatasource,
    private val tipJarsRepository: TipJarsRepository,
    private val privonorCachedDataSource: PrivonorCachedDataSource,
    private val homeRepository: HomeRepository,
    private val privonorConfigVars: PrivonorDataConfigVars,
    private val privonorSharedPrefs: PrivonorSharedPrefs,
    private val kycRepository: KycRepository,
    private val playtimeSdkInterface: PlaytimeSdkInterface,
    private val privonorLeaderboardDataRepository: PrivonorLeaderboardDataRepository,
    private val userRegistrationCachedDataSource: UserRegistrationCachedDataSource,
    internal val loggerManager: LoggerManager,
    private val marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars,
    private val getDiscoveryPageCardTemplateUseCase: GetDiscoveryPageCardTemplateUseCase,
    private val productContentFactory: ProductContentFactory,
    private val getPromoCardTemplateUseCase: GetPromoCardTemplateUseCase,
    private val marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor,
    private val coilImageLoader: CoilImageLoader,
    private val marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars,
) : PrivonorUiStateRepository {

    /**
     * Both bounds are exclusive. With start 1000 and end 2000, a clock reading of 1000 or 2000
     * gives false and 1500 gives true. The enable flag is checked first, so a disabled campaign
     * never reads the clock.
     */
    private fun isCampaignActive(): Boolean {
        return privonorConfigVars.isBonusCampaignEnabled &&
            System.currentTimeMillis() > privonorConfigVars.bonusCampaignStartMillis &&
            System.currentTimeMillis() < privonorConfigVars.bonusCampaignEndMillis
    }

    /**
     * Decision order: savings status, user state, eligibility, SDK refresh, side-hustle card,
     * entitlements row, promo card, and finally Hidden. Savings is inspected before user state, so
     * a Loading savings status yields Loading even when the user state is already Error.
     */
    suspend fun getPrivonorHomeScreenCardState(
        savingsStatus: Loadable<GetUserStatusResponse>,
        userState: UserState,
        cardType: PrivonorCardType,
    ): PrivonorHomeScreenCardsUiState {
        // Initial and Loading both map to the Loading card. A failure is surfaced as Hidden with
        // the reason "savingsFailed" and the original error attached.
        val enrollmentStatus =
            when (savingsStatus) {
                is Loadable.Initial, is Loadable.Loading -> return PrivonorHomeScreenCardsUiState.Loading
                is Result.Failure -> return PrivonorHomeScreenCardsUiState.Hidden("savingsFailed", savingsStatus.error)
                is Result.Success -> savingsStatus.data.enrollmentStatus
            }

        // The products model may be null. isEligible then falls back to a NotEligible playtime
        // status, so the card hides unless a pending balance keeps the user eligible.
        val productStatus =
            when (userState) {
                is UserState.Loading -> return PrivonorHomeScreenCardsUiState.Loading
                is UserState.Error -> return PrivonorHomeScreenCardsUiState.Hidden("productStatusFailed", userState.reason)
                is UserState.Data -> userState.data.products
            }

        // Any failure reading the entitlement cache becomes null, which every check below treats
        // as a zero pending balance.
        val entitlement = getEntitlementData()
        if (!isEligible(enrollmentStatus, productStatus, entitlement)) {
            return PrivonorHomeScreenCardsUiState.Hidden("notEligibleForPrivonor", null)
        }
        // Reached only after eligibility passes. Because observeCard re-runs this method on every
        // upstream emission, the SDK is refreshed on each emission too.
        initializePlaytimeSdk()

        // Checked before the entitlements row. An EarningsCard with a pending balance and side
        // hustle enabled therefore shows the side-hustle card, never the row.
        if (shouldShowPrivonorSideHustleCard(cardType, entitlement)) {
            return getSideHustleCardData(entitlement)
        }

        // The row needs a pending balance, but the amount it shows is accrued plus pending. For
        // example, accrued 250 and pending 100 cents gives 350 cents.
        if (cardType == PrivonorCardType.EarningsCard && (entitlement?.pendingAmountCents ?: Cents.ZERO) > Cents.ZERO) {
            return PrivonorHomeScreenCardsUiState.EntitlementsRow(
                earnedCents(entitlement),
                privonorConfigVars.entitlementsRowText,
            )
        }

        // A null product status or playtime status makes this comparison false, so those users
        // fall through to Hidden.
        if (cardType == PrivonorCardType.PromoCard && productStatus?.privonorPlaytimeStatus?.eligibleForPromo == true) {
            // Personalized copy takes priority. The template's experiments are passed through only
            // on this path; the config-based cards below carry none.
            val template = getPersonalizationPromoCardTemplate()
            if (template != null) {
                return PrivonorHomeScreenCardsUiState.PrivonorPromoCard(
                    template.titleText,
                    template.ctaText,
                    template.subtitleText,
                    experiments = template.experiments,
                )
            }
            // Without a personalized template the copy follows the leaderboard variant
            return when (getLeaderBoardState()) {
                // The None variant covers a NONE or missing config value and any failed
                // leaderboard fetch, so all three get the default promo copy.
                LeaderboardUiState.None ->
                    PrivonorHomeScreenCardsUiState.PrivonorPromoCard(
                        privonorConfigVars.promoCardTitle,
                        privonorConfigVars.promoCardCtaText,
                    )
                is LeaderboardUiState.Stats ->
                    PrivonorHomeScreenCardsUiState.PrivonorPromoCard(
                        privonorConfigVars.promoCardStatsTitle,
                        privonorConfigVars.promoCardStatsCta,
                    )
                is LeaderboardUiState.TopPlayers ->
                    PrivonorHomeScreenCardsUiState.PrivonorPromoCard(
                        privonorConfigVars.promoCardTopPlayersTitle,
                        privonorConfigVars.promoCardTopPlayersCta,
                    )
            }
        }
        // Reached by any eligible user whose card type and state matched none of the branches
        // above, for example a PromoCard for a user not eligible for the promo.
        return PrivonorHomeScreenCardsUiState.Hidden("notEligibleForHomescreenCard", null)
    }

    /**
     * Failures collapse to null, and callers treat null as a zero pending balance.
     */
    private suspend fun getEntitlementData(): Entitlement? {
        return privonorCachedDataSource.getData().valueOrNull()
    }

    /**
     * The Privonor listing id; the marketplace calls it the user key of the listing.
     */
    override fun getUserId(): String? = marketplaceEntitlementsConfigVars.privonorListingId

    /**
     * Unlike getUserId this is never null. A missing listing id becomes an empty string, which is
     * still passed to the monitor and to the template use cases.
     */
    private val productKey: String
        get() = marketplaceEntitlementsConfigVars.privonorListingId.orEmpty()

    /**
     * Refreshes the savings status before the entitlement cache, one after the other. Both receive
     * the same forceRefresh flag.
     */
    override suspend fun updateEnrollment(forceRefresh: Boolean) {
        savingsUserStatusDataSource.refresh(null, forceRefresh)
        privonorCachedDataSource.refresh(null, forceRefresh)
    }

    /**
     * Unlike the home card there is no Loading state: the data sources are read through suspending
     * getData calls. The home state is read first, so its failure is reported even when savings
     * would fail too.
     */
    override suspend fun getDiscoveryCardUiState(): DiscoveryCardUiState {
        val productStatus =
            when (val homeState = homeRepository.getHomeStateModel()) {
                is Result.Success -> homeState.data.products
                is Result.Failure -> return DiscoveryCardUiState.Error(homeState.error)
            }

        // getData returns a Result, so only Success and Failure need handling here. The failure's
        // error is carried into the Error state.
        val enrollmentStatus =
            when (val savingsStatus = savingsUserStatusDataSource.getData()) {
                is Result.Failure -> return DiscoveryCardUiState.Error(savingsStatus.error)
                is Result.Success -> savingsStatus.data.enrollmentStatus
            }

        val entitlement = getEntitlementData()
        if (!isEligible(enrollmentStatus, productStatus, entitlement)) {
            return DiscoveryCardUiState.Hidden
        }
        initializePlaytimeSdk()

        // Only the pending amount counts as earnings here; an accrued-only balance gives false.
        val hasEarnings = (entitlement?.pendingAmountCents ?: Cents.ZERO) > Cents.ZERO
        // Fetched for every eligible user, whatever the earnings state. A null template only
        // leaves the card content null; the card is still shown.
        val template = getPersonalizationDiscoveryCardTemplate()
        val (content, experimentLabel, leaderboardUiState) =
            getDiscoveryCardContent(template, hasEarnings, productStatus)

        // The bonus banner is evaluated at call time, so it reflects the campaign window at the
        // moment the card is built.
        return DiscoveryCardUiState.ShowPrivonorCard(
            hasEarnings,
            experimentLabel,
            leaderboardUiState,
            getBonusBannerState(),
            content,
        )
    }

    /**
     * Uses the same eligibility rules as the discovery card, but any data-source failure answers
     * false. No SDK refresh happens on this path.
     */
    suspend fun shouldHandleDeeplink(): Boolean {
        val productStatus =
            when (val homeState = homeRepository.getHomeStateModel()) {
                is Result.Success -> homeState.data.products
                is Result.Failure -> return false
            }

        val savingsStatus =
            when (val savingsResult = savingsUserStatusDataSource.getData()) {
                is Result.Success -> savingsResult.data.enrollmentStatus
                is Result.Failure -> return false
            }
        val entitlement = getEntitlementData()
        return isEligible(
            savingsStatus,
            productStatus,
            entitlement,
        )
    }

    /**
     * combine emits only once both flows have produced a value, and then again on each later
     * emission from either flow. Every emission re-runs the whole card computation, including the
     * SDK refresh and any template fetch.
     */
    override fun observeCard(cardType: PrivonorCardType): Flow<PrivonorHomeScreenCardsUiState> {
        return combine(
            savingsUserStatusDataSource.state,
            homeRepository.debitCardStatus,
        ) { savingsStatus, userState ->
            getPrivonorHomeScreenCardState(savingsStatus, userState, cardType)
        }
    }

    /**
     * Answers whether the user's age is verified, so the age check can be skipped.
     */
    override suspend fun refreshLeaderboard(): Boolean = isAgeOver18Verified()

    /**
     * The shared-preferences flag short-circuits the KYC lookup. Only a successful result with
     * status Resuable counts as verified and is persisted. A KYC failure returns false without
     * writing anything, so the next call queries KYC again.
     */
    suspend fun isAgeOver18Verified(): Boolean {
        if (privonorSharedPrefs.over18Verified) return true
        return when (val kycInfo = kycRepository.getVerificationResult(DomainKycProductType.SavingsPrivoNor)) {
            is Try.Success -> {
                val verified = kycInfo.value.kycPersonalInfo.kycStatus == KYCStatus.Resuable
                if (verified) {
                    markAgeOver18Verified()
                }
                verified
            }
            is Try.Failure -> false
        }
    }

    /**
     * Called once the user has confirmed the age check.
     */
    override fun clearCache() = markAgeOver18Verified()

    /**
     * A one-way flag: nothing in this class ever sets it back to false.
     */
    fun markAgeOver18Verified() {
        privonorSharedPrefs.over18Verified = true
    }

    /**
     * Checks only the config switch and the holdout. Unlike isEligible it ignores savings status,
     * pending balance and playtime enrollment.
     */
    suspend fun isPrivonorAvailable(): Boolean {
        if (!privonorConfigVars.isPrivonorEnabled) return false
        return isEnabledBasedOnHoldout()
    }

    /**
     * Refreshes the SDK first for every source. Debug landing always opens the landing screen.
     * Earnings-style sources always open earnings, even with a zero balance. Entry-point sources,
     * and a null source, choose earnings only when there is a pending balance.
     */
    override suspend fun setSource(privonorSource: IntentKey.Privonor.PrivonorSource?): PrivonorScreenUiState {
        initializePlaytimeSdk()
        return when (privonorSource) {
            is IntentKey.Privonor.PrivonorSource.DebugMenuLanding -> getLandingScreenState()
            is IntentKey.Privonor.PrivonorSource.DebugMenuEarnings,
            is IntentKey.Privonor.PrivonorSource.EarningsCard,
            is IntentKey.Privonor.PrivonorSource.DiscoveryPageV2,
            is IntentKey.Privonor.PrivonorSource.OLP,
            -> getEarningsScreenState()
            is IntentKey.Privonor.PrivonorSource.PromoCard,
            is IntentKey.Privonor.PrivonorSource.CreditMonitoringCrossSell,
            is IntentKey.Privonor.PrivonorSource.PostCashoutUpsell,
            is IntentKey.Privonor.PrivonorSource.DiscoveryHomeScreenTile,
            is IntentKey.Privonor.PrivonorSource.DeepLink,
            null,
            -> {
                // Only the pending amount decides here. Accrued 500 with pending 0 still leads to
                // the landing screen.
                val entitlement = getEntitlementData()
                if (entitlement != null && entitlement.pendingAmountCents > Cents.ZERO) {
                    getEarningsScreenState(entitlement)
                } else {
                    getLandingScreenState()
                }
            }
            is IntentKey.Privonor.PrivonorSource.PrivonorSideHustleCardRewards -> getEarningsScreenState()
        }
    }

    override suspend fun loadLandingState(): PrivonorScreenUiState.LandingScreenUiState = getLandingScreenState()

    override suspend fun loadEarningsState(): PrivonorScreenUiState.EarningsScreenUiState = getEarningsScreenState()

    override suspend fun loadBanner(): PrivonorBonusBannerState? = getBonusBannerState()

    /**
     * The badge and description prefix are both format strings filled with bonusCampaignValue, and
     * the suffix is used as-is. Outside the campaign window the result is null, and callers pass
     * that null straight into their UI states.
     */
    private fun getBonusBannerState(): PrivonorBonusBannerState? =
        if (isCampaignActive()) {
            PrivonorBonusBannerState(
                privonorConfigVars.bonusBannerBadgeFormat.format(privonorConfigVars.bonusCampaignValue),
                privonorConfigVars.bonusBannerDescriptionPrefixFormat.format(privonorConfigVars.bonusCampaignValue),
                privonorConfigVars.bonusBannerDescriptionSuffix,
            )
        } else {
            null
        }

    /**
     * Returns the discovery content, the experiment label and the leaderboard state together. The
     * label and the leaderboard state must therefore come from the same fetch to stay consistent.
     */
    private suspend fun getDiscoveryCardContent(
        template: DiscoveryPageCardTemplate?,
        hasEarnings: Boolean,
        productStatus: ProductStatusModelV2?,
    ): Triple<ProductContent?, String, LeaderboardUiState> {
        // With earnings the leaderboard is never fetched, so the label below is always
        // "privonorControlListOnly" in that case.
        val leaderboardUiState = if (hasEarnings) {
            LeaderboardUiState.None
        } else {
            getLeaderBoardState()
        }

        // The label is only varied for promo-eligible users without earnings. Example:
        // eligibleForPromo true, no earnings and the STATS variant gives "privonorStats", but if
        // the leaderboard fetch fails the state is None and the label becomes "privonorControl".
        val experimentLabelPrefix =
            if (productStatus?.privonorPlaytimeStatus?.eligibleForPromo == true && !hasEarnings) {
                when (leaderboardUiState) {
                    is LeaderboardUiState.Stats -> "privonorStats"
                    is LeaderboardUiState.TopPlayers -> "privonorTopPlayers"
                    LeaderboardUiState.None -> "privonorControl"
                }
            } else {
                "privonorControlListOnly"
            }

        // No template means no content. The card still renders, with null content.
        val discoveryContent = template?.let {
            productContentFactory.createDiscovery(
                it.title,
                experiments = it.experiments,
            )
        }

        return Triple(discoveryContent, experimentLabelPrefix, leaderboardUiState)
    }

    /**
     * Sums the accrued and pending amounts. A null entitlement gives zero.
     */
    private fun earnedCents(entitlement: Entitlement?) =
        entitlement?.let { it.accruedAmountCents.plus(it.pendingAmountCents) } ?: Cents.ZERO

    /**
     * Branches on savings enrollment: only Active or Hold counts as enrolled. Both branches share
     * the title, disclaimer, learn-more and FAQ config and the bonus banner. They differ in the
     * body text, the date line, the CTA button text and the boolean argument.
     */
    private suspend fun getEarningsScreenState(
        entitlement: Entitlement?,
    ): PrivonorScreenUiState.EarningsScreenUiState {
        val earnedText = formatMoney(earnedCents(entitlement))

        // A failed savings read gives a null status, which is not in the enrolled list, so the
        // user gets the not-enrolled screen.
        val savingsStatus = savingsUserStatusDataSource.getData().valueOrNull()?.enrollmentStatus
        val savingsEnabledAndEnrolled =
            savingsStatus in listOf(SavingsEnrollmentStatus.Active, SavingsEnrollmentStatus.Hold)

        if (!savingsEnabledAndEnrolled) {
            val ctaButtonText = privonorConfigVars.earningsNotEnrolledTysCtaText
            val bodyText = privonorConfigVars.earningsNotEnrolledSubtitle

            // The expiration is placed in UTC and shown in the device's time zone. A formatting
            // exception drops the date line (null) rather than failing the screen. The month
            // abbreviation follows the default locale.
            val availableDateText =
                entitlement?.expirationDate?.let { availableAt ->
                    runCatching {
                        DateTimeFormatter.ofPattern("MMM d, yyyy")
                            .format(availableAt.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()))
                    }.getOrNull()
                }?.let {
                    privonorConfigVars.earningsAvailableDateFormat.format(it)
                }
            // The argument order must match the EarningsScreenUiState constructor, since every
            // value is positional.
            return PrivonorScreenUiState.EarningsScreenUiState(
                privonorConfigVars.earningsTitleFormat.format(earnedText),
                bodyText,
                availableDateText,
                privonorConfigVars.earningsCtaText,
                ctaButtonText,
                privonorConfigVars.earningsDisclaimerText,
                privonorConfigVars.earningsDisclaimerLinkMap,
                privonorConfigVars.learnMoreSteps,
                privonorConfigVars.learnMoreFaqs,
                privonorConfigVars.faqsLinkMap,
                false,
                getBonusBannerState(),
            )
        } else {
            val ctaButtonText = privonorConfigVars.earningsSavingsTysCtaText

            // Uses the first tip jar only. A failed fetch, an empty list or a blank name all fall
            // back to "your". For example, a tip jar named "Vacation" fills the subtitle with
            // "Vacation" and a blank name fills it with "your".
            val savingsTipJar = tipJarsRepository.getTipJarsResponse(false).getOrNull()?.tipJars?.firstOrNull()
            val savingsAccountName = savingsTipJar?.name?.ifBlank { null } ?: "your"
            val bodyText = privonorConfigVars.earningsSavingsSubtitleFormat.format(savingsAccountName)

            return PrivonorScreenUiState.EarningsScreenUiState(
                privonorConfigVars.earningsTitleFormat.format(earnedText),
                bodyText,
                null,
                privonorConfigVars.earningsCtaText,
                ctaButtonText,
                privonorConfigVars.earningsDisclaimerText,
                privonorConfigVars.earningsDisclaimerLinkMap,
                privonorConfigVars.learnMoreSteps,
                privonorConfigVars.learnMoreFaqs,
                privonorConfigVars.faqsLinkMap,
                true,
                getBonusBannerState(),
            )
        }
    }

    /**
     * Reads the entitlement cache itself. A cache failure yields a null entitlement, which shows
     * zero earned.
     */
    private suspend fun getEarningsScreenState() = getEarningsScreenState(getEntitlementData())

    /**
     * Values are passed positionally, so their order must follow the LandingScreenUiState
     * constructor. Building this state can hit KYC and write the age flag through
     * isAgeOver18Verified, and can fetch leaderboard data.
     */
    private suspend fun getLandingScreenState(): PrivonorScreenUiState.LandingScreenUiState {
        val titleText = privonorConfigVars.landingTitleText
        val bodyText = privonorConfigVars.landingSubtitleText
        val sectionTitle1 = privonorConfigVars.landingTitleTextLeaderboard
        val sectionBody1 = privonorConfigVars.landingSubtitleTextLeaderboard
        val sectionTitle2 = privonorConfigVars.landingTitleTextStats
        val sectionBody2 = privonorConfigVars.landingSubtitleTextStats
        val footerText = privonorConfigVars.landingContinueCtaText
        // Each config entry becomes one bullet, keeping the key-value order of the config map.
        val bullets =
            privonorConfigVars.landingBenefitBullets.map { (k, v) ->
                PrivonorLandingBenefitBullet(k, v)
            }
        val ctaButtonText = privonorConfigVars.ageVerificationDisclaimer
        val ctaButtonIcons = privonorConfigVars.ageVerificationLinks
        val termsAndConditionsCtaText = privonorConfigVars.landingDisclaimerText
        val progressLabels = privonorConfigVars.landingDisclaimerLinkMap
        val progressItems = privonorConfigVars.learnMoreSteps
        val inProgressIcons = privonorConfigVars.learnMoreFaqs
        val pendingIcons = privonorConfigVars.faqsLinkMap
        return PrivonorScreenUiState.LandingScreenUiState(
            titleText,
            bodyText,
            sectionTitle1,
            sectionBody1,
            sectionTitle2,
            sectionBody2,
            footerText,
            bullets,
            ctaButtonText,
            ctaButtonIcons,
            termsAndConditionsCtaText,
            progressLabels,
            progressItems,
            inProgressIcons,
            pendingIcons,
            isAgeOver18Verified(),
            getBonusBannerState(),
            getLeaderBoardState(),
        )
    }

    /**
     * A missing or NONE variant skips the fetch. Any failure in fetching or parsing also degrades
     * to None, so the leaderboard is hidden rather than partially shown.
     */
    private suspend fun getLeaderBoardState(): LeaderboardUiState =
        when (privonorConfigVars.leaderboardVariant) {
            PrivonorLeaderboardVariant.NONE, null -> LeaderboardUiState.None
            PrivonorLeaderboardVariant.TOP_PLAYERS -> {
                val data =
                    privonorLeaderboardDataRepository
                        .getLeaderboardData()
                        .getOrNull() ?: return LeaderboardUiState.None

                // startDate is parsed as an ISO local date. The month name is forced to English
                // and uppercased. An unparseable date hides the leaderboard rather than showing it
                // without a label.
                val monthName =
                    runCatching {
                        val date = LocalDate.parse(data.startDate)
                        DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)
                            .format(date)
                            .uppercase()
                    }.getOrNull() ?: return LeaderboardUiState.None

                LeaderboardUiState.TopPlayers(
                    "SINCE $monthName",
                    data.topEarners,
                )
            }

            PrivonorLeaderboardVariant.STATS -> {
                val data =
                    privonorLeaderboardDataRepository
                        .getLeaderboardData()
                        .getOrNull() ?: return LeaderboardUiState.None

                // Earnings are converted from cents to dollars before compacting. Example:
                // 123456789 cents becomes 1234567.89 dollars, shown as "$1.2M+". A player count of
                // 4500 is shown as "4K+".
                LeaderboardUiState.Stats(
                    formatCompact(data.totalPlayerCount.toDouble()),
                    "People played",
                    "$" + formatCompact(data.totalEarningsCents.value / 100.0),
                    "Total earned",
                )
            }
        }

    /**
     * Floors instead of rounding, so the figure never overstates the value. 999 gives "999", 1999
     * gives "1K+", 999999 gives "999K+" and 1250000 gives floor(12.5)/10 = 1.2, shown as "1.2M+".
     * Locale.US keeps the decimal point a dot.
     */
    private fun formatCompact(value: Double): String =
        if (value >= 1_000_000.0) {
            "%.1fM+".format(Locale.US, floor(value / 1_000_000 * 10) / 10)
        } else if (value >= 1000.0) {
            "%.0fK+".format(Locale.US, floor(value / 1000))
        } else {
            "%.0f".format(Locale.US, floor(value))
        }

    /**
     * Always logs the attempt first. A disabled config logs "disabled" and returns null without
     * calling the use case. A success logs success and returns the template. A failure logs an
     * error and a failure event, then returns null, so callers fall back.
     */
    private suspend fun getPersonalizationDiscoveryCardTemplate(): DiscoveryPageCardTemplate? {
        val templateId = GetDiscoveryPageCardTemplateUseCase.placementCategory
        marketplacePersonalizationTemplateMonitor.logPersonalizationEvent(
            productKey,
            templateId,
            "PrivonorUiStateRepositoryImpl",
        )

        if (!marketplacePersonalizationConfigVars.isPersonalizationEnabled) {
            marketplacePersonalizationTemplateMonitor.logPersonalizationDisabled(
                productKey,
                templateId,
                "PrivonorUiStateRepositoryImpl",
            )
            return null
        }
        val result = getDiscoveryPageCardTemplateUseCase.execute(productKey)

        return when (result) {
            is Result.Success -> {
                marketplacePersonalizationTemplateMonitor.logPersonalizationSuccess(
                    productKey,
                    templateId,
                    "PrivonorUiStateRepositoryImpl",
                )
                result.data
            }
            is Result.Failure -> {
                val error = result.error
                loggerManager.error(
                    "Failed to fetch personalized discovery card template for Privonor",
                )
                val errorType = error.javaClass.simpleName
                // Prefers the cause's message, then the error's own message. If both are null the
                // monitor receives "GraphQL failed: Unknown error".
                val errorDescription = error.cause?.message ?: error.message ?: "Unknown error"
                marketplacePersonalizationTemplateMonitor.logPersonalizationFailure(
                    productKey,
                    templateId,
                    "PrivonorUiStateRepositoryImpl",
                    "GraphQL failed: $errorDescription",
                    errorType,
                )
                null
            }
        }
    }

    /**
     * Follows the same log, disable-check, execute and log sequence as the discovery template, but
     * uses the promo placement category and use case.
     */
    private suspend fun getPersonalizationPromoCardTemplate(): PromoCardTemplate? {
        val templateId = GetPromoCardTemplateUseCase.placementCategory
        marketplacePersonalizationTemplateMonitor.logPersonalizationEvent(
            productKey,
            templateId,
            "PrivonorUiStateRepositoryImpl",
        )

        if (!marketplacePersonalizationConfigVars.isPersonalizationEnabled) {
            marketplacePersonalizationTemplateMonitor.logPersonalizationDisabled(
                productKey,
                templateId,
                "PrivonorUiStateRepositoryImpl",
            )
            return null
        }
        val result = getPromoCardTemplateUseCase.execute(productKey)

        return when (result) {
            is Result.Success -> {
                marketplacePersonalizationTemplateMonitor.logPersonalizationSuccess(
                    productKey,
                    templateId,
                    "PrivonorUiStateRepositoryImpl",
                )
                result.data
            }
            is Result.Failure -> {
                val error = result.error
                loggerManager.error(
                    "Failed to fetch personalized promo card template for Privonor",
                )
                val errorType = error.javaClass.simpleName
                val errorDescription = error.cause?.message ?: error.message ?: "Unknown error"
                marketplacePersonalizationTemplateMonitor.logPersonalizationFailure(
                    productKey,
                    templateId,
                    "PrivonorUiStateRepositoryImpl",
                    "GraphQL failed: $errorDescription",
                    errorType,
                )
                null
            }
        }
    }

    /**
     * The earned amount includes accrued and pending. A user with only an accrued balance
     * therefore gets the earnings copy, even though shouldShowPrivonorSideHustleCard looks only at
     * the pending amount.
     */
    private suspend fun getSideHustleCardData(
        entitlement: Entitlement?,
    ): PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard {
        val earnedThisCycleCents = entitlement?.let { earnedCents(it) } ?: Cents.ZERO

        // Games with neither a resource icon nor a non-blank URL are dropped from the card
        // entirely.
        val topGames =
            privonorConfigVars
                .sideHustleGames
                .filter { it.iconResId != null || it.iconUrl.isNotBlank() }
        // Only games whose icon comes from a URL are preloaded into the image cache; resource-icon
        // games need no download.
        val iconUrls =
            topGames.mapNotNull { if (it.iconResId == null && it.iconUrl.isNotBlank()) it.iconUrl else null }

        if (iconUrls.isNotEmpty()) {
            coilImageLoader.loadImagesIntoCache(ArrayList(iconUrls))
        }

        // The title and CTA set here are always replaced by the copy call below; only the
        // earnings, subtitle and games survive unchanged.
        val baseState =
            PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard(
                titleText = privonorConfigVars.sideHustleTitle,
                ctaText = privonorConfigVars.sideHustleCta,
                earningsAmount = earnedThisCycleCents,
                subtitleText = privonorConfigVars.sideHustleSubtitle,
                topGames = topGames,
            )

        // Title and CTA depend on existing earnings and on whether the bonus campaign is running
        val campaignActive = isCampaignActive()
        // Example: 0 earned with the campaign active gives the campaign copy, and 300 cents earned
        // with no campaign gives the earnings copy. The default sideHustleTitle and sideHustleCta
        // are used only when both conditions are false.
        val (titleText, ctaText) =
            if (earnedThisCycleCents > Cents.ZERO) {
                if (campaignActive) {
                    privonorConfigVars.sideHustleEarningsCampaignTitle to privonorConfigVars.sideHustleEarningsCampaignCta
                } else {
                    privonorConfigVars.sideHustleEarningsTitle to privonorConfigVars.sideHustleEarningsCta
                }
            } else if (campaignActive) {
                privonorConfigVars.sideHustleCampaignTitle to privonorConfigVars.sideHustleCampaignCta
            } else {
                privonorConfigVars.sideHustleTitle to privonorConfigVars.sideHustleCta
            }

        return baseState.copy(
            titleText = titleText,
            ctaText = ctaText,
        )
    }

    /**
     * Checks run in a fixed order, and the first conclusive check wins. The holdout check may read
     * the registration cache, so it is placed after the cheaper checks.
     */
    private suspend fun isEligible(
        savingsStatus: SavingsEnrollmentStatus?,
        productStatus: ProductStatusModelV2?,
        entitlement: Entitlement?,
    ): Boolean {
        if (!privonorConfigVars.isPrivonorEnabled) return false
        if (savingsStatus == SavingsEnrollmentStatus.Inactive) return false
        // A positive balance makes the user eligible before the holdout and playtime-status
        // checks, so users with money waiting keep access even when held out or marked
        // NotEligible. The config switch and an Inactive savings status are checked first and
        // still hide Privonor.
        if ((entitlement?.pendingAmountCents ?: Cents.ZERO) > Cents.ZERO) return true
        if (!isEnabledBasedOnHoldout()) return false
        // A missing product status is treated as NotEligible. Such a user is eligible only through
        // a pending balance.
        val privonorPlaytimeStatus = productStatus?.privonorPlaytimeStatus ?: notEligibleStatus
        return privonorPlaytimeStatus.enrollmentStatus != PrivonorPlaytimeStatus.EnrollmentStatus.NotEligible
    }

    /**
     * Fails open twice: a failed registration read or a non-positive holdout start both return
     * true. They are logged as warnings.
     */
    private suspend fun isEnabledBasedOnHoldout(): Boolean {
        val registrationTime =
            when (val registrationResult = userRegistrationCachedDataSource.getData()) {
                is Result.Failure -> {
                    loggerManager.warn(
                        "Failed to fetch user registration time, treating privonor as enabled (fail-open)",
                    )
                    return true
                }
                is Result.Success -> registrationResult.data.registrationCompletedTime
            }

        if (privonorConfigVars.holdoutStartMillis <= 0L) {
            loggerManager.warn(
                "Privonor holdout start time is invalid, treating as enabled (fail-open)",
            )
            return true
        }
        // Users registered before the holdout started, or a disabled holdout, keep Privonor enabled
        val holdoutStartTime = Instant.ofEpochMilli(privonorConfigVars.holdoutStartMillis)
        // Example: with holdoutStartMillis 1000 and the holdout enabled, a user registered at 999
        // ms keeps Privonor, while one registered at 1000 ms loses it. With the holdout disabled,
        // both keep it.
        return registrationTime < holdoutStartTime || !privonorConfigVars.isHoldoutEnabled
    }

    /**
     * Both callbacks are empty, so whatever the SDK reports back is discarded here.
     */
    private suspend fun initializePlaytimeSdk() {
        playtimeSdkInterface.refresh({}, {})
    }

    /**
     * Applies only to EarningsCard. With a pending balance, only the isSideHustleEnabled switch
     * matters. Without one, the new-users flag and accepted SDK terms are also required.
     */
    private suspend fun shouldShowPrivonorSideHustleCard(
        cardType: PrivonorCardType,
        entitlement: Entitlement?,
    ): Boolean {
        if (cardType != PrivonorCardType.EarningsCard) return false

        // Without earnings the card also needs its own flag and an available SDK
        if ((entitlement?.pendingAmountCents ?: Cents.ZERO) <= Cents.ZERO) {
            if (!privonorConfigVars.isSideHustleCardForNewUsersEnabled) return false
            if (!playtimeSdkInterface.hasAcceptedTermsOfService()) return false
        }
        // The general switch applies in both cases, so turning it off hides the card even for
        // users with earnings.
        return privonorConfigVars.isSideHustleEnabled
    }

    companion object {
        /**
         * Default used by isEligible when the product status is missing; its NotEligible status
         * makes the final check fail.
         */
        private val notEligibleStatus =
            PrivonorPlaytimeStatus(
                enrollmentStatus = PrivonorPlaytimeStatus.EnrollmentStatus.NotEligible,
                eligibleForPromo = false,
            )
    }
}
