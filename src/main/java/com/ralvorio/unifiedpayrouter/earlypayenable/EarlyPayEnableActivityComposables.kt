/*
 * Holds composable lambdas that draw a large loader centered in a full-height box. The themed
 * variant passes that same lambda as theme content, for callers not already inside the theme.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Suppress("MagicNumber")
internal object EarlyPayEnableActivityComposables {

    val loaderLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxHeight(1F),
        ) {
            DS.Loader(
                modifier = Modifier.align(Alignment.Center),
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large,
                ),
            )
        }
    }

    val themedLoaderLambda: @Composable () -> Unit = {
        DS.DesignSystemTheme(content = loaderLambda)
    }
}
