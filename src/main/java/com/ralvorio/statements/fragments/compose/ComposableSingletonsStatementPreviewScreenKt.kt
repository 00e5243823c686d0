/*
 * Shows the statement content in its loading, error and data states inside the themed surface,
 * each call passing a fixed title and empty lambdas for both callbacks.
 */
package com.ralvorio.statements.fragments.compose

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.statements.R
import com.ralvorio.statements.viewmodel.StatementPreviewViewState

@Composable
fun octoberLoadingPreview() {
    themedSurface {
        // Loading state only carries a title, so nothing else is needed here.
        StatementPreviewContent(
            StatementPreviewViewState.Loading("October 2023"),
            { }, { })
    }
}

@Composable
fun septemberErrorPreview() {
    themedSurface {
        // Error state, like Loading, is built from a title alone.
        StatementPreviewContent(
            StatementPreviewViewState.Error("September 2023"),
            { }, { })
    }
}

@Composable
fun augustDataPreview() {
    // Resources are read from the composition's context before entering the surface, because
    // decoding drawables needs them.
    val resources = LocalContext.current.resources
    themedSurface {
        // The same drawable is decoded twice, giving Data a list of two bitmaps.
        StatementPreviewContent(
            StatementPreviewViewState.Data(
                "August 2023", listOf(
                    BitmapFactory.decodeResource(
                        resources, R.drawable.ui_error_face
                    ), BitmapFactory.decodeResource(resources, R.drawable.ui_error_face)
                )
            ), { }, { })
    }
}
