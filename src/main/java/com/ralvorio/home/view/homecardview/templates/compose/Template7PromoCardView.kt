/*
 * Draws a full-width promo card: a 150dp image on the left and, to its right, a bold title above a
 * black pill-shaped call-to-action with an arrow. The image comes from a bundled drawable when the
 * promo has an asset id, and is otherwise loaded from its URL with Coil. The card body and the
 * close button are siblings in one Box, so each has its own click callback. The close button is
 * drawn last, on top of the body at the top-end corner.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.RectangleShape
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
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.ui.util.extensions.withTag

/**
 * Both color strings go through android.graphics.Color.parseColor, which throws
 * IllegalArgumentException on strings it can't read. The caller must pass valid values such as
 * "#RRGGBB".
 */
@Composable
fun renderPromoCard(
    title: Message,
    button: Message,
    image: PromoImage?,
    backgroundColor: String,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
    viewTag: String? = null
) {
    val themeDimension = RalvorioTheme.dimensions
    // The outer Box only paints the background and carries the optional tag. With a null viewTag
    // the modifier chain is left unchanged.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(android.graphics.Color.parseColor(backgroundColor)), shape = RectangleShape)
            .let { modifier ->
                if (viewTag != null) modifier.withTag(tag = viewTag) else modifier
            },
    ) {
        // Only this inner Box is clickable, and wrapContentSize keeps the tap area to the
        // image-and-text content rather than the whole card.
        Box(
            Modifier
                .wrapContentSize()
                .clickable(onClick = onPromoCardClicked),
        ) {
            Row {
                val imageAsset = image?.imageAsset
                // A local drawable id takes priority over the URL. The URL is used only when
                // imageAsset is null.
                if (imageAsset != null) {
                    Image(
                        painter = painterResource(id = imageAsset),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 150.dp),
                        contentScale = ContentScale.None,
                    )
                } else {
                    // If image itself is null, the request's data is null too. The slot keeps its
                    // 150dp size, and the extra top padding shifts the picture down inside it.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data = image?.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 150.dp)
                            .padding(top = themeDimension.paddingSmall),
                        contentScale = ContentScale.None,
                    )
                }
                // weight(1F) gives the text column all the Row width left after the 150dp image.
                // fillMaxHeight lets the Spacer below use the column's full height.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(
                            top = themeDimension.paddingLarge,
                            end = themeDimension.paddingXSmall,
                        )
                        .fillMaxHeight(),
                ) {
                    // The 16dp end padding keeps long titles clear of the close button drawn over
                    // the top-end corner.
                    RalvorioText(
                        modifier = Modifier.padding(
                            end = 16.dp
                        ),
                        text = title.text,
                        typography = RalvorioTypography.H2,
                        color = Color(android.graphics.Color.parseColor(title.textColor)),
                        fontWeight = FontWeight.Bold,
                    )
                    // The weighted Spacer takes the free vertical space, pushing the button pill
                    // to the bottom of the column.
                    Spacer(Modifier.weight(1F))
                    // Modifier order matters here. The first padding is spacing outside the pill,
                    // then the black rounded background is drawn, then the horizontal padding
                    // insets the label inside it.
                    Row(
                        modifier = Modifier
                            .padding(vertical = themeDimension.paddingSmall)
                            .background(color = Color.Black, shape = RoundedCornerShape(20.dp))
                            .padding(
                                horizontal = themeDimension.paddingSmall,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RalvorioText(
                            text = button.text,
                            typography = RalvorioTypography.BodyS,
                            color = RalvorioTheme.colors.buttonContent,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(Modifier.width(themeDimension.paddingXSmall))
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = RalvorioTheme.colors.buttonContent,
                        )
                    }
                }
            }
        }
        // The close button is a sibling of the clickable Box, so tapping it calls only
        // onCloseClicked. Padding is applied after align, so it insets the button from the top-end
        // corner.
        PromoCardCloseButton(
            onClick = onCloseClicked,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(
                    start = themeDimension.paddingMedium,
                    end = themeDimension.paddingXSmall,
                    top = themeDimension.paddingXSmall,
                ),
            showMaterialButton = false,
        )
    }
}
