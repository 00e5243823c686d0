/*
 * Shows a large design-system loader inside a box that fills whatever space the caller's modifier
 * allows. It takes no state and offers no callback, so the caller decides when to replace it.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
internal fun LoadingContent(
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
            )
        )
    }
}
