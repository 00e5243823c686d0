/*
 * Decides whether a pull-forward cash-out offer can be shown as a cross-sell card, builds that
 * card's content from config, and reports views and button presses to analytics. Most methods go
 * through getPullForwardData, which asks the cached data source to refresh and then suspends until
 * its state flow emits a value that is neither Loading nor Initial. getCrossSellData picks the
 * config entry keyed by the pull-forward type, fills in an amount chosen from the user's daily
 * limit, and may swap in cash-out-link text for enrolled users. The analytics callbacks launch on
 * the injected scope, so they return at once and each re-reads the data.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.firstDataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.cross.sell.analytics.PullForwardAnalytics
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserCashoutModel
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Pull Forward cross sell provider.
 *
 * @property configVars Pull Forward config vars.
 * @property productRepository Product Repository.
 * @property pullForwardCachedDataSource Pull Forward Cached Data Source.
 * @property pullForwardAnalytics Pull Forward analytics.
 * @property homeRepository Home Repository.
 * @property coroutineScope Coroutine scope to launch coroutines.
 */
class PullForwardCrossSellProvider internal constructor(
    private val configVars: PullForwardCashoutConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val higherDailyMaxConfigVars: HigherDailyMaxConfigVars,
    private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
    private val pullForwardCachedDataSource: PullForwardCachedDataSource,
    private val pullForwardAnalytics: PullForwardAnalytics,
    private val homeRepository: HomeRepository,
    private val coroutineScope: CoroutineScope
) : CrossSellProvider {

    /**
     * Taken from a PullForward type built without data; id and matchesId both compare against this
     * value.
     */
    private val crossSellId = CrossSellType.PullForward().id

    /**
     * Forces a refresh and waits for the state to settle, throwing IllegalStateException if the
     * settled value is neither Result.Success nor Result.Failure. The settled data is not
     * returned, so a later getPullForwardData can reuse the refreshed cache.
     */
    override suspend fun prepare() {
        pullForwardCachedDataSource.refresh(forceRefresh = true)
        val result = pullForwardCachedDataSource.state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()

        if (result !is Result.Success && result !is Result.Failure) {
            error("invalid state")
        }
    }

    override fun isDismissible() = true

    override fun isEnabled(): Boolean = !configVars.killSwitch

    override val id: String
        get() = crossSellId

    /**
     * All three conditions must hold. A null maxAvailableInCents counts as 0, so with a minimum of
     * 500 cents a null amount fails, and an amount of 400 cents fails too. The kill switch is
     * checked here as well as in isEnabled.
     */
    override suspend fun isEligible(): Boolean {
        val pullForwardData = getPullForwardData() ?: return false
        val minimumAmountInCents = minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2
        val isEligible = pullForwardData.isEligible &&
            (pullForwardData.maxAvailableInCents ?: 0) >= minimumAmountInCents &&
            !configVars.killSwitch

        return isEligible
    }

    /**
     * Yields null when any step is missing: no data, a null pull-forward type, no config entry for
     * that type, an entry that is not a map, or any required field that is not a String.
     */
    override suspend fun getCrossSellData() =
        getPullForwardData()?.let { pullForwardData ->
            pullForwardData.pullForwardType?.value?.let { pullForwardTypeString ->
                val userDailyMax = when (val result = homeRepository.getUserCashoutModel()) {
                    is Result.Success -> result.data.dailyLimitInCents?.toInt()
                    is Result.Failure -> null
                }
                // A daily limit equal to either higher-max config value shows 20000 cents,
                // otherwise 15000 cents. A failed or null cashout model also falls to 15000.
                val amount =
                    if (userDailyMax == higherDailyMaxConfigVars.higherMaxAmountInCents200 ||
                        userDailyMax == higherDailyMaxConfigVars.higherMaxAmountInCents200WithPullForward
                    ) {
                        Cents(20000).formatMoney()
                    } else {
                        Cents(15000).formatMoney()
                    }

                // The placeholder is replaced across the whole config map, nested maps included,
                // before the entry for this type is looked up.
                val data = replaceAmountPlaceholder(amount, configVars.crossSellDetailsMap)[pullForwardTypeString]
                    as? Map<Any?, Any?>
                data?.let {
                    var crossSellDetails = data

                    // Only the DONT_USE_NEXT_DAY_LIMIT type, and only for users enrolled in
                    // cash-out link, gets its four texts replaced. toMutableMap makes a new map,
                    // so the config map is left unchanged, and the replacement texts do not go
                    // through placeholder replacement.
                    if (pullForwardTypeString == PULL_FORWARD_TYPE_DONT_USE_NEXT_DAY_LIMIT) {
                        if (isCashoutLinkEnrolled()) {
                            crossSellDetails = crossSellDetails.toMutableMap().apply {
                                put(TITLE, cashOutLinkConfigVars.copyText9)
                                put(SUBTITLE, cashOutLinkConfigVars.copyText75)
                                put(DISCLAIMER, cashOutLinkConfigVars.copyText76)
                                put(CTA_ACTION, cashOutLinkConfigVars.copyText3)
                            }
                        }
                    }
                    // Each field must be present as a String; a single missing or non-string field
                    // makes the whole card null.
                    val backgroundColor =
                        crossSellDetails[BACKGROUND_COLOR] as? String ?: return@let null
                    val title = crossSellDetails[TITLE] as? String ?: return@let null
                    val subtitle = crossSellDetails[SUBTITLE] as? String ?: return@let null
                    val disclaimer = crossSellDetails[DISCLAIMER] as? String ?: return@let null
                    val titleColor = crossSellDetails[TITLE_COLOR] as? String ?: return@let null
                    val url = crossSellDetails[ILLUSTRATION_URL] as? String ?: return@let null
                    val illustrationAlignment =
                        crossSellDetails[ILLUSTRATION_ALIGNMENT] as? String ?: return@let null
                    val actionText =
                        crossSellDetails[CTA_ACTION] as? String ?: return@let null

                    // The card carries the full pull-forward data inside its type, alongside the
                    // display strings.
                    CrossSellDetails(
                        CrossSellType.PullForward(pullForwardData),
                        backgroundColor,
                        title,
                        subtitle,
                        disclaimer,
                        titleColor,
                        url,
                        illustrationAlignment,
                        actionText
                    )
                }
            }
        }

    /**
     * Each getter runs its own refresh-and-wait, so the amount and the type can come from separate
     * emissions. If either is null, no event is sent. The amount is formatted with cents forced on
     * and no dollar sign.
     */
    override fun recordImpression() {
        coroutineScope.launch {
            val currentMaxAvailableInCents = getMaxAvailableInCents() ?: return@launch
            val currentPullForwardType = getPullForwardType() ?: return@launch

            pullForwardAnalytics.trackingManager.trackEvent(
                AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
                mapOf(
                    "screenName" to "Pull Forward Cross Sell Screen",
                    "availablePullForwardAmount" to Cents(currentMaxAvailableInCents).formatMoney(
                        forceShowCents = true,
                        showDollarSign = false
                    ),
                    "pullForwardType" to currentPullForwardType.value
                )
            )
        }
    }

    override fun matchesId(id: String) = id == crossSellId

    /**
     * Tracked as a TransferOut button press, with the same amount and type lookups and null skips
     * as recordImpression.
     */
    override fun onShown() {
        coroutineScope.launch {
            val currentMaxAvailableInCents = getMaxAvailableInCents() ?: return@launch
            val currentPullForwardType = getPullForwardType() ?: return@launch

            pullForwardAnalytics.trackCrossSellButtonPressed(
                currentMaxAvailableInCents,
                UserPressedCashoutExperienceButtonParameters.ButtonName.TransferOut.value,
                currentPullForwardType
            )
        }
    }

    /**
     * Tracked as a Close button press; it skips tracking when the amount or type is null.
     */
    override fun onDismissed() {
        coroutineScope.launch {
            val currentMaxAvailableInCents = getMaxAvailableInCents() ?: return@launch
            val currentPullForwardType = getPullForwardType() ?: return@launch

            pullForwardAnalytics.trackCrossSellButtonPressed(
                currentMaxAvailableInCents,
                UserPressedCashoutExperienceButtonParameters.ButtonName.Close.value,
                currentPullForwardType
            )
        }
    }

    /**
     * Refreshes without forcing, then waits for a settled state. The same invalid-state check as
     * prepare applies, and Failure maps to null.
     */
    private suspend fun getPullForwardData(): PullForwardData? {
        pullForwardCachedDataSource.refresh()
        val result = pullForwardCachedDataSource.state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()

        if (result !is Result.Success && result !is Result.Failure) {
            error("invalid state")
        }

        return (result as? Result.Success)?.data
    }

    /**
     * False when the products have no data yet or the enrollment flag is null.
     */
    private suspend fun isCashoutLinkEnrolled() =
        productRepository.getLoadableProducts().firstDataOrNull()?.isCashOutLinkEnrolled ?: false

    private suspend fun getMaxAvailableInCents() = getPullForwardData()?.maxAvailableInCents

    private suspend fun getPullForwardType() = getPullForwardData()?.pullForwardType

    /**
     * Rebuilds the map with the same keys, recursing into nested maps and replacing every
     * {AMOUNT_PLACEHOLDER} in string values with amount. Values that are neither maps nor strings
     * are kept as they are. For example, "Get {AMOUNT_PLACEHOLDER}" becomes "Get " followed by the
     * formatted amount.
     */
    private fun replaceAmountPlaceholder(
        amount: String,
        map: Map<*, *>
    ): Map<Any?, Any?> = map.mapValues {
        var value = it.value
        if (value is Map<*, *>) {
            value = replaceAmountPlaceholder(amount, value)
        } else if (value is String) {
            value = value.replace("{AMOUNT_PLACEHOLDER}", amount)
        }
        value
    }

    private companion object {
        /**
         * Compared with the pull-forward type's value, which is also the key used to pick the
         * config entry.
         */
        const val PULL_FORWARD_TYPE_DONT_USE_NEXT_DAY_LIMIT = "DONT_USE_NEXT_DAY_LIMIT"
        /**
         * These keys name the fields read from each type's config entry; the four text keys are
         * also the ones overridden for cash-out-link users.
         */
        const val BACKGROUND_COLOR = "backgroundColor"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val DISCLAIMER = "disclaimer"
        const val TITLE_COLOR = "titleColor"
        const val ILLUSTRATION_URL = "illustrationURL"
        const val ILLUSTRATION_ALIGNMENT = "illustrationAlignment"
        const val CTA_ACTION = "ctaAction"
    }
}
