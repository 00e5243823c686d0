/*
 * Holds whether the terms checkbox is ticked and gives two static helpers. One draws a large
 * loader centred across the full width. The other rewrites a caller's Android Path so it holds one
 * straight segment between two points.
 */
package com.ralvorio.card.screens.termsandconditions

import android.graphics.Path
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

data class CardTermsAndConditionsViewState(
    val isCheckBoxSelected: Boolean
) {
    companion object {
        @JvmStatic
        @Composable
        fun RenderLoading(modifier: Modifier) {
            // wrapContentSize(Alignment.Center) after fillMaxWidth shrinks the column to its
            // content and centres it within the full width, so Top and Start only place items
            // inside that small column.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DS.Loader(
                    properties = DSLoader.Properties(size = DSLoader.Size.Large),
                    modifier = Modifier.testTag("LOADER"),
                )
            }
        }

        @JvmStatic
        fun makeBreakdownBranchPath(
            path: Path,
            startCoordinates: Pair<Float, Float>,
            endCoordinates: Pair<Float, Float>
        ) {
            with(path) {
                // reset clears any earlier contours, so a reused Path holds only this segment; the
                // Path is changed in place and nothing is returned.
                reset()
                moveTo(startCoordinates.first, startCoordinates.second)
                lineTo(endCoordinates.first, endCoordinates.second)
                close()
            }
        }
    }
}
