/*
 * Draws the ic_eib_svg drawable from this module's R resources as an image.
 */
package com.ralvorio.workinfo.workaddress.compose

import com.ralvorio.workinfo.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun LocationPermissionRequestDialogIcon() {
    // A null contentDescription gives the image no accessibility label.
    Image(
        painter = painterResource(id = R.drawable.ic_eib_svg),
        contentDescription = null
    )
}
