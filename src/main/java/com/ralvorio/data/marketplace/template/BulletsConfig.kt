/*
 * Defines a Gson-mapped bullet entry holding an icon and a description string, plus a companion
 * object of static composables used by the referral screens. AvailableBalance picks between an
 * animated ticker and a static two-part amount. ClaimOfferButton builds a localized reward label
 * and shows it in a green outlined button without a ripple. calculateLabelPaddings measures text
 * against the word "Grocery" and returns the width gap as Dp. The composables share no state, and
 * each must be called from a composition.
 */
package com.ralvorio.data.marketplace.template

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.displayScrollingTicker
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.google.gson.annotations.SerializedName

/**
 * Gson fills both properties from JSON keys of the same name, and both are non-null Kotlin types.
 */
data class BulletsConfig(
    @SerializedName("icon")
    val icon: String,

    @SerializedName("description")
    val description: String
) {
    /**
     * JvmStatic lets Java callers reach these composables as static methods of BulletsConfig.
     */
    companion object {
        /**
         * Shows an animated ticker when streaming earnings are present; otherwise it shows the
         * available amount as static text.
         */
        @Composable
        @JvmStatic
        fun AvailableBalance(streamingEarnings: StreamingEarningsDto?, available: Cents) {
            if (streamingEarnings != null) {
                // The ticker receives the start value, the increment and the tick start and stop
                // times unchanged from the DTO, so their meaning depends entirely on
                // displayScrollingTicker.
                displayScrollingTicker(
                    streamingEarnings.startValue,
                    streamingEarnings.valueToBeAdded,
                    streamingEarnings.tickStartTime,
                    streamingEarnings.tickStopTime,
                    Modifier
                        .padding(top = RalvorioTheme.dimens.paddingMedium)
                        .testTag("SUMMARY_AVAILABLE_TAG")
                )
            } else {
                // Both branches carry the same test tag, so a UI test finds the balance whichever
                // branch is rendered.
                Row(modifier = Modifier.testTag("SUMMARY_AVAILABLE_TAG")) {
                    RalvorioText(available.formatMoneyToNearestLowestInteger(), RalvorioTypography.Mori0)
                    // The second span formats the same amount with formatCents(false, true) at a
                    // fixed 24sp Black weight. The 14.dp top padding shifts it down inside the Row
                    // next to the larger first part.
                    RalvorioAnnotatedText(
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Black)) {
                                append(available.formatCents(false, true))
                            }
                        },
                        RalvorioTypography.Mori2,
                        Modifier.padding(top = 14.dp)
                    )
                }
            }
        }

        /**
         * Builds a localized claim button whose label has the referrer reward substituted into a
         * string resource.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun ClaimOfferButton(rewardAmount: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
            // The interaction source is remembered so that its press state survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // The escaped dollar sign makes the key the literal token ${referrer_reward_amount}.
            // With rewardAmount "$25", every occurrence of that token in the resource becomes
            // "$25".
            val buttonText = resourceWithReplacements(
                R.string.incentivized_referrals_claim_offer_button_our_referrer_reward,
                mapOf("\${referrer_reward_amount}" to rewardAmount)
            ).build()
            // Providing null for the ripple configuration turns off the ripple for the button
            // inside this block.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                // The click lambda is remembered per onClick instance, so the button gets the same
                // wrapper object across recompositions until onClick changes.
                OutlinedButton(
                    onClick = remember(onClick) { { onClick() } },
                    modifier = modifier
                        .wrapContentHeight()
                        .heightIn(min = DS.sizing.standalone.xs),
                    enabled = true,
                    interactionSource = interactionSource,
                    elevation = null,
                    shape = RoundedCornerShape(DS.borderRadius.buttons),
                    border = BorderStroke(
                        ButtonDefaults.OutlinedBorderSize,
                        DS.tokens.global.color.green.shade200.value()
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = DS.colors.background.accent.green.value(),
                        contentColor = DS.tokens.global.color.green.shade500.value()
                    ),
                    contentPadding = PaddingValues(
                        DS.spacing.button.xs.first,
                        DS.spacing.button.xs.second
                    )
                ) {
                    // IntrinsicSize.Max sizes the label to its widest unwrapped text inside the
                    // button's padding.
                    DS.Label(DSLabel.Properties(
                            buttonText,
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS),
                            DS.tokens.global.color.green.shade500,
                            DSLabel.Alignment.Center
                        ),
                        Modifier.width(IntrinsicSize.Max)
                    )
                }
            }
        }

        // Extra padding that makes a label as wide as the "Grocery" label.
        @Composable
        @JvmStatic
        fun calculateLabelPaddings(text: String): Dp {
            // The measurer, density and text style are read here because composable reads such as
            // LocalDensity.current cannot run inside remember's calculation block.
            val textMeasurer = rememberTextMeasurer()
            val density = LocalDensity.current
            val textStyle = LocalTextStyle.current
            // The result is cached only by text, so a later change in density or text style alone
            // does not recompute it.
            return remember(text) {
                // "Grocery" is the reference word, so it needs no extra width and skips measuring.
                if (text == "Grocery") {
                    0.dp
                } else {
                    val groceryWidth = textMeasurer.measure("Grocery", textStyle).size.width
                    val textWidth = textMeasurer.measure(text, textStyle).size.width
                    // Text as wide as or wider than "Grocery" gets 0.dp rather than a negative
                    // padding.
                    if (textWidth >= groceryWidth) {
                        0.dp
                    } else {
                        // If "Grocery" measures 140 px and the text measures 100 px, the 40 px gap
                        // becomes 20.dp at density 2.0.
                        with(density) { (groceryWidth - textWidth).toDp() }
                    }
                }
            }
        }
    }
}
