/*
 * Draws one subfactor as a 48dp icon; tapping it hands that same subfactor back to the caller's
 * callback.
 */
package com.ralvorio.maxes.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.maxes.models.MaxSubFactorsDto

/**
 * One cell of the pay period max factors grid: the subfactor's icon, clickable.
 */
@Composable
fun PayPeriodMaxFactorItem(
    factorDto: MaxSubFactorsDto,
    onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit,
) {
    // The icon resource id comes straight from the DTO, and the null content description leaves
    // the image unlabeled for screen readers.
    Image(
        painter = painterResource(factorDto.maxSubFactorIconResId),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .clickable { onMaxSubfactorClicked(factorDto) }
    )
}
