/*
 * Renders a fixed placeholder panel: a full-width, 180 dp column filled with one accent colour at
 * 20% alpha, outlined in that colour, with two centred lines of text. The column sits inside
 * DSV2.ProvideDSV2Theme's content lambda, which is where it reads the radius and typography values
 * from DSV2.Tokens. It takes no parameters, so every caller gets the same box.
 */
package com.ralvorio.design.system.v2.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.ProvideDSV2Theme

@Composable
fun SlotBox() {
    // One literal feeds the fill, the border and both texts. The fill uses a copy at alpha 0.2, so
    // changing this value recolours all four.
    val color = Color(0xFF9747FF)
    DSV2.ProvideDSV2Theme {
        // Order matters in this chain. clip comes before background, so the rectangular fill is
        // cut to the rounded corners. border then draws its own rounded outline with the same
        // radius on top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(DSV2.Tokens.border.radius.sm))
                .background(
                    color = color.copy(alpha = 0.2f),
                    shape = RectangleShape,
                )
                .border(
                    width = 2.dp,
                    color = color,
                    shape = RoundedCornerShape(DSV2.Tokens.border.radius.sm),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "This is a slot",
                style = DSV2.Tokens.typography.body.md.emphasized.toTextStyle(),
                textAlign = TextAlign.Center,
                color = color
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Swap me for local component",
                style = DSV2.Tokens.typography.body.lg.regular.toTextStyle(),
                textAlign = TextAlign.Center,
                color = color,
            )
        }
    }
}
