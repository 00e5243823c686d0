/*
 * Shows a card with the estimated overdraft fees avoided. FinancialImpactDetailsWithViewModel
 * collects the view model's UI state and builds an annotated footer from it. It then passes plain
 * strings and callbacks to FinancialImpactDetailsContent, which only lays them out. The content
 * keeps the expanded flag and sends it back, with the tapped offset and the footer text, to the
 * caller's onExpandToggleClick. That callback decides whether a tap opens the terms or flips
 * expansion, and close and legal-doc taps go straight to the view model.
 */
package com.ralvorio.cashout.financialimpact.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.financialimpact.FinancialImpactCardDetailUiState
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun FinancialImpactDetailsWithViewModel(
    viewModel: FinancialImpactDetailViewModel,
) {
    // Reading value here subscribes this composable, so every new state emitted by uiState
    // recomposes the card.
    val uiState = viewModel.uiState.collectAsState().value
    when (uiState) {
        // The Hide state draws nothing, so the whole card disappears rather than showing an empty
        // container.
        FinancialImpactCardDetailUiState.Hide -> Unit
        is FinancialImpactCardDetailUiState.Success -> {
            // The TOS link inside the footer text gets its own annotation and style,
            // so the text is split around it
            val footerTextSlit = uiState.footerText.split("ralvorio.com/TOS")

            val footerText = buildAnnotatedString {
                // split returns a single element when the TOS text is absent, so a size above 1
                // means the footer contains it. For example, "See ralvorio.com/TOS now" becomes
                // ["See ", " now"], and the text is rebuilt with the styled TOS span in between.
                if (footerTextSlit.size > 1) {
                    append(footerTextSlit[0])
                    // The tag and the annotation value both equal the TOS text, and the tap
                    // handler below looks up that same tag, so changing one without the other
                    // stops the terms tap from being recognised.
                    pushStringAnnotation(tag = "ralvorio.com/TOS", annotation = "ralvorio.com/TOS")
                    withStyle(SpanStyle(color = RalvorioTheme.colors.textPrimary, fontWeight = FontWeight.Bold)) {
                        append("ralvorio.com/TOS")
                    }
                    // pop closes the annotation so that only the TOS characters carry it; without
                    // it, taps on the trailing text would also open the terms.
                    pop()
                    append(footerTextSlit[1])
                } else {
                    withStyle(SpanStyle(color = RalvorioTheme.colors.textSecondary)) {
                        append(uiState.footerText)
                    }
                }
                // The expand/collapse label is appended after either branch, so it is always the
                // last span, and taps on it fall through to the toggle branch.
                withStyle(SpanStyle(color = RalvorioTheme.colors.textPrimary, fontWeight = FontWeight.Bold)) {
                    append(stringResource(uiState.expandCollapseLabelResource))
                }
            }

            FinancialImpactDetailsContent(
                title = uiState.title,
                numberOfOverdraftsAvoided = uiState.numberOfOverdraftsAvoided,
                overdraftsAvoidedLabel = uiState.overdraftsAvoidedLabel,
                averageOverdraftFee = uiState.averageOverdraftFee,
                averageOverdraftFeeLabel = uiState.averageOverdraftFeeLabel,
                estimatedOverdraftFeesAvoided = uiState.estimatedOverdraftFeesAvoided,
                estimatedOverdraftFeesAvoidedLabel = uiState.estimatedOverdraftFeesAvoidedLabel,
                footerText = footerText,
                onCloseClick = viewModel::close,
                onExpandToggleClick = { text, offset, expanded ->
                    if (text.getStringAnnotations("ralvorio.com/TOS", offset, offset).isNotEmpty()) {
                        viewModel.legalDocsClick(LegalDoc.Tos)
                    } else {
                        // The content's saveable flag is flipped here and the view model is told
                        // through toggle; the label resource comes from uiState, so its text
                        // changes only if the view model emits new state.
                        expanded.value = !expanded.value
                        viewModel.toggle()
                    }
                },
            )
        }
    }
}

/**
 * Stateless apart from the expanded flag: all text arrives preformatted and every tap is forwarded
 * to the callbacks.
 */
@Composable
fun FinancialImpactDetailsContent(
    title: String,
    numberOfOverdraftsAvoided: String,
    overdraftsAvoidedLabel: String,
    averageOverdraftFee: String,
    averageOverdraftFeeLabel: String,
    estimatedOverdraftFeesAvoided: String,
    estimatedOverdraftFeesAvoidedLabel: String,
    footerText: AnnotatedString,
    onCloseClick: () -> Unit,
    onExpandToggleClick: (AnnotatedString, Int, MutableState<Boolean>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag across configuration changes and starts it collapsed. This
    // composable never reads the flag itself; it only hands it to onExpandToggleClick.
    val expanded = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(5))
            .fillMaxWidth()
            .background(RalvorioTheme.cardBackground)
            .padding(horizontal = RalvorioTheme.dimensions.large, vertical = RalvorioTheme.dimensions.large),
    ) {
        Row {
            RalvorioText(
                text = title,
                typography = RalvorioTypography.H1,
            )

            // The weighted spacer takes the remaining width, pushing the close icon to the end of
            // the row whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))

            // The icon is clickable and forwards to onCloseClick, which the view-model wiring
            // binds to close.
            Image(
                painter = painterResource(2131232766),
                contentDescription = stringResource(2131953206),
                modifier = Modifier.clickable(
                    onClick = { onCloseClick() },
                ),
            )
        }

        Row(
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.large),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                RalvorioText(
                    text = numberOfOverdraftsAvoided,
                    typography = RalvorioTypography.H1,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                )

                RalvorioText(
                    text = overdraftsAvoidedLabel,
                    typography = RalvorioTypography.BodyS,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                )
            }

            // The multiplication sign sits between the count and the average fee. Its weight of
            // 0.33, against 1 for each side column, gives it about one seventh of the row (0.33 of
            // 2.33).
            RalvorioText(
                text = "×",
                typography = RalvorioTypography.H1,
                modifier = Modifier
                    .weight(0.33f)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
            )

            Column(
                modifier = Modifier.weight(1f),
            ) {
                RalvorioText(
                    text = averageOverdraftFee,
                    typography = RalvorioTypography.H1,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                )

                RalvorioText(
                    text = averageOverdraftFeeLabel,
                    typography = RalvorioTypography.BodyS,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                )
            }
        }

        // The padding before border leaves an outer margin, and the padding after it insets the
        // two texts inside the outline.
        Column(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.medium, bottom = RalvorioTheme.dimensions.large)
                .fillMaxWidth()
                .border(1.dp, RalvorioTheme.colors.border, RoundedCornerShape(RalvorioTheme.dimensions.small))
                .padding(RalvorioTheme.dimensions.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RalvorioText(
                text = estimatedOverdraftFeesAvoided,
                typography = RalvorioTypography.Mori0,
            )

            RalvorioText(
                text = estimatedOverdraftFeesAvoidedLabel,
                typography = RalvorioTypography.BodyS,
            )
        }
        // onClick receives the character offset of the tap within footerText. The same text and
        // the expanded state are passed back so the caller can resolve annotations at that offset.
        RalvorioClickableText(
            text = footerText,
            onClick = { offset -> onExpandToggleClick(footerText, offset, expanded) },
            typography = RalvorioTypography.BodyXs,
            color = RalvorioTheme.colors.textSecondary,
        )
    }
}
