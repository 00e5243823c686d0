/*
 * Renders a pricing-and-terms section made of a heading title and five tappable rows below it.
 * Each row reports its own CardTerms value through the single onTermsPress callback.
 * RedesignTermsSection builds the layout and fixes which constant each label sends, and
 * TermsLinkRow draws one row as single-line text with a trailing arrow-up-right icon. What a tap
 * opens is left to the caller; this code only maps a row to a value.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
internal fun RedesignTermsSection(
    onTermsPress: (CardTerms) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants with heading() turns the title into one accessibility node marked as a
        // heading, so screen readers can navigate to it; this inner Column exists only to carry
        // that semantics.
        Column(modifier = Modifier.semantics(mergeDescendants = true) { heading() }) {
            PricingTermsString(stringResource(R.string.cardTermsPricingAndTermsTitle))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear top to bottom in this order, and each lambda captures a fixed constant,
            // e.g. the reporting-terms label sends MONEY_SERVICES_BUSINESS.
            TermsLinkRow(
                text = stringResource(R.string.cardPricingFastFundsTerms),
                onClick = { onTermsPress(CardTerms.FAST_FUNDS) },
            )
            TermsLinkRow(
                text = stringResource(R.string.cardTermsLabel),
                onClick = { onTermsPress(CardTerms.CARD_TERMS) },
            )

            TermsLinkRow(
                text = stringResource(R.string.cardPricingPricingTermsLabel),
                onClick = { onTermsPress(CardTerms.PRICING) },
            )
            TermsLinkRow(
                text = stringResource(R.string.cardTermsReportingTermsLabel),
                onClick = { onTermsPress(CardTerms.MONEY_SERVICES_BUSINESS) },
            )
            TermsLinkRow(
                text = stringResource(R.string.cardTermsPrivacyPolicyLabel),
                onClick = { onTermsPress(CardTerms.PRIVACY_POLICY) },
            )
        }
    }
}

@Composable
private fun TermsLinkRow(
    text: String,
    onClick: () -> Unit
) {
    // clickable sits on the whole Row, so the text and the icon form one touch target spanning the
    // row.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSV2.typography.body.medium.regular.toTextStyle()
        )
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                icon = DSIcons.Arrows.arrowUpRight
            )
        )
    }
}
