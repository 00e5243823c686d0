package com.ralvorio.cashout

import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters.ConfirmationType
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters.ScreenName
import java.math.BigDecimal

/**
 * Records the cash-out experience's screen views as UserViewedCashoutExperienceScreen events.
 * The home screen sets the persona from its navigation data; until then it is Tipper.Default.
 */
object TrackUserViewed {

    var tipper: PersonaInfo.Tipper = PersonaInfo.Tipper.Default

    var personaInfo: PersonaInfo? = null

    /** The cash-out experiment arm sent with the success screen view; CONTROL until a caller sets it. */
    var experimentVariant: CashoutFailureDebugConfig.CashoutFailureVariants =
        CashoutFailureDebugConfig.CashoutFailureVariants.CONTROL

    val persona: PersonaInfo.Tipper
        get() = tipper

    fun trackTipWheelViewed(defaultTipCents: Int?, isCustomTipWheel: Boolean, cashOutCents: Int) {
        track(
            UserViewedCashoutExperienceScreenParameters(
                screenName = ScreenName.TipWheel,
                isCustomTipWheel = isCustomTipWheel,
                defaultTipAmount = defaultTipCents?.let(::centsToAmount),
                cashoutAmount = centsToAmount(cashOutCents),
                persona = persona.name,
                tipDollarVariance = personaInfo?.tipDollarVariance?.name,
                tipRateVariance = personaInfo?.tipRateVariance?.name,
            )
        )
    }

    fun cashOutSuccess(
        isConsumer: Boolean,
        cashOutAmount: Int?,
        selectedTipPercentage: Int?,
        isDefaultTipPercentSelection: Boolean?,
        pifHeadCount: Int?,
        confirmationType: ConfirmationType?,
        privacyToggleDefault: PrivacyToggleDefault?,
        flowType: String?,
        isOneClickCashOut: Boolean,
    ) {
        track(
            UserViewedCashoutExperienceScreenParameters(
                screenName = ScreenName.CashoutSuccess,
                isPifChain = isConsumer,
                cashoutAmount = cashOutAmount?.let(::centsToAmount),
                tipAmount = selectedTipPercentage?.let(::centsToAmount),
                isDefaultTip = isDefaultTipPercentSelection,
                pifHeadCount = pifHeadCount,
                confirmationType = confirmationType,
                privacyToggleDefault = privacyToggleDefault,
                type = flowType,
                persona = persona.name,
                isOneClickCashout = isOneClickCashOut,
            )
        )
    }

    // Through the Double's string form, so 250 cents is 2.5 rather than a binary expansion.
    private fun centsToAmount(cents: Int): BigDecimal = BigDecimal((cents / 100.0).toString())

    /** Records a view of the terms and conditions dialog. */
    fun track() {
        track(UserViewedCashoutExperienceScreenParameters(screenName = ScreenName.TermsAndConditions, persona = persona.name))
    }

    private fun track(parameters: UserViewedCashoutExperienceScreenParameters) {
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            parameters,
        )
    }
}
