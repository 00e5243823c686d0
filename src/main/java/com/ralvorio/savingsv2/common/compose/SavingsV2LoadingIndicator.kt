/*
 * Shows the design system's default loader, stretched to fill all the space it is given. The
 * caller's modifier is applied first, and fillMaxSize is added after it.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
fun SavingsV2LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    DS.Loader(
        properties = DSLoader.Properties(),
        modifier = modifier.fillMaxSize(),
    )
}
