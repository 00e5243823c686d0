/*
 * Renders the early pay hero card in Compose from one EarlyPayStateModel, with HeroCardContent as
 * the only public entry point. The card stacks these parts: a header row, an optional error block,
 * an optional scenario block, either a day count or a dollar amount, an optional progress bar, a
 * paycheck and status section, and an optional help button. Most of the private composables return
 * early when the model says their part is hidden. The only state held is a remembered interaction
 * source. Every click path, whether on the card or on a button, ends in onInteractionEvent(Unit).
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.ProgressBar
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario

/**
 * BorderColor outlines both button styles, while CardBackgroundColor and SubtitleColor fill and
 * tint the days-count chip.
 */
private val BorderColor = Color(0xFFEBEBEB)
private val CardBackgroundColor = Color(0xFFEDFEEF)
private val SubtitleColor = Color(0xFF21632A)

private const val DefaultZero = 0

/**
 * Lays out the sections top to bottom inside a white clickable box. The order of calls in the
 * Column is the order on screen, so moving a call moves that section. The card tap and every
 * button report Unit, so the event carries no detail about which element was used.
 */
@Composable
fun HeroCardContent(state: EarlyPayStateModel, onInteractionEvent: (Any) -> Unit) {
    // Scenarios treated as error or not-ready states. BottomSection keeps its own copy of this
    // same list, so the two lists must change together or the padding and the bottom section will
    // disagree.
    val isEarlyPayErrorVisible = state.earlyPayScenario in listOf(
        EarlyPayScenario.WAITING_FOR_FIRST_DD,
        EarlyPayScenario.WAITING_FOR_DD_15_DAYS_PASSED,
        EarlyPayScenario.NO_SCENARIO,
        EarlyPayScenario.MISSED_PAYCHECK,
    )

    val isTransferSpeedSelectorVisible = state.isTransferSpeedSelectorVisible

    // This value is used only as the bottom padding below. It is 18 dp when an error scenario or
    // the transfer speed selector is shown, otherwise the theme border radius. For example,
    // MISSED_PAYCHECK with the selector hidden still takes 18.
    val boxCornerShape = if (isEarlyPayErrorVisible || isTransferSpeedSelectorVisible) {
        18f
    } else {
        RalvorioTheme.dimensions.borderRadius.value
    }

    // Remembered so the same interaction source survives recomposition. Because indication is null
    // below, pressing the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Clip and background come before padding, so the white fill reaches the rounded edge and the
    // padding only insets the content. When isCardClickable is false, taps on the card body are
    // ignored, but the buttons inside keep their own handlers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(RalvorioTheme.dimensions.spacing))
            .background(Color.White, RectangleShape)
            .padding(
                start = RalvorioTheme.dimensions.borderRadius,
                top = RalvorioTheme.dimensions.borderRadius,
                end = RalvorioTheme.dimensions.borderRadius,
                bottom = boxCornerShape.dp,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = state.isCardClickable,
            ) {
                onInteractionEvent(Unit)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row has no early return, so it is drawn for every scenario.
            DirectDepositRow(state)

            // Drawn only when showErrorState is true. It is independent of ScenarioTextView, so
            // both blocks can show together.
            ActionButtonView(state) {
                onInteractionEvent(Unit)
            }
            ScenarioTextView(state) {
                onInteractionEvent(Unit)
            }

            // Exactly one amount view is composed, chosen by showDollarView. Either one may still
            // draw nothing when both parts of its model pair are null, leaving just the spacer.
            if (!state.showDollarView) {
                Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacing))
                MainAmountView(state)
            } else {
                Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacing))
                DollarAmountView(state)
            }

            // The progress bar needs both the V2 flag and hideProgressBar false. The bar is
            // delayed only when the transfer speed selector is hidden. A null progressBarIcon
            // falls back to the paycheck drawable, and missing period dates become empty labels.
            if (state.isEarlyPayHeroCardV2Enabled && !state.hideProgressBar) {
                ProgressBar(
                    delayCondition = !isTransferSpeedSelectorVisible,
                    startLabel = state.formattedPayPeriodStartDate.orEmpty(),
                    endLabel = state.formattedPayPeriodEndDate.orEmpty(),
                    progressBarIcon = state.isProgressBarAfterIconFilledIn,
                    drawableResId = state.progressBarIcon ?: R.drawable.ic_nav_paycheckst,
                    iconTarget = state.firstProgressBarFilledInAmount,
                    showLogoFinalIcon = state.isProgressBarIconFilledIn,
                )
            }

            // A compressed card drops the paycheck and status section entirely. BottomSection also
            // skips error scenarios on its own.
            if (!state.showCompressedCard) {
                BottomSection(
                    model = state,
                )
            }

            // The help button is tied to the transfer speed selector flag and always sits last in
            // the column.
            if (isTransferSpeedSelectorVisible) {
                HelpButtonView(
                    onClick = {
                        onInteractionEvent(Unit)
                    },
                )
            }
        }
    }
}

/**
 * Shows a fixed icon beside the title resource taken from the model. The test tag lets UI tests
 * find the title.
 */
@Composable
private fun DirectDepositRow(model: EarlyPayStateModel) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_nav_directdeposit),
            contentDescription = "Direct deposit icon",
        )
        RalvorioText(
            text = stringResource(id = model.cardTitle),
            style = RalvorioTypography.BaseM,
            modifier = Modifier.testTag(EarlyPayHeroCardTestTags.headerTitleTag),
        )
    }
}

/**
 * Returns before any layout for the four error scenarios, so no spacer is left behind either.
 * Otherwise it draws the paycheck row and then the status line.
 */
@Composable
private fun BottomSection(
    model: EarlyPayStateModel,
) {
    val isEarlyPayErrorVisible = model.earlyPayScenario in listOf(
        EarlyPayScenario.WAITING_FOR_FIRST_DD,
        EarlyPayScenario.WAITING_FOR_DD_15_DAYS_PASSED,
        EarlyPayScenario.NO_SCENARIO,
        EarlyPayScenario.MISSED_PAYCHECK,
    )

    if (isEarlyPayErrorVisible) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // The column spaces its children, so the gap above PaycheckRow is this spacer's height
        // plus spacingSmall.
        Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacing))
        PaycheckRow(
            model = model,
        )
        StatusTextView(
            model = model,
        )
    }
}

/**
 * Builds a status sentence from the scenario, date and time, with an optional days-count chip
 * beside it. The whole row is dropped when shouldHidePaydayDescription is true.
 */
@Composable
private fun StatusTextView(
    model: EarlyPayStateModel,
) {
    if (model.shouldHidePaydayDescription) return

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.spacing),
    ) {
        val date = model.scenarioDate.orEmpty()
        // null when no date is set, so "on " is only stripped for a real all-letter date
        val isDateAString = model.scenarioDate?.all { it.isLetter() }
        val time = model.scenarioTime.orEmpty()

        // Processing and on-the-way strings take the date and time as format arguments. The other
        // branches, including the fallback days-left string, are resolved with no arguments here.
        val text = when (model.earlyPayScenario) {
            EarlyPayScenario.DD_PROCESSING -> stringResource(id = R.string.txt_hero_card_days_left_processing, date, time)
            EarlyPayScenario.DD_ON_THE_WAY -> stringResource(id = R.string.txt_hero_card_dd_on_the_way, date, time)
            EarlyPayScenario.DD_ARRIVED_IN_LBA -> stringResource(id = R.string.txt_hero_card_transfer_success)
            EarlyPayScenario.DD_FAILED_TO_SEND -> stringResource(id = R.string._str_transactions_status_error)
            EarlyPayScenario.FULL_DD_CASHED_OUT -> stringResource(id = R.string.txt_hero_card_limit_reached_check_it_out)
            else -> stringResource(id = R.string.txt_hero_card_days_left)
        }

        // Every case-insensitive "on " in the text is removed, not only a leading word, and the
        // result is trimmed. A date like "Friday" passes the letter check, while "Jun 5" fails on
        // the space and digit and leaves the text unchanged.
        val modifiedText = if (isDateAString == true) {
            text.replace(
                oldValue = "on ",
                newValue = "",
                ignoreCase = true,
            ).trim()
        } else {
            text
        }

        RalvorioText(
            text = modifiedText,
            style = RalvorioTypography.BaseM,
            color = Global.Color.Neutral.shade400.resolve(),
        )

        // The chip shows for any non-null count, including zero or negative values, which
        // DaysCountLabel turns into the tomorrow text.
        val daysCount = model.earlyPayDaysCount
        if (daysCount != null) {
            DaysCountLabel(
                daysCount = daysCount,
            )
        }
    }
}

/**
 * A count of 1 or more uses the plural resource, with the count passed both to pick the plural
 * form and as its format argument. For example, 3 picks the plural form and inserts 3. Zero and
 * below show the payday-is-tomorrow string instead.
 */
@Composable
private fun DaysCountLabel(daysCount: Int) {
    val text = if (daysCount >= 1) {
        pluralStringResource(
            R.plurals.txt_hero_card_days_leftHUB_236,
            daysCount,
            daysCount,
        )
    } else {
        stringResource(R.string.txt_hero_card_early_pay_payday_is_tomorrow)
    }

    // Background comes before padding, so the tinted rounded shape encloses the padding as well as
    // the text.
    Box(
        modifier = Modifier
            .background(
                CardBackgroundColor,
                RoundedCornerShape(RalvorioTheme.dimensions.spacingSmall),
            )
            .padding(horizontal = 6.dp, vertical = RalvorioTheme.dimensions.borderWidth),
        contentAlignment = Alignment.TopStart,
    ) {
        RalvorioText(
            text = text,
            style = RalvorioTypography.BaseM,
            color = SubtitleColor,
        )
    }
}

/**
 * Shows the transfer text with an optional icon, and returns early whenever transferInfo has no
 * text.
 */
@Composable
private fun PaycheckRow(model: EarlyPayStateModel) {
    if (model.transferInfo.second == null) return

    val date = model.scenarioDate.orEmpty()
    // null when no date is set, so "on " is only stripped for a real all-letter date
    val isDateAString = model.scenarioDate?.all { it.isLetter() }

    // On the V2 card, a pending paycheck shows the employer-based pending text until the progress
    // bar's after-icon is filled in. Otherwise the row shows the transfer text. A null employer
    // name becomes empty.
    val text = if (model.paycheckStatus == EarlyPayPaycheckStatus.Pending && model.isEarlyPayHeroCardV2Enabled && !model.isProgressBarAfterIconFilledIn) {
        stringResource(id = R.string.txt_hero_card_paycheck_pending, model.employerName.orEmpty())
    } else {
        model.transferInfo.second ?: stringResource(id = R.string.txt_hero_card_days_left, date)
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon appears only when the V2 progress bar view is absent, meaning V2 is off or the
        // bar is hidden, and only when transferInfo carries an icon. An Unspecified tint keeps the
        // drawable's own colors.
        val showPaycheckDetails = !model.isEarlyPayHeroCardV2Enabled || model.hideProgressBar
        val transferIcon = model.transferInfo.first
        if (showPaycheckDetails && transferIcon != null) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = transferIcon),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
        // Unlike StatusTextView, this row skips the "on " stripping for DD_ON_THE_WAY even when
        // the date is all letters.
        RalvorioText(
            text = if (isDateAString == true && model.earlyPayScenario != EarlyPayScenario.DD_ON_THE_WAY) text.replace(
                oldValue = "on ",
                newValue = "",
                ignoreCase = true,
            ).trim() else text,
            style = RalvorioTypography.BaseM,
        )
    }
}

/**
 * Shows the first part in the large headline style. The second part, when present, follows in a
 * smaller padded style with two trailing spaces that are part of the shown text.
 */
@Composable
private fun MainAmountView(model: EarlyPayStateModel) {
    // The view is skipped only when both parts are null; if only the first part is null, it is
    // shown as empty text.
    if (model.daysLeftTitle.first == null && model.daysLeftTitle.second == null) return
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        RalvorioText(
            text = model.daysLeftTitle.first?.toString().orEmpty(),
            style = RalvorioTypography.MoriH1,
            fontWeight = FontWeight(FontWeight.Normal.weight),
        )
        if (model.daysLeftTitle.second != null) {
            RalvorioText(
                modifier = Modifier
                    .padding(
                        vertical = RalvorioTheme.dimensions.spacing,
                    ),
                text = "${model.daysLeftTitle.second}  ",
                style = RalvorioTypography.Mori1,
                fontWeight = FontWeight(FontWeight.Medium.weight),
            )
        }
    }
}

/**
 * Same layout as MainAmountView, but for transferAmount. The first part gets a dollar prefix, so
 * 25 shows as "$25". Unlike MainAmountView, the second part is always composed and shows empty
 * text when null.
 */
@Composable
private fun DollarAmountView(model: EarlyPayStateModel) {
    if (model.transferAmount.first == null && model.transferAmount.second == null) return
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        RalvorioText(
            text = model.transferAmount.first?.let { "$${it}" }.orEmpty(),
            style = RalvorioTypography.MoriH1,
        )
        RalvorioText(
            modifier = Modifier
                .padding(
                    vertical = RalvorioTheme.dimensions.spacing,
                ),
            text = model.transferAmount.second?.toString().orEmpty(),
            style = RalvorioTypography.Mori1,
            fontWeight = FontWeight(FontWeight.SemiBold.weight),
        )
    }
}

/**
 * Shown only when ddPendingDescription is set. The title is always drawn, while the description
 * and CTA are left out on a compressed card.
 */
@Composable
private fun ScenarioTextView(model: EarlyPayStateModel, onClick: (EarlyPayStateModel) -> Unit) {
    if (model.ddPendingDescription == null) return

    Column(
        verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // MISSED_PAYCHECK gets its own title, and every other scenario shares the error-state
        // title.
        val title = when (model.earlyPayScenario) {
            EarlyPayScenario.MISSED_PAYCHECK -> R.string.txt_hero_card_title_oops
            else -> R.string.txt_hero_card_title_error_state
        }

        RalvorioText(
            text = stringResource(id = title),
            style = RalvorioTypography.MoriH1,
        )

        if (!model.showCompressedCard) {
            // MISSED_PAYCHECK builds its description from the employer name and pay period start
            // date and ignores the ddPendingDescription resource. Every other scenario uses that
            // resource.
            val description = when (model.earlyPayScenario) {
                EarlyPayScenario.MISSED_PAYCHECK -> stringResource(
                    id = R.string.txt_hero_card_subtitle_oops,
                    model.employerName.orEmpty(),
                    model.formattedPayPeriodStartDate.orEmpty(),
                )
                else -> model.ddPendingDescription?.let { stringResource(id = it) }.orEmpty()
            }

            RalvorioText(
                text = description,
                style = RalvorioTypography.BaseM,
                color = Color.Black,
            )

            // MISSED_PAYCHECK and WAITING_FOR_FIRST_DD have their own labels, and every other
            // scenario uses the active label. The click hands the model to onClick, but
            // HeroCardContent ignores it and sends Unit.
            val buttonText = when (model.earlyPayScenario) {
                EarlyPayScenario.MISSED_PAYCHECK -> {
                    R.string.txt_hero_card_cta_oops
                }
                EarlyPayScenario.WAITING_FOR_FIRST_DD -> {
                    R.string.txt_hero_card_cta_dd_pending
                }
                else -> {
                    R.string.txt_hero_card_dd_active
                }
            }

            CtaButtonView(
                textRes = buttonText,
                onClick = {
                    onClick.invoke(model)
                },
            )
        }
    }
}

/**
 * A scenario-independent something's-wrong heading with a full-width outlined help button, gated
 * only by showErrorState.
 */
@Composable
private fun ActionButtonView(model: EarlyPayStateModel, onClick: (Any) -> Unit) {
    if (!model.showErrorState) return

    Column(
        verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.cardPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading spacer plus the column's spacing puts two cardPadding gaps above the
        // heading.
        Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.cardPadding))
        RalvorioText(
            text = stringResource(R.string.txt_hero_card_somethings_wrong),
            style = RalvorioTypography.H3,
            color = Color.Black,
        )
        Button(
            onClick = { onClick(Unit) },
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(RalvorioTheme.dimensions.borderRadius),
            border = BorderStroke(width = RalvorioTheme.dimensions.borderWidth, color = BorderColor),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
            ),
        ) {
            RalvorioText(
                text = stringResource(R.string.txt_hero_card_help_button),
                style = RalvorioTypography.BaseS,
            )
        }
    }
}

/**
 * Reuses CtaButtonView with the get-help label, and has no logic of its own.
 */
@Composable
private fun HelpButtonView(onClick: (Any) -> Unit) {
    CtaButtonView(
        textRes = R.string.txt_hero_card_get_help,
        onClick = { onClick(Unit) },
    )
}

/**
 * A shared white outlined button with no elevation. Every caller gets the same test tags, so tests
 * can't tell a scenario CTA from the help button by tag alone, and both can be on screen at once.
 */
@Composable
private fun CtaButtonView(@StringRes textRes: Int, onClick: (Any) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With only the spacer and the button in the column, the 10 dp arrangement adds a single
        // gap between them.
        Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacing))
        Button(
            onClick = { onClick(Unit) },
            modifier = Modifier.testTag(EarlyPayHeroCardTestTags.ctaButtonTag),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(RalvorioTheme.dimensions.borderRadius),
            border = BorderStroke(width = RalvorioTheme.dimensions.borderWidth, color = BorderColor),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
            ),
        ) {
            RalvorioText(
                modifier = Modifier.testTag(EarlyPayHeroCardTestTags.ctaButtonTextTag),
                text = stringResource(id = textRes),
                style = RalvorioTypography.BaseS,
            )
        }
    }
}
