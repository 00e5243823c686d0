package com.ralvorio.upload.timesheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.linkedaccount.HeaderButton

/**
 * JvmStatic exposes SimplePage as a static method for Java callers.
 */
@Composable
fun DS.SimplePage(
    title: StringData,
    leftHeaderButton: HeaderButton,
    rightHeaderButton: HeaderButton,
    contentFill: Boolean = false,
    content: @Composable (Modifier) -> Unit
){
    // Fills the screen on the secondary background, with an xs gap between header and
    // content.
    Column(
        modifier = Modifier.fillMaxSize().background(color = colors.background.secondary.value),
        verticalArrangement = Arrangement.spacedBy(spacing.y.xs),
        horizontalAlignment = Alignment.Start,
    ){
        WhyTipConfigRepositoryImpl.Header(title, leftHeaderButton, rightHeaderButton)
        // weight(1f) lets content take the height left after the header and spacing;
        // otherwise content keeps its own size.
        content(if (contentFill) Modifier.weight(1f) else Modifier)
    }
}
