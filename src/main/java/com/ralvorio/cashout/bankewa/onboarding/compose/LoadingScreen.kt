/*
 * Shows a large loader centered on a full-screen brand-colored background.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
fun LoadingScreen() {
    // fillMaxSize and background come before wrapContentSize, so the color covers the whole screen
    // while the column shrinks to the loader and sits centered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.brand.resolve())
            .wrapContentSize(Alignment.Center),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            )
        )
    }
}
