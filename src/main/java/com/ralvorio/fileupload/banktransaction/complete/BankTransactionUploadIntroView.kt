/*
 * Draws a full-screen page: a toolbar over a scrollable, centred stack of an upload icon, a bold
 * heading, body text and a full-width continue button. The composable holds no state and takes no
 * data; all text comes from string resources. Its only output is mainButtonClick, which the button
 * receives unchanged, so the caller decides what a press does; the completion fragment passes one
 * that tracks the press and finishes the activity with RESULT_OK.
 */
package com.ralvorio.fileupload.banktransaction.complete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

@Composable
fun BankTransactionUploadIntroContent(
    mainButtonClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar sits outside the scrolling column, so it stays fixed while the content
        // scrolls; copying the theme background with alpha 0 keeps its colour but makes it fully
        // transparent.
        RalvorioToolbar(
            title = stringResource(R.string.home_earn_cash_slides_title),
            backgroundColor = RalvorioTheme.colors.background.copy(alpha = 0f),
        )
        // Scrolls when the content is taller than the screen, and centres the icon and texts both
        // ways.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drawn at 38 dp whatever the drawable's own size.
            Image(
                painter = painterResource(id = R.drawable.ic_file_upload),
                contentDescription = "",
                modifier = Modifier.size(38.dp),
            )

            RalvorioText(
                text = stringResource(R.string.home_earn_cash_slides_subtitle_bold),
                style = RalvorioTypography.H2,
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                textAlign = TextAlign.Center,
            )

            RalvorioText(
                text = stringResource(R.string.home_earn_cash_slides_subtitle_txt),
                style = RalvorioTypography.BodyM,
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.weight(1f))
            // Fills the width less 24 dp of padding on every side.
            RalvorioButton(
                text = stringResource(R.string.generic_continue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                onClick = mainButtonClick,
            )
        }
    }
}

@Composable
@Preview
fun BankTransactionUploadIntroPreview() {
    // Passes a no-op callback, so pressing the button in the preview does nothing.
    BankTransactionUploadIntroContent(
        {}
    )
}
