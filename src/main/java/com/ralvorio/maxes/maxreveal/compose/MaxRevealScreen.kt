/*
 * Shows the view model's state as a centered large loader while loading, and once content arrives,
 * as either the V2 composable or the legacy Content composable, chosen by the content's showV2
 * flag. Both variants get the same view model tracking and completion callbacks. The optional
 * onComplete callback fires when the content branch first appears, whichever variant is shown. The
 * preview renders only the legacy Content with no-op callbacks.
 */
package com.ralvorio.maxes.maxreveal.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.preview.DS_Preview
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewModel
import com.ralvorio.maxes.maxreveal.MaxRevealViewState
import com.ralvorio.maxes.maxreveal.v2.compose.MaxRevealV2

@Composable
internal fun MaxRevealLoading() {
    // fillMaxSize followed by wrapContentSize(Center) lets the column take the whole area and then
    // shrink to its content, centered in that area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.Loader(
            DSLoader.Properties(DSLoader.Size.Large)
        )
    }
}

@Composable
fun MaxRevealScreen(
    viewModel: MaxRevealViewModel,
    onComplete: (() -> Unit)?,
) {
    val widgetViewState by viewModel.state.collectAsState()
    // The view model goes in a single-element list that V2 receives as its middlewares; keying
    // remember on viewModel keeps the same list instance across recompositions and builds a new
    // one only when the view model changes.
    val maxratResourceProvider = remember(viewModel) { listOf(viewModel) }

    // Binding the delegated value to a local val lets the is-checks smart-cast it to Content,
    // which a delegated property cannot get.
    when (val state = widgetViewState) {
        is MaxRevealViewState.Loading -> MaxRevealLoading()
        is MaxRevealViewState.Content -> {
            // Keyed on Unit, so onComplete runs once each time the Content branch enters
            // composition, not on every recomposition; a null callback is skipped.
            LaunchedEffect(Unit) { onComplete?.invoke() }

            if (state.showV2) {
                MaxRevealV2(
                    content = state,
                    onAppear = viewModel::trackIntro,
                    onAmountReveal = viewModel::trackAmountRevealed,
                    onFinalStepReach = viewModel::trackFinishPage,
                    onContinueClick = viewModel::completeStep,
                    middlewares = maxratResourceProvider
                )
            } else {
                Content(
                    state = state,
                    onAppear = viewModel::trackIntro,
                    onAmountRevealed = viewModel::trackAmountRevealed,
                    onFinalStepReached = viewModel::trackFinishPage,
                    onContinueClicked = viewModel::completeStep
                )
            }
        }
    }
}

/**
 * Preview that takes a ready Content state and draws the legacy layout inside the themed surface.
 */
@DS_Preview
@Composable
internal fun Preview(content: MaxRevealViewState.Content) {
    themedSurface {
        Content(
            content,
            onAppear = {},
            onAmountRevealed = {},
            onFinalStepReached = {},
            onContinueClicked = {}
        )
    }
}
