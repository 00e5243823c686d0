/*
 * Renders the body of the card's how-it-works bottom sheet. It shows a header with a centered
 * title and a close icon, then a scrollable run of text: an emphasized intro, numbered steps with
 * indented bullet sub-steps, emphasized step paragraphs, and FAQ, offer and terms labels.
 * BottomSheetContent builds the layout from CloseButton, StepRow and AnnotatedBodyText, each of
 * which ends in design-system labels. Its three callbacks go to the close icon and two clickable
 * labels. The only state it keeps is the scroll position, and cardPayPeriodMax is the only data
 * passed in.
 */
@file:JvmName("HowRalvoRioCardWorksBottomSheetViewKt")

package com.ralvorio.card.screens.howitworks.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource

import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Emits the whole sheet body. The caller owns dismissal, FAQ navigation and terms handling through
 * the three lambdas, and none of them is invoked during composition, only from click handlers.
 */
@Composable
fun BottomSheetContent(
    cardPayPeriodMax: String,
    onClosePressed: () -> Unit,
    onFAQClicked: () -> Unit,
    onTermsClick: () -> Unit
) {
    // Each pair becomes one paragraph: the second id is shown emphasized and the first follows in
    // regular weight. List order is display order.
    val stepPairs = listOf(
        R.string.card_pay_period_summary_how_it_works_step4_description to
            R.string.card_pay_period_summary_how_it_works_step4_description_bold,
        R.string.card_pay_period_summary_how_it_work_extra_step1_description to
            R.string.card_pay_period_summary_how_it_work_extra_step1_description_bold,
        R.string.card_pay_period_summary_how_it_works_extra_step2_description to
            R.string.card_pay_period_summary_how_it_works_extra_step2_description_bold,
        R.string.card_pay_period_summary_how_it_works_extra_step3_description to
            R.string.card_pay_period_summary_how_it_works_extra_step3_description_bold,
        R.string.card_pay_period_summary_how_it_works_extra_step4_description to
            R.string.card_pay_period_summary_how_it_works_extra_step4_description_bold,
    )
    // The outer column holds the header and the scrolling column, so the close button sits outside
    // the scroll region and does not move with the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        CloseButton(
            onClose = onClosePressed,
            modifier = Modifier.padding(Global.Spacing.space8)
        )
        // rememberScrollState keeps the offset across recompositions. Because verticalScroll comes
        // before padding, the padding belongs to the scrolled content rather than framing the
        // viewport.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 11.dp, vertical = 9.dp)
        ) {
            // The first string is rendered semibold and the second is appended with no separator,
            // so any space between them has to be inside the strings themselves.
            AnnotatedBodyText(
                first = stringResource(id = 2131954625),
                second = stringResource(id = 2131954624)
            )

            // Step markers are literal text, not resources. Bullet sub-steps differ from numbered
            // rows only by an extra start padding of space8.
            StepRow(
                title = "1.",
                description = stringResource(id = R.string.card_pay_period_summary_how_it_works_step1),
                modifier = Modifier.padding(top = Global.Spacing.space4)
            )
            StepRow(
                title = "•",
                description = stringResource(id = R.string.card_pay_period_summary_how_it_works_step2),
                modifier = Modifier.padding(start = Global.Spacing.space8, top = Global.Spacing.space4)
            )
            // cardPayPeriodMax is supplied as the format argument of this step string, and nowhere
            // else is it used.
            StepRow(
                title = "2.",
                description = stringResource(id = R.string.card_pay_period_summary_how_it_works_step3, cardPayPeriodMax),
                modifier = Modifier.padding(top = Global.Spacing.space4)
            )
            StepRow(
                title = "•",
                description = stringResource(id = R.string.card_pay_period_summary_how_it_work_step3_description),
                modifier = Modifier.padding(start = Global.Spacing.space8, top = Global.Spacing.space4)
            )
            // Each pair is destructured as (description, descriptionBold), and descriptionBold is
            // passed as first so it leads the paragraph. Every paragraph gets space6 top padding.
            stepPairs.forEach { (description, descriptionBold) ->
                AnnotatedBodyText(
                    modifier = Modifier.padding(top = Global.Spacing.space6),
                    first = stringResource(id = descriptionBold),
                    second = stringResource(id = description)
                )
            }
            // The whole label is the tap target for onFAQClicked; no span within it is singled
            // out.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.einc_card_how_it_works_offer_block),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                ),
                modifier = Modifier
                    .padding(top = Global.Spacing.space6)
                    .clickable { onFAQClicked() }
            )
            // Offer header, not clickable, spaced further (space8) from the FAQ label than the
            // earlier paragraphs are from each other (space6).
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.einc_qr_bottom_sheet_offer_header),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                ),
                modifier = Modifier.padding(top = Global.Spacing.space8)
            )
            // Disclaimer in regular weight followed by the bold terms link. stringResource can be
            // called here because the builder runs inline during composition. The text is not
            // remembered, so it is rebuilt on every recomposition.
            val termsAnnotation = buildAnnotatedString {
                append(stringResource(id = R.string.einc_qr_bottom_sheet_offer_disclaimer))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The bold span closes after the link text, so the link ends the string.
                    append(stringResource(id = R.string.einc_qr_bottom_sheet_offer_terms_link))
                }
            }
            // The click covers the whole label, so tapping the disclaimer also calls onTermsClick,
            // not just the bold link.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = termsAnnotation.annotatedData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                ),
                modifier = Modifier.clickable { onTermsClick() }
            )
        }
    }
}

/**
 * Header for the sheet. The modifier is required, and the caller uses it to pad the whole header
 * box.
 */
@Composable
fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier
) {
    // Box children are stacked, so the title and the full-width Row overlap. The title is centered
    // across the full width, independent of where the icon sits.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // No typography is given here, unlike the other labels in this file, so the label's
        // default typography applies.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceData(R.string.einc_hiw_bottom_sheet_title)
            )
        )
        // Keeps the close icon at the end while the title stays centered
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // A tertiary, medium icon button showing the x-close icon with a primary tint plus an
            // AssetColor override. A new default state is created on each composition, and a tap
            // calls onClose directly.
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    size = DSButton.Size.Medium,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                        tintColor = DS.colors.icon.primary
                    ),
                    iconColorOverride = IconColorOverride.AssetColor
                ),
                state = DSIconButton.State(),
                onClick = onClose,
            )
        }
    }
}

/**
 * Lays out a marker such as "1." or "•" next to its description. The required modifier controls
 * indentation and top spacing, which is how callers tell numbered rows from sub-steps.
 */
@Composable
fun StepRow(
    title: String,
    description: String,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        // The marker gets its own label with the same medium text typography as the description,
        // so both read at one size.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(title),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
        // space2 start padding is the only gap between marker and description.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(description),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            ),
            modifier = Modifier.padding(start = Global.Spacing.space2)
        )
    }
}

// Shows [first] emphasized, directly followed by [second] in regular weight
@Composable
fun AnnotatedBodyText(
    first: String,
    second: String,
    modifier: Modifier = Modifier
) {
    // Only first is inside the semibold span, and second is appended after withStyle closes, so it
    // takes the label's normal weight. For example, first "Pay " and second "later" show "Pay "
    // semibold, then "later" regular.
    val text = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(first)
        }
        append(second)
    }
    // annotatedData wraps the styled string, while StepRow passes plain text through rawData. The
    // modifier defaults to empty, and callers here use it only for top padding.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text.annotatedData(),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
        ),
        modifier = modifier
    )
}
