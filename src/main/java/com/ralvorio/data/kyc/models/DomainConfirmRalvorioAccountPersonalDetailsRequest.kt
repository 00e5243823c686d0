/*
 * Wraps a funnel type in a request model whose companion holds two static helpers: a Compose
 * slider for a balance alert amount in cents that snaps each drag value to a configured increment
 * and reports the stored value when interaction ends, and a lookup of the referrals dependency
 * component through a fragment's application context.
 */
package com.ralvorio.data.kyc.models

import com.ralvorio.design_system.components.input.slider.Slider
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.ralvorio.bashwithach.landing.compose.labelProperty
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.input.slider.rememberSliderState
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.getInjector as getReferralsInjector
import kotlin.math.roundToInt

data class DomainConfirmRalvorioAccountPersonalDetailsRequest(
    val funnelType: DomainRalvorioAccountFunnelType
) { companion object {     @JvmStatic
/**
 * Snapping divides by the increment times 100 and rounds: with an increment of 5, the step is 500
 * cents, so a drag to 1234 gives 1234 / 500 = 2.468, rounded to 2, stored and sent as 1000.
 */
@Composable
fun BalanceAlertSliderView3(
    sliderStartCents: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit
) {
    val sliderStateCents = DS.rememberSliderState(
        state = DSSlider.State(
            currentValue = sliderStartCents
        )
    )

    // The range 0 to 40,000 cents matches the $0 and $400 labels; the finish callback gets the
    // snapped stored value, not the raw drag position.
    DS.Slider(properties = DSSlider.Properties(
            leftLabel = labelProperty("$0"),
            rightLabel = labelProperty("$400"),
            valueRange = 0f..40_000f
        ),
        state = sliderStateCents.value,
        tags = DSSlider.TestTags(
            "BalanceShieldSettingScreen-AlertSlider",
            "BalanceShieldSettingScreen-AlertSliderLeftLabel",
            "BalanceShieldSettingScreen-AlertSliderRightLabel"
        ),
        onValueChange = { updatedValue ->
            // Snap the value to the configured alert increment (in cents)
            val roundToValue = BalanceShieldStringsDataModel.alertsIncrementAmount * 100
            val roundedValue: Float =
                ((updatedValue / roundToValue).roundToInt() * roundToValue).toFloat()

            sliderStateCents.value = sliderStateCents.value.copy(
                currentValue = roundedValue
            )

            onValueChange(roundedValue)
        },
        onInteractionEnd = {
            onValueChangeFinished(sliderStateCents.value.currentValue)
        }
    )
} @JvmStatic
/**
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity,
 * so call this only while attached.
 */
fun getInjector(fragment: Fragment): ReferralsComponent {
    val application = fragment.requireActivity().applicationContext

    return application.getReferralsInjector()
} } }
