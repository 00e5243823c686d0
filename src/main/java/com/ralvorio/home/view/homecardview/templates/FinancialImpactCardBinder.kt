/*
 * Shows a financial impact tile in a ComposeView and sends its click and close events to an
 * optional listener. bind checks the style type, sets content under RalvorioDefaultTheme with
 * darkTheme = false, and builds the body text from two styled spans: the style's estimated text,
 * then a semibold string resource in the secondary text color. The tile gets a tag when a label is
 * supplied.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.cashout.financialimpact.compose.FinancialImpactTile
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.base.models.FinancialImpactPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.ui.util.extensions.withTag

class FinancialImpactCardBinder : ComposePromoCardBinder {

    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        label: String?
    ) {
        // A style that is not a FinancialImpactPromoCardStyle makes bind return without touching
        // the view.
        val style = cardStyle as? FinancialImpactPromoCardStyle ?: return
        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                // The tag is applied only when label is non-null; with a null label the tile gets
                // a bare Modifier.
                val modifier = if (label != null) Modifier.withTag(label) else Modifier
                // A close tap calls onCardsError with no arguments. A card tap calls onCardsLoaded
                // with a fixed two-entry map, "buttonText" to "Find out more" and "cardType" to
                // "Financial Impact Tiles", whatever the style contains.
                FinancialImpactTile(
                    date = style.date,
                    overdraftFeesAvoided = style.overdraftFeesAvoided,
                    annotatedText = buildAnnotatedString {
                        // The two spans are appended with nothing in between, so any space between
                        // them must already be part of estimatedText.
                        withStyle(SpanStyle(color = RalvorioTheme.colors.textPrimary)) {
                            append(style.estimatedText)
                        }
                        withStyle(
                            SpanStyle(
                                color = RalvorioTheme.colors.textSecondary,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            // stringResource is a composable call, so it works here only because
                            // buildAnnotatedString is inline and runs inside the setContent
                            // composition.
                            append(stringResource(com.ralvorio.cashout.financialimpact.R.string.financial_impact_different_from_payfront))
                        }
                    },
                    onCloseClick = {
                        listener?.onCardsError()
                    },
                    onPromoCardClick = {
                        listener?.onCardsLoaded(
                            mapOf("buttonText" to "Find out more", "cardType" to "Financial Impact Tiles")
                        )
                    },
                    modifier = modifier,
                )
            }
        }
    }
}
