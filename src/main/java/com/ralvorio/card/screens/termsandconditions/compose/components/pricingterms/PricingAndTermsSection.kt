/*
 * Builds the pricing-and-terms block of the terms screen: a full-width column holding a title, the
 * pricing list from PricingSection and RedesignTermsSection, separated by 24-unit spacers. Taps on
 * terms are not handled here, because onTermsPress is passed straight to RedesignTermsSection.
 * PricingTermsString supplies the shared body-text style for paragraphs inside the section.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.compose.TermsBackgroundColor
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.theme.DS

@Composable
fun PricingAndTermsSection(
    onTermsPress: (CardTerms) -> Unit
) {
    // The background is applied before both padding calls, so the color also fills the padded
    // area. The two padding calls add up, giving 24 on each side, 32 above and 16 below.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = TermsBackgroundColor, shape = RectangleShape
                )
                .padding(horizontal = DS.tokens.global.spacing.space24)
                .padding(top = DS.tokens.global.spacing.space32, bottom = DS.tokens.global.spacing.space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PricingTermsText()
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space24))
        PricingSection()
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space24))
        RedesignTermsSection(
            onTermsPress
        )
    }
}

@Composable
fun PricingTermsText() {
    Text(
        text = stringResource(R.string.earninstandard_2026_v12_5_pricingtermstitle),
        style = DSV2.typography.heading.medium.toTextStyle()
    )
}

@Composable
fun PricingTermsString(text: String) {
    Text(
        text = text,
        style = DSV2.typography.body.large.regular.toTextStyle()
    )
}
