/*
 * Draws a promotional card as a composable: one full-width row on a rounded radial-gradient
 * background, split evenly into a text column and a button column. Each IStyleableText is turned
 * into an annotated string with the current context during composition. Tapping the button only
 * calls the caller-supplied ctaAction, and the card holds no state of its own.
 */
package com.ralvorio.creditmonitoring

import androidx.compose.ui.platform.LocalContext
import com.ralvorio.ui.util.style.toAnnotatedString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.ui.util.style.IStyleableText

/**
 * The caller owns all text and the click behaviour, so recomposing with new arguments is the only
 * way to change what the card shows.
 */
@Composable
fun CreditMonitoringPromoCard(
    ctaText: IStyleableText,
    titleText: IStyleableText,
    subTitleText: IStyleableText,
    bodyText: IStyleableText,
    ctaAction: () -> Unit
) {
    // The same 10 dp corner radius is given to the background and to the button. The gradient has
    // no centre or radius set, so radialGradient's defaults apply.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.radialGradient(listOf(
                Color(0xFFE4A30E),
                Color(0xFFFFDB07),
                Color(0xFFFFE940),
                Color(0xFFFFF791)
            )),
            shape = RoundedCornerShape(10.dp)
        ),) {
        // weight(0.5f) on both columns gives each half of the row's width. This column's 24 dp
        // start padding, against 0 dp on the button column, keeps the text further from the card's
        // left edge than the button is from the split.
        Column(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .weight(0.5f)
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_credit_monitoring_24),
                contentDescription = null,
                tint = colorResource(id = R.color.ralvorio_gray_900),
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // The texts are placed in the order title, body, subtitle, so the bold subtitle ends
            // up last, under the body rather than directly under the title.
            Text(
                text = titleText.toAnnotatedString(LocalContext.current),
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            Text(
                text = bodyText.toAnnotatedString(LocalContext.current),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Text(
                text = subTitleText.toAnnotatedString(LocalContext.current),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .weight(0.5f),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The background and content colours both come from colour resources, and the shadow
            // drops from 4 dp to 2 dp while the button is pressed.
            Button(
                onClick = ctaAction,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(colorResource(id = R.color.ralvorio_gray_900), contentColor = colorResource(id = R.color.ralvorio_gray_000)),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 4.dp,
                    pressedElevation = 2.dp,
                    disabledElevation = 0.dp
                )
            ) {
                // No colour is set on this Text, so it takes the button's contentColor unless
                // spans in the annotated string override it.
                Text(
                    text = ctaText.toAnnotatedString(LocalContext.current),
                )
            }
        }
    }
}
