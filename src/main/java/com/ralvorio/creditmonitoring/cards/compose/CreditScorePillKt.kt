/*
 * Draws a rounded track with a white fill whose width is the value's share of the min..max range,
 * and optionally a centred icon on top.
 */
@file:JvmName("CreditScorePillKt")

package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.creditmonitoring.R
import com.ralvorio.core.design.compose.ui.theme.gaugeTrack

@Composable
fun CreditScoreGauge(
    min: Float,
    max: Float,
    value: Float,
    modifier: Modifier,
    selected: Boolean = false
) {
    // Example: min 0, max 1000 and value 250 give 0.25. Callers keep max above min and value
    // within the range, so the fraction stays within 0..1.
    val progress = (value - min) / (max - min)

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(60.dp))
            .fillMaxWidth()
            .background(gaugeTrack)
            .height(60.dp)
    ) {
        // The 3 dp padding leaves a rim of track around the fill. fillMaxWidth(progress) fixes the
        // width first, and fillMaxSize then fills the remaining height.
        Box(
            modifier = Modifier
                .padding(3.dp)
                .clip(RoundedCornerShape(60.dp))
                .fillMaxWidth(progress)
                .fillMaxSize()
                .background(Color.White)
        )
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_credit_gauge_selected),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

    }
}
