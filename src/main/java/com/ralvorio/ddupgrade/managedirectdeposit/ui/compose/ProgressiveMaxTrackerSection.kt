/*
 * Renders a card that tracks a five-step paycheck streak. The public entry point shows nothing, a
 * loader or the content section, depending on UI state. The section maps the tracker scenario and
 * the qualifying paycheck count to a description variant. It builds that variant's copy from
 * string resources and formatted cent amounts. A row of milestone steps sits above the copy when
 * the scenario allows it and exactly five milestone amounts are supplied; each step is drawn as a
 * 30dp circle whose style comes from the scenario, the disabled flag and the paycheck count.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxMilestoneStepStyle
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Fill colour for completed steps in the active style; the disabled and dotted styles use neutral
 * design tokens instead.
 */
private val progressiveMaxAccentColor = Color(0xFFFFEC3D)
/**
 * Five entries, one per milestone step. The section composable declares a local value with the
 * same name from the presentation, so inside it that local value is the one used.
 */
internal val milestoneAmounts = listOf(15000, 2500, 2500, 2500, 2500)

/**
 * Draws one labelled step per milestone amount, or nothing when the scenario yields no steps.
 * Callers must pass the amounts list; the step styles are derived here, not passed in.
 */
@Composable
private fun MilestoneTracker(
    presentation: ProgressiveMaxTrackerPresentation,
    milestoneAmounts: List<Int>,
) {
    val scenario = presentation.scenario
    val isDisabledStyle = presentation.isTrackerDisabledStyle
    // Mutable only so the two clamping branches below can pin it to 0..5 before it is compared
    // with each step index.
    var stepsReceived = presentation.qualifyingPaychecksReceived
    // Branch order matters. The first three cases return before the disabled flag or the paycheck
    // count is consulted: an empty list for the not-received and broken-streak cases, five checked
    // steps for the stopped-after-full-streak case. A disabled presentation then uses its own step
    // list unchanged, ahead of the below-threshold branch.
    val steps: List<ProgressiveMaxMilestoneStepStyle> = when {
        scenario == ProgressiveMaxTrackerScenario.DirectDepositNotReceived ||
            scenario == ProgressiveMaxTrackerScenario.BrokenStreak -> emptyList()
        scenario == ProgressiveMaxTrackerScenario.StoppedReceivingDepositsAfterFullStreak ->
            List(5) { ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck }
        isDisabledStyle -> presentation.milestoneSteps
        scenario == ProgressiveMaxTrackerScenario.BelowDepositThreshold -> {
            // The count is clamped so the index comparison stays meaningful. For example, -2
            // becomes 0 (all five dotted), 7 becomes 5 (all checked), and 3 stays 3 (the first
            // three checked, the last two dotted).
            if (stepsReceived < 0) stepsReceived = 0
            if (stepsReceived > 5) stepsReceived = 5
            List(5) { index ->
                if (index < stepsReceived) {
                    ProgressiveMaxMilestoneStepStyle.DisabledFilledWithCheck
                } else {
                    ProgressiveMaxMilestoneStepStyle.DisabledDottedEmpty
                }
            }
        }
        else -> {
            // Same clamp and fill rule as the below-threshold branch, but with the active styles.
            // For example, two paychecks give checks at indices 0 and 1 and dotted outlines at 2,
            // 3 and 4.
            if (stepsReceived < 0) stepsReceived = 0
            if (stepsReceived > 5) stepsReceived = 5
            List(5) { index ->
                if (index < stepsReceived) {
                    ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck
                } else {
                    ProgressiveMaxMilestoneStepStyle.ActiveDottedEmpty
                }
            }
        }
    }
    // Returning before the Row means the hidden scenarios emit no layout at all, not an empty row
    // that would still take a slot in the parent's spacing.
    if (steps.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The loop follows the amounts, not the styles. A steps list shorter than the amounts
        // (possible with the presentation's own list in the disabled case) falls back to a checked
        // active step for every missing index.
        milestoneAmounts.forEachIndexed { index, cents ->
            val style = steps.getOrElse(index) {
                ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck
            }
            // Labels turn neutral grey when the scenario is below threshold or the tracker is
            // disabled, so they match the greyed step circles above them.
            val labelColor = if (scenario == ProgressiveMaxTrackerScenario.BelowDepositThreshold
                || isDisabledStyle
            ) {
                DS.tokens.global.color.neutral.shade200.toColor()
            } else {
                DS.colors.text.accent.primary.toColor()
            }
            // Each column gets weight 1, so the five steps share the row width equally however
            // long each formatted amount is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = DS.spacing.scale.small),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MilestoneStep(style)
                RalvorioText(
                    text = Cents(cents).formatMoney(),
                    style = RalvorioTypography.BaseS,
                    color = labelColor,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Maps a step style to a 30dp circle. Filled styles paint a circle background with an 18dp check
 * icon. Dotted styles draw only a 2dp stroke with 4dp dashes and 4dp gaps; the stroke is centred
 * on the circle's edge, so half of it falls outside the box.
 */
@Composable
private fun MilestoneStep(
    style: ProgressiveMaxMilestoneStepStyle,
    modifier: Modifier = Modifier,
) {
    val shade50 = DS.tokens.global.color.neutral.shade50.toColor()
    val shade100 = DS.tokens.global.color.neutral.shade100.toColor()
    val shade200 = DS.tokens.global.color.neutral.shade200.toColor()
    val shade400 = DS.tokens.global.color.neutral.shade400.toColor()
    val white = DS.tokens.global.color.base.white.toColor()
    // The when covers all four styles with no else branch, so adding a style forces a new case
    // here.
    when (style) {
        ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck -> {
            Box(
                modifier = modifier
                    .background(progressiveMaxAccentColor, CircleShape)
                    .size(30.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = white)
            }
        }
        // drawBehind draws into the bounds set by the size modifier after it, so the circle's
        // radius is half of 30dp.
        ProgressiveMaxMilestoneStepStyle.ActiveDottedEmpty ->
            Box(
                modifier = modifier
                    .drawBehind {
                        // Dotted outline of an empty milestone
                        drawCircle(
                            color = shade400,
                            style = Stroke(
                                width = 2.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()))
                            )
                        )
                    }
                    .size(30.dp)
            )
        // Disabled completed step: same geometry as the active one, with a light neutral fill and
        // a darker neutral check in place of the accent fill and white check.
        ProgressiveMaxMilestoneStepStyle.DisabledFilledWithCheck -> {
            Box(
                modifier = modifier
                    .background(shade50, CircleShape)
                    .size(30.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = shade200)
            }
        }
        // Disabled empty step: a lighter outline colour than the active dotted step, with the same
        // dash pattern.
        ProgressiveMaxMilestoneStepStyle.DisabledDottedEmpty ->
            Box(
                modifier = modifier
                    .drawBehind {
                        // Dotted outline of an empty milestone
                        drawCircle(
                            color = shade100,
                            style = Stroke(
                                width = 2.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()))
                            )
                        )
                    }
                    .size(30.dp)
            )
    }
}

/**
 * Composes the rounded surface card: the optional step row, then one styled paragraph. Every
 * string is resolved from resources here, on each recomposition.
 */
@Composable
internal fun ProgressiveMaxTrackerSection(presentation: ProgressiveMaxTrackerPresentation) {
    val scenario = presentation.scenario
    // A null amounts list, or one with any length other than five, becomes null, and the step row
    // is then skipped entirely.
    val milestoneAmounts = presentation.milestoneAmountCents?.takeIf { it.size == 5 }
    val boxBackground = DS.colors.background.surface.toColor()
    // The description text is secondary-coloured only for the below-threshold scenario; every
    // other scenario uses the accent colour.
    val accentComposeColor = if (scenario == ProgressiveMaxTrackerScenario.BelowDepositThreshold) {
        DS.colors.text.secondary.toColor()
    } else {
        DS.colors.text.accent.primary.toColor()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DS.spacing.scale.small)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(boxBackground, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.extraLarge)
        ) {
            // Repeats the scenarios that MilestoneTracker already treats as empty, so the tracker
            // is not composed for them at all.
            val showMilestoneStepTracker =
                scenario != ProgressiveMaxTrackerScenario.DirectDepositNotReceived &&
                    scenario != ProgressiveMaxTrackerScenario.BrokenStreak
            if (showMilestoneStepTracker && milestoneAmounts != null) {
                MilestoneTracker(presentation = presentation, milestoneAmounts = milestoneAmounts)
            }
            val resources = LocalResources.current
            // Wraps the resources lookup so that each copy branch below reads as a list of plain
            // resource IDs.
            val getString: (Int) -> String = { resources.getString(it) }
            val paychecksReceived = presentation.qualifyingPaychecksReceived
            // Paychecks received, limited to 1..4 for the copy
            val qualPaych = if (paychecksReceived in 1 until 5) paychecksReceived else 1
            // For example, three paychecks give qualPaych 3 and daysLeft 2. Zero or seven
            // paychecks fall back to qualPaych 1, giving daysLeft 4.
            val daysLeft = 5 - qualPaych
            // Splits some tracker scenarios further by the raw paycheck count. In the progression
            // group, exactly 5 maps to the fifth-paycheck variant, 6 or more to the six-plus
            // variant, and anything below 5 (zero and negatives included) to the one-through-four
            // variant.
            val descriptionScenario = when (scenario) {
                ProgressiveMaxTrackerScenario.DirectDepositNotReceived ->
                    ProgressiveMaxDescriptionScenario.DirectDepositNotReceived
                ProgressiveMaxTrackerScenario.BrokenStreak ->
                    ProgressiveMaxDescriptionScenario.BrokenStreak
                ProgressiveMaxTrackerScenario.StoppedReceivingDepositsAfterFullStreak ->
                    ProgressiveMaxDescriptionScenario.StoppedReceivingDepositsAfterFullStreak
                // Below threshold, the count splits only at 5: any count from 5 up shares the
                // fifth-paycheck wording.
                ProgressiveMaxTrackerScenario.BelowDepositThreshold ->
                    if (paychecksReceived >= 5) {
                        ProgressiveMaxDescriptionScenario.BelowThresholdFifthPaycheck
                    } else {
                        ProgressiveMaxDescriptionScenario.BelowThresholdPaychecksOneThroughFour
                    }
                ProgressiveMaxTrackerScenario.PpmLimit ->
                    ProgressiveMaxDescriptionScenario.PpmLimit
                ProgressiveMaxTrackerScenario.StandardProgression,
                ProgressiveMaxTrackerScenario.MissedPaycheckAfterFullStreak,
                ProgressiveMaxTrackerScenario.MissedPaycheckMidStreak,
                ProgressiveMaxTrackerScenario.RestartAfterBreakStreak ->
                    if (paychecksReceived >= 5) {
                        if (paychecksReceived == 5) {
                            ProgressiveMaxDescriptionScenario.FifthPaycheckFullStreak
                        } else {
                            ProgressiveMaxDescriptionScenario.SixPlusPaycheckFullStreak
                        }
                    } else {
                        ProgressiveMaxDescriptionScenario.PaychecksOneThroughFour
                    }
            }
            // Each variant interleaves resource strings with formatted amounts, in the order its
            // constructor takes them. Some variants use the current unlocked amount and others the
            // total unlocked amount, so swapping those fields changes the figure shown.
            val copy: ProgressiveMaxDescriptionCopy = when (descriptionScenario) {
                ProgressiveMaxDescriptionScenario.DirectDepositNotReceived ->
                    ProgressiveMaxDescriptionCopy.DirectDepositNotReceived(
                        getString(2131955876),
                        Cents(presentation.unlockedExtraMaxCents).formatMoney(),
                        getString(2131955878)
                    )
                ProgressiveMaxDescriptionScenario.BrokenStreak ->
                    ProgressiveMaxDescriptionCopy.BrokenStreak(
                        getString(2131955886),
                        Cents(presentation.unlockedExtraMaxCents).formatMoney(),
                        getString(2131955875)
                    )
                ProgressiveMaxDescriptionScenario.StoppedReceivingDepositsAfterFullStreak ->
                    ProgressiveMaxDescriptionCopy.StoppedReceivingDepositsAfterFullStreak(
                        getString(2131955884),
                        Cents(presentation.totalUnlockedExtraMaxCents).formatMoney(),
                        getString(2131955878)
                    )
                // Both below-threshold variants share the opening resource and the trailing
                // resource and differ only in the middle string. Both also insert the qualifying
                // threshold as a second amount.
                ProgressiveMaxDescriptionScenario.BelowThresholdPaychecksOneThroughFour ->
                    ProgressiveMaxDescriptionCopy.BelowThresholdPaychecksOneThroughFour(
                        getString(2131955885),
                        Cents(presentation.unlockedExtraMaxCents).formatMoney(),
                        getString(2131955874),
                        Cents(presentation.qualifyingThresholdCents).formatMoney(),
                        getString(2131955873)
                    )
                ProgressiveMaxDescriptionScenario.BelowThresholdFifthPaycheck ->
                    ProgressiveMaxDescriptionCopy.BelowThresholdFifthPaycheck(
                        getString(2131955885),
                        Cents(presentation.unlockedExtraMaxCents).formatMoney(),
                        getString(2131955872),
                        Cents(presentation.qualifyingThresholdCents).formatMoney(),
                        getString(2131955873)
                    )
                // The cap variant shows two amounts: the total unlocked so far, then the cap.
                ProgressiveMaxDescriptionScenario.PpmLimit ->
                    ProgressiveMaxDescriptionCopy.PpmLimit(
                        getString(2131955886),
                        Cents(presentation.totalUnlockedExtraMaxCents).formatMoney(),
                        getString(2131955880),
                        Cents(presentation.ppmCapCents).formatMoney(),
                        getString(2131955881)
                    )
                ProgressiveMaxDescriptionScenario.FifthPaycheckFullStreak ->
                    ProgressiveMaxDescriptionCopy.FifthPaycheckFullStreak(
                        getString(2131955886),
                        Cents(presentation.totalUnlockedExtraMaxCents).formatMoney(),
                        getString(2131955879)
                    )
                ProgressiveMaxDescriptionScenario.SixPlusPaycheckFullStreak ->
                    ProgressiveMaxDescriptionCopy.SixPlusPaycheckFullStreak(
                        getString(2131955886),
                        Cents(presentation.totalUnlockedExtraMaxCents).formatMoney(),
                        getString(2131955875)
                    )
                // The only branch that uses format arguments in resources. The headline string is
                // chosen by whether qualPaych is 1, and the current total is inserted into it.
                ProgressiveMaxDescriptionScenario.PaychecksOneThroughFour -> {
                    val currentMax = Cents(presentation.totalUnlockedExtraMaxCents).formatMoney()
                    val maxIncrease = Cents(presentation.additionalMaxCents).formatMoney()
                    val headline = if (qualPaych == 1) {
                        resources.getString(2131955882, currentMax)
                    } else {
                        resources.getString(2131955883, currentMax)
                    }
                    // daysLeft serves both as the plural quantity that selects the string form and
                    // as the first format argument; the increase amount is the second. For
                    // example, with daysLeft 2 the resource's plural form for two is used.
                    val quantityString = resources.getQuantityString(2131820563, daysLeft, daysLeft, maxIncrease)
                    // The raw formatted amounts are passed alongside the finished strings, so the
                    // copy object has them when it builds its annotated text.
                    ProgressiveMaxDescriptionCopy.PaychecksOneThroughFour(headline, quantityString, currentMax, maxIncrease)
                }
            }
            // A single Text holds the whole description. The font family loads a font resource by
            // ID, with fixed size and line-height tokens.
            Text(
                text = copy.toAnnotatedString(),
                color = accentComposeColor,
                style = TextStyle(
                    fontSize = DS.tokens.global.fontSize.size16,
                    lineHeight = DS.tokens.global.lineHeight.line24,
                    fontFamily = FontFamily(Font(2131296261)),
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Public entry point: the Hidden state emits nothing, and the supplied modifier is applied only to
 * the loading box.
 */
@Composable
fun ProgressiveMaxTracker(
    uiState: ProgressiveMaxUiState,
    modifier: Modifier = Modifier,
) {
    when (uiState) {
        ProgressiveMaxUiState.Hidden -> Unit
        // The loader sits centred in a full-width box with vertical padding, so the slot takes up
        // space while content is pending.
        ProgressiveMaxUiState.Loading -> {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = DS.spacing.scale.large),
                contentAlignment = Alignment.Center
            ) {
                DS.Loader(DSLoader.Properties(size = DSLoader.Size.Small))
            }
        }
        is ProgressiveMaxUiState.Content -> ProgressiveMaxTrackerSection(uiState.tracker)
    }
}
