/*
 * Renders an offer details screen: when the model carries a claimed-offer modal model it composes
 * that modal, then lays out header, content and footer top to bottom in a full-size column. The
 * header, footer and modal all get the same onEvent callback, while the content only receives a
 * directions callback.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.ui.util.extensions.withTag

@Composable
fun OfferDetails(
    model: OfferDetailsModel,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Composed outside the Column and only when claimedOfferModalModel is non-null; a null value
    // shows no modal.
    model.claimedOfferModalModel?.let { claimedOfferModalModel ->
        ClaimedOfferModal(
            model = claimedOfferModalModel,
            onEvent = onEvent
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .withTag("offer_details_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OfferDetailsHeader(model = model, onEvent = onEvent)
        // This lambda only sends GetDirectionsClicked; remember(onEvent) keeps one instance until
        // onEvent changes. weight(1f) gives the content the height left between header and footer.
        OfferDetailsContent(
            model = model,
            onDirectionsRequest = remember(onEvent) { { onEvent(CashbackOfferDetailsInteraction.GetDirectionsClicked(fromModal = false)) } },
            modifier = Modifier.weight(1f)
        )
        // The footer comes last, so it sits below the weighted content.
        OfferDetailsFooter(model = model, onEvent = onEvent)
    }
}
