/*
 * Draws the recap text string as a bold 20 sp line in the bundled roboto font and plain black,
 * placed inside a full-width row.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.ralvorio.ddupgrade.R

@Composable
private fun recapLambda() {
    // With a single child, SpaceBetween puts the text at the start of the row, and Top alignment
    // pins it to the row's top edge.
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        // Unlike the other pieces in this package, this one skips the DS theme check. It uses
        // fixed sp and Color values rather than design tokens.
        Text(
                text = stringResource(id =  R.string.payday_experience_v2_recap_text),
                style = TextStyle(
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_family)),
                        fontWeight = FontWeight.Bold,
                        color = Color.Black
                )
        )
    }
}
