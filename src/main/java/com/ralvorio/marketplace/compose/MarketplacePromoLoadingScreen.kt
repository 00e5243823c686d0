/*
 * Shows a large design-system loader that always appends fillMaxSize to the caller's modifier, so
 * it takes all the space it is given while the promo loads.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    DS.Loader(
        properties = DSLoader.Properties(
            size = DSLoader.Size.Large
        ),
        modifier = modifier.fillMaxSize()
    )
}
