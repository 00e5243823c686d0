/*
 * Renders a close icon for a promo card in one of two forms, chosen by showMaterialButton. Both
 * forms apply the same withTag label, and the icon is tinted only when a color is passed.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.home.R
import com.ralvorio.ui.util.extensions.withTag

@Composable
internal fun PromoCardCloseButton(
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color? = null,
    showMaterialButton: Boolean = true,
) = if (showMaterialButton) {
    // On the default path, IconButton wraps the icon and owns the click, which gives it Material's
    // icon-button touch area and indication instead of the bare image bounds.
    IconButton(
        onClick = onClick,
        modifier = modifier.withTag("close_promo_card"),
    ) {
        // A null color leaves colorFilter null, so the drawable keeps its own colors.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.close_promo_card),
            colorFilter = color?.let { ColorFilter.tint(color) },
        )
    }
} else {
    // Here the click is attached directly to the image, so the tap area is only the image plus
    // whatever size the caller's modifier sets.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.close_promo_card),
        modifier = modifier
            .withTag("close_promo_card")
            .clickable(onClick = onClick),
        colorFilter = color?.let { ColorFilter.tint(color) },
    )
}
