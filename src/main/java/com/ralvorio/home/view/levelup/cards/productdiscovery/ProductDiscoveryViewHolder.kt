/*
 * Binds a level-up card to a ComposeView by casting the model to ProductDiscoveryCardModel and
 * composing BalanceShieldStatusProvider.ProductDiscoveryCard with that model and the listener. Two
 * private composables build a padded column that starts with the
 * AutoInsuranceWebViewResponse.RenderHeader header. That header is followed either by
 * RepaymentInfoSheetState.ProductsView, whose clicks go to the listener, or by centered error
 * text.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ralvorio.accountactivity.states.RepaymentInfoSheetState
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory_Impl
import com.ralvorio.bashwithach.landing.BalanceShieldStatusProvider
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.network.marketplaceexternal.model.AutoInsuranceWebViewResponse

/**
 * Keeps composeView as a public property and passes both arguments to LevelUpCardViewHolder.
 */
class ProductDiscoveryViewHolder(
    val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    // Only product discovery cards can be shown by this holder
    override fun bind(model: LevelUpCardModel) {
        // The safe cast yields null for any other model type, and the elvis turns that null into
        // an IllegalStateException rather than leaving the view empty.
        val productDiscoveryCardModel = model as? ProductDiscoveryCardModel
            ?: throw IllegalStateException("incorrect card model")
        // setContent replaces any earlier composition, so a reused holder shows only the latest
        // bound model.
        composeView.setContent {
            BalanceShieldStatusProvider.ProductDiscoveryCard(productDiscoveryCardModel, listener)
        }
    }
}

@Composable
private fun RenderContent(model: ProductDiscoveryStateModel, listener: LevelUpCardListener) {
    // Children stack from the top, aligned to the start edge, with paddingMedium above and below.
    Column(
        modifier = Modifier.padding(vertical = paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoInsuranceWebViewResponse.RenderHeader(listener)
        // Each value the products view passes back is forwarded to listener.onInviterClicked.
        RepaymentInfoSheetState.ProductsView(model) { listener.onInviterClicked(it) }
    }
}

@Composable
private fun RenderError(listener: LevelUpCardListener) {
    // Uses the same column settings as RenderContent, so the header sits in the same place in both
    // states.
    Column(
        modifier = Modifier.padding(vertical = paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoInsuranceWebViewResponse.RenderHeader(listener)
        // The text is inset by paddingMedium on both sides, with an extra paddingXSmall gap below
        // the header.
        RalvorioText(
            text = stringResource(id = BalanceShieldSettingViewModel3_Factory_Impl.product_discovery_card_loading_error),
            style = RalvorioTypography.BodyXs,
            modifier = Modifier
                .padding(horizontal = paddingMedium)
                .padding(top = paddingXSmall),
            textAlign = TextAlign.Center
        )
    }
}
