/*
 * Renders a dismissible promo card in Compose: a full-width pale box holding a clickable content
 * area, with an image beside a title, a description and a pill-shaped call-to-action row, plus a
 * close button drawn over the top-end corner. The image comes from a bundled drawable when the
 * PromoImage carries one; otherwise Coil loads its URL. Tapping the content area calls
 * onPromoCardClicked, while onCloseClicked is only handed to the close button. An optional test
 * tag is applied to the outer box only.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.ui.util.extensions.withTag

/**
 * The button text is only displayed inside the content area and has no click handler of its own,
 * so tapping it goes through onPromoCardClicked like the rest of the content.
 */
@Composable
fun Template5PromoCard(
    title: String,
    description: String,
    button: String,
    image: PromoImage?,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
    testTag: String? = null
) {
    // Built once so the test tag can be appended conditionally below without repeating the width
    // and background.
    val cardModifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFFFFFADF))

    // Children of this Box are stacked in order, so the close button, composed last, is drawn over
    // the content and sits outside the clickable inner Box.
    Box(
        modifier = if (testTag != null) cardModifier.withTag(testTag) else cardModifier
    ) {
        // wrapContentSize lets the clickable region take the measured size of the image-and-text
        // row rather than being stretched by the outer box.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickable {
                    onPromoCardClicked()
                }
        ) {
            Row {
                // Display image if there is an image asset, otherwise load it from its URL
                val imageAsset = image?.imageAsset
                // A null image also leads here with a null asset, so it falls through to
                // AsyncImage with null as the request data.
                if (imageAsset != null) {
                    Image(
                        painter = painterResource(imageAsset),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(width = 150.dp, height = 150.dp)
                            .padding(top = 16.dp)
                    )
                } else {
                    // size is applied before padding, so the 16dp top padding sits inside the
                    // 150dp square and leaves a 150 by 134dp area for the image, which
                    // ContentScale.Fit fills without cropping.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(image?.url)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(width = 150.dp, height = 150.dp)
                            .padding(top = 16.dp)
                    )
                }
                // Only start and top are padded, so the text column runs flush to the card's end
                // edge.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 6.dp,
                            top = RalvorioTheme.dimensions.xl,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                ) {
                    // The 50dp end padding keeps long titles from running under the close button
                    // overlaid at the top-end corner.
                    RalvorioText(
                        modifier = Modifier.padding(end = 50.dp),
                        text = title,
                        color = RalvorioTheme.colors.textPrimary,
                        style = RalvorioTypography.H2,
                        fontWeight = FontWeight.Bold,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // weight(1f) gives this column all the width left in the row after any
                        // unweighted siblings.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            RalvorioText(
                                modifier = Modifier.padding(top = RalvorioTheme.dimensions.lg),
                                text = description,
                                color = RalvorioTheme.colors.textPrimary,
                                style = RalvorioTypography.BodyM
                            )
                            // Modifier order matters here: the first padding acts as an outer
                            // margin, the border and background share the 20dp corner radius, and
                            // the last padding spaces the text and icon inside the border. The
                            // border color has alpha 0x14, a faint black outline, and the
                            // background has alpha 0, so it is fully transparent.
                            Row(
                                modifier = Modifier
                                    .padding(vertical = RalvorioTheme.dimensions.xl)
                                    .border(2.dp, Color(0x14000000), RoundedCornerShape(20.dp))
                                    .background(Color(0x00FFFFFF), RoundedCornerShape(20.dp))
                                    .padding(
                                        horizontal = RalvorioTheme.dimensions.xl,
                                        vertical = 6.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RalvorioText(
                                    text = button,
                                    style = RalvorioTypography.BodyS,
                                    textAlign = TextAlign.Center
                                )
                                Spacer(
                                    modifier = Modifier.width(RalvorioTheme.dimensions.lg)
                                )
                                // The arrow is decorative, so it has a null content description,
                                // and it is fixed at 20 by 20dp.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_point_right),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(20.dp)
                                        .height(20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Aligned to TopEnd within the outer Box. The top and end padding inset it from the
        // corner, on the same corner the title's end padding keeps clear.
        PromoCardCloseButton(
            onCloseClicked,
            Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = RalvorioTheme.dimensions.paddingXxLarge,
                    top = RalvorioTheme.dimensions.lg,
                    end = RalvorioTheme.dimensions.lg
                )
        )
    }
}
