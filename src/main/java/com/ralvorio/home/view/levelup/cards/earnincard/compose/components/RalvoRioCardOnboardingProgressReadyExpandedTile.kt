/*
 * Draws a rounded tile in a column, with a centered title, a fixed-size image and a small primary
 * button stacked top to bottom. The same onGetItNowClick callback is attached both to the column's
 * clickable and to the button's onClick. Text and background colors come from
 * RalvoRioProgressTileColors. Corner radius and padding come from shared theme values.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.compose.ui.theme.cornerRadius
import com.ralvorio.core.design.compose.ui.theme.horizontalPadding
import com.ralvorio.core.design.compose.ui.theme.verticalPadding
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.colors.RalvoRioProgressTileColors

/**
 * The title is shown as the heading text, and buttonText is wrapped with rawData to become the
 * button label.
 */
@Composable
internal fun ReadyExpandedTile(
    title: String,
    buttonText: String,
    onGetItNowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Since clickable sits on the column itself, taps on the title or the image also reach
    // onGetItNowClick. fillMaxWidth(1f) takes the parent's full width, and wrapContentHeight lets
    // the three children set the height.
    Column(
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()
            .background(
                RalvoRioProgressTileColors.backgroundColor,
                RoundedCornerShape(cornerRadius),
            )
            .clickable(onClick = onGetItNowClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column alignment centers the text block, and TextAlign.Center keeps wrapped lines
        // centered too. A 36.sp lineHeight over a 30.sp font leaves 6.sp of extra leading per
        // line.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = RalvoRioProgressTileColors.textColor,
                fontSize = 30.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(2131296264)),
                lineHeight = 36.sp,
            ),
        )

        // A null contentDescription keeps the image out of accessibility. ContentScale.Fit scales
        // the drawable to fit inside the 115 by 140 dp box without cropping and keeps its aspect
        // ratio.
        Image(
            painter = painterResource(2131689473),
            contentDescription = null,
            modifier = Modifier.width(115.dp).height(140.dp),
            contentScale = ContentScale.Fit,
        )

        // The row gives the button the same theme padding as the title. The button's own top
        // padding adds 12.dp, so the gap above it is verticalPadding plus 12.dp.
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // State(inverted = true) selects the inverted style of the Small Primary design-system
            // button.
            DS.Button(
                properties = DSButton.Properties(
                    label = rawData(buttonText),
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Primary
                ),
                state = DSButton.State(
                    inverted = true
                ),
                modifier = Modifier.padding(top = 12.dp),
                onClick = onGetItNowClick,
            )
        }
    }
}
