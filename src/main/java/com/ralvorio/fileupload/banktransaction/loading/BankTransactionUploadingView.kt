/*
 * Draws the uploading screen: an indeterminate progress spinner centred on screen above a
 * localized title, using the app theme's primary colour and heading style.
 */
package com.ralvorio.fileupload.banktransaction.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

@Composable
internal fun UploadingView() {
    // fillMaxSize with centre arrangement and alignment places the spinner and title together in
    // the middle of the screen on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No progress value is passed, so the indicator spins continuously; its 16dp padding keeps
        // it apart from the title.
        CircularProgressIndicator(
            modifier = Modifier.padding(16.dp),
            color = RalvorioTheme.colors.primary
        )

        RalvorioText(
            text = stringResource(R.string.upload_file_uploading_screen_title),
            style = RalvorioTypography.H1
        )
    }
}
