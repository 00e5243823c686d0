/*
 * Decides whether the EarlyPay cross-sell card may appear and builds its content, while enforcing
 * a display frequency cap kept in shared preferences. isEligible checks a config flag, payroll
 * status when a DD upgrade flag is on, committed activations, EarlyPay product status, and finally
 * the cap. getCrossSellData runs isEligible again, then fills bank-name and fee placeholders.
 * recordImpression moves the weekly window forward and increments the two counters that isEligible
 * reads, so the cap only limits anything once impressions are recorded.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.cross.sell.analytics.EarlyPayAnalytics
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import java.time.Duration
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class EarlyPayCrossSellProvider internal constructor(
    private val configVars: EarlyPayCrossSellConfigVars,
    private val clockProvider: ClockProvider,
    private val sharedPrefs: EarlyPayCrossSellSharedPrefs,
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val analytics: EarlyPayAnalytics,
    private val isRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars
) : CrossSellProvider {
    override val id: String
        get() = CrossSellType.EarlyPay.id

    override fun isEnabled() = configVars.isEnabled

    override suspend fun prepare() {
        // No preparations required
    }

    override fun isDismissible() = true

    override fun matchesId(id: String) = id == CrossSellType.EarlyPay.id

    override suspend fun isEligible(): Boolean {
        // Returns early, before any repository or use-case call.
        if (!configVars.isEnabled) return false

        // With DD Upgrade enabled, users already on RalvoRio payroll don't get this cross-sell.
        if (ddUpgradeConfigVars.flag08) {
            val isRalvoRioPayroll = isRalvoRioPayrollUseCase.execute()
            // Only a successful lookup reporting true excludes the user; a failed lookup lets the
            // remaining checks decide.
            if (isRalvoRioPayroll is Result.Success && isRalvoRioPayroll.data) {
                return false
            }
        }

        // Require at least one committed activation
        val userFinance = when (val result = homeRepository.getUserFinanceModel()) {
            is Result.Success -> result.data
            else -> null
        }
        // A failed finance lookup or a null count is treated as zero, which fails the check.
        if ((userFinance?.committedActivationCount ?: 0) < 1) return false

        // Check the status of EarlyPay
        val earlyPay = productRepository.getProducts()
            .mapNotNull { it.valueOrNull()?.products }
            .mapNotNull { products -> products.firstOrNull { it.type == ProductType.EarlyPay } }
            .firstOrNull()
            ?: return false

        // If no emitted product list contains an EarlyPay entry, firstOrNull gives null and the
        // method has already returned false. Otherwise only statuses outside these three pass.
        if (earlyPay.status in listOf(ProductStatus.Ineligible, ProductStatus.UnEnrolled, ProductStatus.Enrolled)) {
            return false
        }

        // Limit how often the cross-sell is shown
        val now = clockProvider.now().millis()
        var shouldShowCampaign = true
        // The stored time is the end of the 7-day window started by recordImpression. Inside it,
        // one weekly show or five shows in the 90-day count block the card. For example, a show on
        // day 0 sets the window end to day 7 with weekly = 1, so the card is blocked until day 7.
        if (now < sharedPrefs.whenToShowEarlyPayCrossSellCampaignAgain) {
            if (sharedPrefs.numberOfOccurrencesHappenedPerWeek >= 1 ||
                sharedPrefs.numberOfOccurrencesHappenedPerThreeMonths >= 5
            ) {
                shouldShowCampaign = false
            }
        } else {
            // This check writes to preferences as well as reading them: once the window has
            // passed, the weekly count is reset.
            sharedPrefs.numberOfOccurrencesHappenedPerWeek = 0
            // The 90-day count resets only when more than 90 days have passed since the window
            // end. For a window ending on day 7, a check on day 100 gives 93 days, so it resets.
            if (now - sharedPrefs.whenToShowEarlyPayCrossSellCampaignAgain > RESET_PERIOD) {
                sharedPrefs.numberOfOccurrencesHappenedPerThreeMonths = 0
            }
            // Even with a fresh week, five shows still counted in the 90-day period keep the card
            // hidden.
            shouldShowCampaign = sharedPrefs.numberOfOccurrencesHappenedPerThreeMonths < 5
        }

        return shouldShowCampaign
    }

    override suspend fun getCrossSellData(): CrossSellDetails? {
        if (!isEligible()) return null
        // Takes the first userFinance emission; a state that is not Data becomes null before
        // getDisplayName.
        val bankName = homeRepository.userFinance.map { (it as? UserBankState.Data)?.data }.firstOrNull().getDisplayName(true)
        val ralvoRioApi = ralvorioAccountApiDataSource.ralvorioAccountFlow.map { (it as? RalvorioAccountApiState.Data)?.data }.firstOrNull()
        val earlyPayFeeAmountCents = ralvoRioApi?.earlyPayFeeAmountCents
        val earlyPayFee = earlyPayFeeAmountCents?.formatMoney(true)
        // Without a fee amount the card is not built, so the fee placeholder is never left without
        // a value.
        if (earlyPayFee == null) {
            return null
        }

        // Text and styling come straight from config; the map pairs placeholder tokens with the
        // bank name and the formatted fee.
        return CrossSellDetails(
            CrossSellType.EarlyPay,
            illustration = configVars.illustration,
            title = configVars.title,
            subtitle = configVars.subtitle,
            disclaimer = configVars.disclaimer,
            ctaAction = configVars.ctaAction,
            illustrationAlignment = configVars.illustrationAlignment,
            titleColor = configVars.titleColor,
            backgroundColor = configVars.backgroundColor,
            placeholderReplacements = mapOf(
                "{BANK_NAME}" to bankName,
                "{EARLY_PAY_FEE}" to earlyPayFee,
            )
        )
    }

    override fun recordImpression() {
        analytics.trackingManager.trackScreenViewWithDefaults(EarlyPayAnalytics.CROSS_SELL_NAME)
        // Start a new weekly window once the previous one has passed
        val now = clockProvider.now().millis()
        // The window end changes only after the previous window has passed, so further impressions
        // in the same week do not push it later.
        if (sharedPrefs.whenToShowEarlyPayCrossSellCampaignAgain < now) {
            sharedPrefs.whenToShowEarlyPayCrossSellCampaignAgain = now + SNOOZE
        }

        // Both counters go up on every impression, whether or not a new window started.
        val page90DayValue = sharedPrefs.numberOfOccurrencesHappenedPerThreeMonths + 1
        sharedPrefs.numberOfOccurrencesHappenedPerThreeMonths = page90DayValue
        val pageWeekValue = sharedPrefs.numberOfOccurrencesHappenedPerWeek + 1
        sharedPrefs.numberOfOccurrencesHappenedPerWeek = pageWeekValue
    }

    override fun onDismissed() {
        analytics.trackingManager.trackElementInteraction(
            EarlyPayAnalytics.CROSS_SELL_CTA_NAME,
            screenName = EarlyPayAnalytics.CROSS_SELL_NAME,
            parameters = mapOf("buttonContext" to EarlyPayAnalytics.DISMISS_LABEL)
        )
    }

    override fun onShown() {
        analytics.trackingManager.trackElementInteraction(
            EarlyPayAnalytics.CROSS_SELL_CTA_NAME,
            screenName = EarlyPayAnalytics.CROSS_SELL_NAME,
            parameters = mapOf("buttonContext" to EarlyPayAnalytics.GET_PAID_FASTER_TITLE)
        )
    }

    private companion object {
        /**
         * Kept in milliseconds to compare directly with clockProvider.now().millis().
         */
        private val RESET_PERIOD = Duration.ofDays(90).toMillis()
        private val SNOOZE = Duration.ofDays(7).toMillis()
    }
}
