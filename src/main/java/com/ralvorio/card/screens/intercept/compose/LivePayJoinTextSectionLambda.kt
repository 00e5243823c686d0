package com.ralvorio.card.screens.intercept.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.ui.compose.checkThemeComposer
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
private fun LivePayJoinTextSectionLambda() {
    checkThemeComposer(DS)
    // Renders the content section alone after the DS theme check, inset by space32 at start and end.
    contentSection(modifier = Modifier.padding(horizontal = Global.Spacing.space32))
}
