/*
 * Draws the learn-more sheet on a themed surface for previews, using the given state and a dismiss
 * callback that does nothing.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

class E28LearnMoreBottomSheetPreviewContent(private val state: DebitCardViewState) {

    @Composable
    operator fun invoke() {
        themedSurface {
            // Remembered so that every recomposition passes the same lambda.
            val onDismissed = remember { { } }
            E28LearnMoreBottomSheet(
                state = state,
                onDismissed = onDismissed
            )
        }
    }
}
