/*
 * Builds a top bar with a row of page dots centered across the full width and a close button
 * pinned to the end. toolbarWithCloseButton passes its page count and current page straight to
 * pageIndicator, which picks one drawable per page. Clicks on the close button go to the caller's
 * lambda.
 */
package com.ralvorio.fileupload.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.fileupload.R

@Composable
fun pageIndicator(pageCount: Int, currentPage: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Pages are indexed from 0, so with pageCount 3 and currentPage 1 the middle image is
        // selected. A currentPage outside 0 until pageCount leaves every image unselected, and a
        // pageCount of 0 draws nothing.
        repeat(pageCount) { page ->
            Image(
                painter =
                painterResource(
                    id = if (page == currentPage) {
                        R.drawable.select_pagination
                    } else {
                        R.drawable.unselect_pagination
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = RalvorioTheme.dimensions.spacingSmall)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun toolbarWithCloseButton(pageCount: Int, currentPage: Int, closeButtonClick: () -> Unit) {
    // IntrinsicSize.Min makes the box as tall as its tallest child, so the dots and the button
    // center on the same line. Both children are aligned inside the same box, so a wide indicator
    // can overlap the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        pageIndicator(
            pageCount = pageCount,
            currentPage = currentPage,
            modifier = Modifier.align(Alignment.Center)
        )
        IconButton(
            modifier = Modifier
                .testTag(ToolbarIndicatorTestTags.TEST_TAG_TOOLBAR_CLOSE)
                .align(Alignment.CenterEnd),
            onClick = closeButtonClick
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}
