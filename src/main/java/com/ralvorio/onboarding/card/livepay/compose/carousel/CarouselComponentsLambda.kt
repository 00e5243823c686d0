/*
 * Stacks a carousel preview above a padded button group in one centered column, passing the button
 * group a fixed label, a disclosure sentence, a phrase taken from that sentence, and two empty
 * click handlers.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCardCarouselPreview

class CarouselComponentsLambda {

    @Composable
    fun Content() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Weight 1f gives the preview box whatever height is left once the button box below
            // has been measured.
            Box (modifier = Modifier.weight(1f)) {
                EarlyPayCardCarouselPreview()
            }

            // The third argument passed below is an exact substring of this sentence, so edits to
            // either should keep the two matching.
            val disclosureText = "By tapping Get started, you confirm that you've read and accepted Lead Bank's Electronic Communication Consent."
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Global.spacing.space24, vertical = Global.spacing.space16)
            ) {
                NotedButtonGroup(
                    rawData("Get started"),
                    disclosureText,
                    "Electronic Communication Consent", {}, {}
                )
            }
        }
    }
}
