/*
 * Renders a full-screen file preview with a row holding a close icon on top and, below it, content
 * chosen by the current state. FilePreviewScreen observes the view model's LiveData and hands its
 * value to FilePreviewContent. For data it shows a horizontal pager of images, for an error a
 * centered message, and for loading a centered spinner. Data passes each Uri to an async image
 * loader, one pager page per Uri.
 */
package com.ralvorio.fileupload.preview

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

@Composable
fun FilePreviewScreen(
    viewModel: FilePreviewViewModel,
    closeButton: () -> Unit
) {
    // observeAsState yields null until the LiveData holds a value, which is why FilePreviewContent
    // accepts a nullable state.
    FilePreviewContent(
        state = viewModel.state.observeAsState().value,
        closeButton = closeButton
    )
}

@Composable
internal fun FilePreviewContent(
    state: FilePreviewState?,
    closeButton: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The click only invokes the caller's callback, so dismissing the screen is up to the
            // caller. The test tag lets UI tests find this icon.
            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = "",
                modifier = Modifier
                    .testTag(FilePreviewViewTags.TEST_TAG_FILE_REVIEW_CLOSE)
                    .padding(8.dp)
                    .clickable { closeButton.invoke() }
            )
        }

        // The else branch covers a null state, before anything is posted, so only the close row is
        // shown.
        when (state) {
            is FilePreviewState.Data -> {
                Data(state.images)
            }

            FilePreviewState.Error -> {
                ErrorView()
            }

            FilePreviewState.Loading -> {
                LoadingView()
            }

            else -> {
            }
        }

    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Data(file: List<Uri>) {
    // The page count equals the list size, so a three-page PDF gives three swipeable pages and an
    // empty list gives a pager with no pages.
    HorizontalPager(
        file.size
    ) { index ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The pager only asks for indices from 0 until file.size, so this lookup stays in
            // range.
            AsyncImage(
                model = file[index],
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centered in a full-size column, so the spinner fills the area below the close row.
        CircularProgressIndicator(color = RalvorioTheme.colors.basePink)
    }
}

@Composable
fun ErrorView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message text comes from string resources and is the same for every failure.
        RalvorioText(
            text = stringResource(R.string.cant_open_file),
            typography = RalvorioTypography.BodyM,
        )
    }
}
