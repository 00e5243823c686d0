/*
 * Renders HomeCard in one default preview, with a title split over two lines by the \n, plus
 * subtitle and button text.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@Preview
@Composable
private fun HomeCardPreview1() {
    // Of the HomeCard calls shown, only this one passes a placeholder slot: an 80 dp light-gray
    // Spacer with 8 dp rounded corners. The $ in $270 needs no escape, because a Kotlin template
    // name cannot start with a digit.
    HomeCard(
        state = HomeCardState(
            titleText = "Get cash back\non daily purchases",
            subtitleText = "Use often to save $270/yr",
            ctaButtonText = "Start saving",
        ),
        onClick = { },
        placeholder = {
            Spacer(
                modifier = Modifier
                    .size(80.dp)
                    .background(Color.LightGray, RoundedCornerShape(8.dp)),
            )
        },
    )
}
