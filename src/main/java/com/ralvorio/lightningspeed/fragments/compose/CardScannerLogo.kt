/*
 * Draws the app's logo drawable as an icon tinted with the theme's icon tint colour. A null
 * contentDescription marks it as decorative, so accessibility services do not announce it.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
fun CardScannerLogo() {

    Icon(
        painter = painterResource(
            id = com.ralvorio.lightningspeed.R.drawable.ralvorio_lyra_logo,
        ),
        contentDescription = null,
        tint = RalvorioTheme.colors.iconTint,
    )
}
