/*
 * Draws a full-width promotional tile. It is built as a Box holding a Row with an image, a title,
 * a description and a call-to-action line, and a close button layered over the Row's top-end
 * corner. Two callbacks leave the tile: onPromoCardClicked runs from a tap on the Row or on the
 * chevron, and onCloseClicked runs only from the close button. The composable keeps no state of
 * its own, so every string and both actions come from the caller.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.R

@Composable
fun BashPromoTile(
    title: String,
    description: String,
    cta: String,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
) {
    // The Box stacks its children, so the close button declared after the Row is drawn on top of
    // the Row's top-end corner instead of taking space of its own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFF4E8FE), shape = RectangleShape),
    ) {
        // The clickable covers the whole Row, so taps on the image, title, description or CTA text
        // all reach onPromoCardClicked.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onPromoCardClicked.invoke()
                },
        ) {
            // Neither the image nor the Column below has start padding, so the text begins right
            // at the image's edge.
            Image(
                painter = painterResource(id = R.drawable.ic_spark_pink),
                contentDescription = stringResource(id = R.string.promotional_card),
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
            )

            Column(
                modifier = Modifier
                    .padding(
                        top = RalvorioTheme.dimensions.large,
                        end = RalvorioTheme.dimensions.medium,
                        bottom = RalvorioTheme.dimensions.medium,
                    )
            ) {
                // The title, description and CTA text share one fixed text color, and the chevron
                // tint uses the same value, so changing the tile's look means editing all four
                // places.
                RalvorioText(
                    text = title,
                    style = RalvorioTypography.H2,
                    color = Color(0xFF60129A),
                    fontWeight = FontWeight.Bold,
                )
                RalvorioText(
                    text = description,
                    style = RalvorioTypography.BodyM,
                    modifier = Modifier.padding(top = RalvorioTheme.dimensions.small),
                    color = Color(0xFF60129A),
                    fontWeight = FontWeight.Normal,
                )

                Row(
                    modifier = Modifier
                        .padding(top = RalvorioTheme.dimensions.medium),
                ) {
                    RalvorioText(
                        text = cta,
                        style = RalvorioTypography.BodyS,
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        color = Color(0xFF60129A),
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The chevron's contentDescription reuses the cta string, so accessibility
                    // services announce the same words as the visible label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = cta,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = RalvorioTheme.dimensions.small)
                            .clickable {
                                // This inner clickable handles taps on the chevron itself and runs
                                // the same callback as the outer Row.
                                onPromoCardClicked.invoke()
                            },
                        colorFilter = ColorFilter.tint(Color(0xFF60129A)),
                    )
                }
            }
        }

        // Passing showMaterialButton = false selects the bare clickable Image branch. The padding
        // here comes before the clickable that the function adds, so it offsets the icon instead
        // of enlarging its tap area.
        PromoCardCloseButton(
            onClick = onCloseClicked,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = RalvorioTheme.dimensions.large,
                    top = RalvorioTheme.dimensions.small,
                    end = RalvorioTheme.dimensions.small,
                ),
            color = Color(0xFF484848),
            showMaterialButton = false,
        )
    }
}
