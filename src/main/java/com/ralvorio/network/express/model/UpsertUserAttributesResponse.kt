/*
 * Holds the response to a user-attributes upsert as a Gson-mapped list, and its companion adds two
 * Compose placeholders shown while data loads. LoadingView covers its area with an overlay and a
 * large centred loader. ShimmerBalanceBreakdownView draws one dark shimmer row followed by three
 * lighter ones.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.paycheckrouterspendalert.PaycheckRouterSpendAlertCardProvider
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.google.gson.annotations.SerializedName

/**
 * Gson fills attributes from the JSON key "Attributes". It stays null when that key is missing, so
 * callers must handle null.
 */
data class UpsertUserAttributesResponse(
    @JvmField
    @SerializedName("Attributes")
    val attributes: List<UserAttribute>? = null
) {
    companion object {
        @JvmStatic
        @Composable
        fun LoadingView() {
            // fillMaxSize plus the overlay background lets the loader screen over whatever sits
            // beneath it.
            Box(
                modifier = Modifier.background(DS.colors.background.overlay.value()).fillMaxSize()
            ) {
                // Loader is declared as an extension on DS
                with(BalanceShieldSettingsRequest) {
                    DS.Loader(
                        properties = DSLoader.Properties(DSLoader.Size.Large),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ShimmerBalanceBreakdownView(
            modifier: Modifier = Modifier,
            shimmerDarkBrush: Brush,
            shimmerLightBrush: Brush
        ) {
            // The first row uses the dark brush and medium vertical padding, which sets it apart
            // from the rows below.
            PaycheckRouterSpendAlertCardProvider.ShimmerBalanceRow(
                brushes = shimmerDarkBrush,
                modifier = modifier
                    .padding(
                        top = RalvorioTheme.dimens.paddingMedium,
                        bottom = RalvorioTheme.dimens.paddingMedium
                    )
            )
            // Three light rows with tighter padding follow. No Column wraps these four rows, so
            // the caller's parent lays them out, and each row reapplies the caller's modifier.
            repeat(3) {
                PaycheckRouterSpendAlertCardProvider.ShimmerBalanceRow(
                    brushes = shimmerLightBrush,
                    modifier = modifier
                        .padding(
                            top = RalvorioTheme.dimens.paddingXxSmall,
                            bottom = RalvorioTheme.dimens.paddingXSmall
                        )
                )
            }
        }

    }
}
