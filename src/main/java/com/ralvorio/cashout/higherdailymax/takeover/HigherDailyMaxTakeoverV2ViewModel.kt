/*
 * Builds the takeover screen's content from config and the account state, and turns the button
 * press into an analytics call plus a one-off dismiss event. The account flow is reduced to a user
 * type, LIVE_PAY or null, and each change of type rebuilds the state without that type's excluded
 * bullets. Bullet text gets the fee string passed to the factory in place of its placeholder. The
 * screen collects state and events, calls onInteraction for taps and calls onScreenViewed on
 * entry.
 */
package com.ralvorio.cashout.higherdailymax.takeover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxTakeoverV2Config
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class HigherDailyMaxTakeoverV2ViewModel(
    configVars: HigherDailyMaxConfigVars,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val analyticsTracker: HigherDailyMaxTakeoverV2AnalyticsTracker,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val standardLsFeeOver150Formatted: String?,
) : ViewModel() {

    /**
     * Has no replay, so a Dismiss emitted while nothing collects is not delivered later.
     */
    private val mutableEvents = MutableSharedFlow<HigherDailyMaxTakeoverV2Event>()
    val events = mutableEvents.asSharedFlow()

    private val config = configVars.higherDailyMaxTakeoverConfiguration

    /**
     * Starts eagerly with every configured bullet; once account data arrives, a LIVE_PAY user's
     * excluded bullets disappear.
     */
    val state: StateFlow<HigherDailyMaxTakeoverV2State> = ralvorioAccountDataSource.accountStateFlow
        .map { accountState ->
            val data = accountState as? RalvorioAccountState.Data
            // Loading or other non-Data states, and accounts not fully enrolled and active, count
            // as null and get no exclusions.
            if (data != null && data.heroModel.productStatusModel.isFullyEnrolledAndActive()) {
                HigherDailyMaxTakeoverUserType.LIVE_PAY
            } else {
                null
            }
        }
        .distinctUntilChanged()
        .map { userType ->
            val exclusions = when (userType) {
                HigherDailyMaxTakeoverUserType.LIVE_PAY -> {
                    // Bullet ids listed under the live_pay key are dropped; a missing key keeps
                    // all bullets.
                    configVars.higherDailyMaxTakeoverConfigurationExclusions["live_pay"].orEmpty().toSet()
                }
                null -> emptySet()
            }

            HigherDailyMaxTakeoverV2State(
                titleLine = config.titleLine,
                higherDailyMaxAmountInDollars = configVars.higherMaxAmountInCents200 / 100,
                bullets = config.bullets
                    .filter { it.id !in exclusions }
                    .toBulletPoints(),
                buttonText = config.buttonText,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = HigherDailyMaxTakeoverV2State(
                titleLine = config.titleLine,
                higherDailyMaxAmountInDollars = configVars.higherMaxAmountInCents200 / 100,
                bullets = config.bullets.toBulletPoints(),
                buttonText = config.buttonText,
            )
        )

    /**
     * A null fee string replaces the placeholder with nothing, so an emphasized text that was only
     * the placeholder becomes empty and is dropped; unknown icon names fall back to the daily
     * earnings dots icon.
     */
    fun List<HigherDailyMaxTakeoverV2Config.BulletPoint>.toBulletPoints(): List<BulletPoint> =
        map {
            BulletPoint(
                text = it.text
                    .replace("{FEE_PLACEHOLDER}", standardLsFeeOver150Formatted.orEmpty())
                    .trim(),
                emphasizedTexts = it.emphasizedTexts
                    .map { text -> text.replace("{FEE_PLACEHOLDER}", standardLsFeeOver150Formatted.orEmpty()).trim() }
                    .filterNot { text -> text.isEmpty() },
                icon = when (it.iconName) {
                    "star-circle" -> DSIcons.Shapes.starCircle
                    "lightning" -> DSIcons.Shapes.lightning
                    else -> DSIcons.Finance.dailyEarningsDots
                },
            )
        }

    fun onInteraction(interaction: HigherDailyMaxTakeoverV2InteractionEvent) {
        when (interaction) {
            HigherDailyMaxTakeoverV2InteractionEvent.PrimaryButtonPressed -> {
                // Reports the maximum in cents rebuilt from whole dollars, so 250 becomes 25000
                // whatever cents the config held.
                analyticsTracker.trackDismissPressed(state.value.higherDailyMaxAmountInDollars * 100)
                // Runs in a coroutine because emit on a shared flow can suspend until collectors
                // take the event.
                viewModelScope.launch {
                    mutableEvents.emit(HigherDailyMaxTakeoverV2Event.Dismiss)
                }
            }
        }
    }

    /** Logged each time the screen enters composition. */
    fun onScreenViewed() {
        analyticsTracker.trackingManager.trackScreenViewWithDefaults(
            "Higher daily max takeover screen",
            mapOf("uiVersion" to "v2")
        )
    }

    /**
     * The fee string is the only value a caller passes when creating the view model, and it may be
     * null.
     */
    interface Factory {
        fun create(standardLsFeeOver150Formatted: String?): HigherDailyMaxTakeoverV2ViewModel
    }
}
