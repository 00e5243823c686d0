/*
 * Holds one shared composable lambda that draws the filled Material search icon. Its content
 * description, "Search", gives accessibility services a label.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

object SearchBarComponentContent {

    val searchIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = "Search"
        )
    }
}
