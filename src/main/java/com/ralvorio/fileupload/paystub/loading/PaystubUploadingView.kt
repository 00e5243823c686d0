/*
 * Draws the uploading state as a centered spinner above a heading-styled loading message, and adds
 * an IDE preview of it in the app theme.
 */
package com.ralvorio.fileupload.paystub.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

@Composable
fun UploadingContent() {
    // fillMaxSize together with centered vertical arrangement and horizontal alignment places the
    // spinner and text in the middle of whatever space the host gives.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner uses the theme's primary color, and its 16dp padding on every side also
        // spaces it from the text below.
        CircularProgressIndicator(
            color = RalvorioTheme.colors.primary,
            modifier = Modifier.padding(16.dp)
        )
        // The message is read from a string resource, so it follows the device locale.
        RalvorioText(
            text = stringResource(id = R.string.ralvorio_loading_screen_pleasetext),
            style = RalvorioTypography.H1
        )
    }
}

@Preview
@Composable
private fun UploadingContentPreview() {
    RalvorioTheme {
        UploadingContent()
    }
}
