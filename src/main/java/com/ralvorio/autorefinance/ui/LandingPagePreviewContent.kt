/*
 * Shows the landing screen for a given page, with remembered do-nothing close and continue
 * handlers, so it can be displayed without any navigation.
 */
package com.ralvorio.autorefinance.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvorio.autorefinance.AutoRefinanceLandingPageState

@Composable
internal fun LandingPagePreviewContent(
    page: AutoRefinanceLandingPageState.LandingPage
) {
    Box(modifier = Modifier.fillMaxSize()) {
        LandingPageScreen(
            page = page,
            onClosePress = remember { {} },
            onContinuePress = remember { {} },
        )
    }
}
