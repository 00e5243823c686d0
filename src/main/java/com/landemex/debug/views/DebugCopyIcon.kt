/*
 * Draws the ic_copy drawable as a Material icon; the null content description marks it as
 * decorative.
 */
package com.landemex.debug.views

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.landemex.R

@Composable
public fun DebugCopyIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_copy), contentDescription = null)
}
