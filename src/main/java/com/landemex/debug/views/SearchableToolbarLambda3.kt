/*
 * Draws the ic_close_purple_24dp drawable as a Material icon with no content description,
 * identical to SearchableToolbarLambda4.
 */
package com.landemex.debug.views

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.landemex.R

@Composable
public fun SearchableToolbarLambda3() {
    Icon(painter = painterResource(id = R.drawable.ic_close_purple_24dp), contentDescription = null)
}
