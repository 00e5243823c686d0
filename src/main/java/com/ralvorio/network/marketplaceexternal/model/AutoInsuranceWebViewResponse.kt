/*
 * Holds the success payload of an auto insurance marketplace request, a single web view URL that
 * Gson fills from the "webviewUrl" key, and also carries a composable header in its companion
 * object. The header is a row with a title on the left and an icon pushed to the right edge, and
 * tapping the icon sends a ProductDiscoveryCardEvent.OnSeeMore to the listener passed in by the
 * caller.
 */
package com.ralvorio.network.marketplaceexternal.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory_Impl
import com.ralvorio.card.databinding.WidgetRalvorioCardBinding
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.home.view.levelup.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryCardEvent
import com.google.gson.annotations.SerializedName

/**
 * **A success response from the market place API regarding auto insurance.**
 *
 * @param webviewUrl The auto insurance URL to be embedded in the Web View.
 *
 */
data class AutoInsuranceWebViewResponse(
    @SerializedName(value = "webviewUrl") val webviewUrl: String,
) {
    companion object {
        /**
         * JvmStatic exposes RenderHeader as a static method on the class itself for Java callers,
         * not only through the Companion instance.
         */
        @JvmStatic
        @Composable
        fun RenderHeader(listener: LevelUpCardListener) {
            // Children are vertically centred and packed from the start, so horizontal placement
            // comes from the weighted spacer.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                RalvorioText(
                    text = stringResource(BalanceShieldSettingViewModel3_Factory_Impl.product_discovery_card_title),
                    style = RalvorioTypography.H3,
                    modifier = Modifier.padding(start = paddingMedium),
                    textAlign = TextAlign.Left,
                )
                // Weight 1 lets the spacer take all width left after the title and icon, pushing
                // the icon box to the row's end.
                Spacer(Modifier.weight(1f))

                // Remembered so the same interaction source survives recomposition instead of
                // being recreated on every pass.
                val interactionSource = remember { MutableInteractionSource() }

                // Indication null turns off the visual press feedback, so the click only reaches
                // the listener.
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            listener.handleCardEvent(ProductDiscoveryCardEvent.OnSeeMore())
                        },
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        painter = painterResource(
                            id = WidgetRalvorioCardBinding.product_discovery_see_more,
                        ),
                        modifier = Modifier.padding(end = paddingMedium),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
