/*
 * Draws the ic_back_arrow drawable as a Material icon, with a null content description so
 * accessibility services skip it.
 */
package com.landemex.debug.views

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.landemex.R

@Composable
public fun SearchableToolbarBackArrowIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_back_arrow), contentDescription = null)
}
