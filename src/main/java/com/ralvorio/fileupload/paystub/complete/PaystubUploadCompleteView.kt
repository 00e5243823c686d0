/*
 * Lays out the confirmation screen shown after a paystub upload: a drawable, a centred title, two
 * centred body texts and one full-width button, all read from resources. The only input is
 * mainButtonClick, which the button calls on tap, so the caller decides what the button does. The
 * screen keeps no state beyond its scroll position. A private preview renders it with a no-op
 * handler.
 */
package com.ralvorio.fileupload.paystub.complete

import com.ralvorio.fileupload.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun PaystubUploadCompleteScreen(
    mainButtonClick: () -> Unit,
) {
    // The outer column only fills the height and holds the scrolling column, so its Top/Start
    // arrangement has just that one child to place.
    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrolls vertically so every item stays reachable when the content is taller than the
        // available height, for example with large font scaling.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Padded on start, top and end but not bottom, so the title below sits directly under
            // the image.
            Image(
                painter = painterResource(id = R.drawable.ic_paystub_upload_complete),
                contentDescription = "",
                Modifier
                    .padding(
                        start = RalvorioTheme.dimensions.spacingLarge,
                        top = RalvorioTheme.dimensions.spacingLarge,
                        end = RalvorioTheme.dimensions.spacingLarge
                    )
            )

            // All three texts share large horizontal padding, matching the image's inset, and a
            // small bottom padding that spaces each one from the next.
            RalvorioText(
                text = stringResource(id = R.string.paystub_upload_complete_title),
                typography = RalvorioTypography.H1,
                modifier = Modifier.padding(
                    start = RalvorioTheme.dimensions.spacingLarge,
                    end = RalvorioTheme.dimensions.spacingLarge,
                    bottom = RalvorioTheme.dimensions.spacingSmall
                ),
                textAlign = TextAlign.Center
            )
            RalvorioText(
                text = stringResource(id = R.string.paystub_upload_complete_result_message),
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.padding(
                    start = RalvorioTheme.dimensions.spacingLarge,
                    end = RalvorioTheme.dimensions.spacingLarge,
                    bottom = RalvorioTheme.dimensions.spacingSmall
                ),
                textAlign = TextAlign.Center
            )
            RalvorioText(
                text = stringResource(id = R.string.paystub_upload_complete_result_info),
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.padding(
                    start = RalvorioTheme.dimensions.spacingLarge,
                    end = RalvorioTheme.dimensions.spacingLarge,
                    bottom = RalvorioTheme.dimensions.spacingSmall
                ),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
            // Fills the width minus medium padding on every side; tapping it calls mainButtonClick
            // and does nothing else here.
            RalvorioButton(
                text = stringResource(id = R.string.paystub_upload_complete_result_button_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        all = RalvorioTheme.dimensions.spacingMedium
                    ),
                onClick = mainButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun PaystubUploadCompleteScreenPreview() {
    // Wrapped in RalvorioTheme, as the fragment does, since the layout reads its spacing from
    // RalvorioTheme.dimensions.
    RalvorioTheme {
        PaystubUploadCompleteScreen(mainButtonClick = {})
    }
}
