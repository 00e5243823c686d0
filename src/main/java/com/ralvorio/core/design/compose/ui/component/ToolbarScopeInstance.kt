/*
 * A singleton ToolbarScope whose content draws a back arrow icon, mirrored in right-to-left
 * layouts, with a localized content description read by accessibility services.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.R

/**
 * Default implementation of ToolbarScope
 */
internal object ToolbarScopeInstance : ToolbarScope {
    @Composable
    override fun ToolbarScope.content() {

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.toolbar_nav_back_pressed),
        )
    }
}
