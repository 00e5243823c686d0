/*
 * Defines a key/value pair model that Gson fills from "Key" and "Value" JSON fields, with two
 * Compose helpers in its companion object. One helper draws an overlapping, centered strip of six
 * logo images. The other turns a DSSteps step item into label properties and a modifier, based on
 * the item's orientation and status, then hands them to LoginParams.Content. The helpers read no
 * instance state, so they can be called without a UserAttribute.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.paddingXLarge
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.core.design.R
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null, so an entry missing either JSON field stays null
 * rather than failing.
 */
data class UserAttribute(
        @SerializedName("Key") val key: String? = null,
        @SerializedName("Value") val value: String? = null
) {
    companion object {
        // Centered row of employer logos, each shifted left so they overlap.
        @JvmStatic
        @Composable
        fun CompactEmployerLogoView() {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This spacer and the one after the inner row take equal weight, splitting the
                // leftover width so the logo row sits in the middle.
                Spacer(Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Offsets move only where an image is drawn, not its layout slot, so the last
                    // logo leaves 30dp empty after it. This 30dp start gap matches that, leaving
                    // equal blank space on both sides.
                    Spacer(Modifier.width(30.dp))
                    // Each image uses weight(1f, false), so it can shrink when space is short but
                    // never stretches past paddingXLarge.
                    Image(
                        painter = painterResource(id = R.drawable.home_depot_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .alpha(0.7f)
                    )
                    // Offsets grow by 6dp per image (0, -6, -12, -18, -24, -30), so each logo
                    // overlaps its left neighbour by 6dp.
                    Image(
                        painter = painterResource(id = R.drawable.walgreens_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .offset((-6).dp)
                            .alpha(0.7f)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.amazon_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .offset((-12).dp)
                            .alpha(0.7f)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.mcdonalds_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .offset((-18).dp)
                            .alpha(0.7f)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.walmart_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .offset((-24).dp)
                            .alpha(0.7f)
                    )
                    // This last image is the only one without alpha(0.7f), so it draws fully
                    // opaque.
                    Image(
                        painter = painterResource(id = R.drawable.more_employers_full_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(paddingXLarge)
                            .weight(1f, false)
                            .offset((-30).dp)
                    )
                }
                Spacer(Modifier.weight(1f))
            }
        }

        @JvmStatic
        @Composable
        fun StepLabel(
            modifier: Modifier,
            item: DSSteps.StepItem.Properties,
            index: Int,
            testTags: DSSteps.TestTags
        ) {
            // If item.content is null, nothing is drawn.
            item.content?.let { contentProperties ->
                val alignedProperties =
                    if (item.orientation
                        == DSSteps.StepItem.Orientation.Horizontal
                    ) contentProperties.copy(alignment = DSLabel.Alignment.Center) else contentProperties
                // Only vertical steps get the extra xxs start padding, which keeps the label apart
                // from its indicator.
                val labelModifier =
                    if (item.orientation
                        == DSSteps.StepItem.Orientation.Vertical
                    ) modifier.padding(start = DS.spacing.gap.xxs) else modifier
                // Both incomplete statuses (IncompleteChecked and IncompleteNumber) override the
                // text colour with the disabled interactive colour. Any other status keeps the
                // content's colour.
                val labelProperties =
                    if (item.status ==
                        DSSteps.StepItem.Status.IncompleteChecked ||
                        item.status ==
                        DSSteps.StepItem.Status.IncompleteNumber
                    ) {
                        alignedProperties.copy(overrideContentColor = DS.colors.foreground.interactive.disabled)
                    } else alignedProperties
                // The final argument is passed as null. The index and testTags parameters are not
                // used in this body.
                LoginParams.Content(DS, labelProperties, labelModifier, null)
            }
        }
    }
}
