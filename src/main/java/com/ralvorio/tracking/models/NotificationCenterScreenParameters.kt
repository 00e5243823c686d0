/*
 * Carries the parameters of a notification center logging event as a Gson-mapped data class that
 * satisfies LoggingParamsBase. Its companion also holds a Compose promo tile and a
 * SharedPrefsRepository helper. The tile is stateless: it draws a title, a description and an
 * illustration inside one tappable area, puts a close icon on top, and passes both taps to the
 * caller's lambdas. The helper turns any object into a JSON string through the given
 * JsonSerializer and saves it with putString, so writing and reading back depend on the same
 * serializer format.
 */
package com.ralvorio.tracking.models

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.autorefinance.di.DaggerAutoRefinanceComponent_IA
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.tracking.R
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property leaves the logged payload
 * unchanged. Every field except elementName is nullable, so a caller can leave it null.
 */
internal data class NotificationCenterScreenParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("countUnread") val countUnread: Int?,
    @SerializedName("countRead") val countRead: Int?,
    @SerializedName("carouselDefault") val carouselDefault: String?,
    @SerializedName("carouselCount") val carouselCount: Int?,
    @SerializedName("permissionBannerShown") val permissionBannerShown: Boolean?,
    @SerializedName("interceptShown") val interceptShown: Boolean?
) : LoggingParamsBase {
    companion object {
        /**
         * Holds no state, so whether the tile stays on screen after onCloseClick is decided
         * entirely by the caller.
         */
        @Composable
        fun GoPassTile(
            title: String,
            description: String,
            onCloseClick: () -> Unit,
            onPromoCardClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The outer Box only stretches horizontally, so its height follows its children. It
            // paints a fixed color literal rather than a theme color.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFEDFEEF)
                    )
            ) {
                // This inner Box takes the promo click for the whole tile. Any tap that misses the
                // close icon, including taps on the icon's padding, goes to onPromoCardClick.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onPromoCardClick() }
                ) {
                    // Start padding is paddingMedium while the other three sides use paddingSmall,
                    // and the column is anchored to the top start corner of the tile.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = RalvorioTheme.dimens.paddingMedium,
                                top = RalvorioTheme.dimens.paddingSmall,
                                end = RalvorioTheme.dimens.paddingSmall,
                                bottom = RalvorioTheme.dimens.paddingSmall
                            )
                            .align(Alignment.TopStart),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        RalvorioText(
                            text = title,
                            style = RalvorioTypography.H1,
                            color = RalvorioTheme.colors.contentPrimary,
                            fontWeight = FontWeight.Bold,
                        )
                        // The top padding sets the description apart from the bold H1 title above
                        // it.
                        RalvorioText(
                            text = description,
                            style = RalvorioTypography.BodyS,
                            modifier = Modifier
                                .padding(top = RalvorioTheme.dimens.paddingMedium),
                            color = RalvorioTheme.colors.contentPrimary
                        )
                    }
                    // The illustration is pinned to the end edge and stretched to the inner Box's
                    // full height. It shares that Box with the text column, so the two are placed
                    // independently in the same area.
                    Image(
                        painter = painterResource(id = R.drawable.go_pass_promo_illustration),
                        contentDescription = stringResource(id = DaggerAutoRefinanceComponent_IA.go_pass_illustration_accessibility),
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterEnd)
                    )
                }
                // Declared after the inner Box, so it is drawn above it and gets taps first.
                // Because clickable comes after padding, only the icon itself, not its padding,
                // triggers onCloseClick. Bottom padding is zero, which keeps the icon close to the
                // top end corner.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = DaggerAutoRefinanceComponent_IA.close_accessibility),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            start = RalvorioTheme.dimens.paddingMedium,
                            top = RalvorioTheme.dimens.paddingXSmall,
                            end = RalvorioTheme.dimens.paddingXSmall,
                            bottom = 0.dp
                        )
                        .clickable { onCloseClick() }
                )
            }
        }

        /**
         * Stores value as one JSON string under key. Whoever reads it back has to parse that string
         * with a matching serializer.
         */
        fun SharedPrefsRepository.putObject(key: String, value: Any, serializer: JsonSerializer) {
            this.putString(key, serializer.serialize(value))
        }
    }
}
