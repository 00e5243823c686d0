/*
 * Draws the bottom-sheet body as a horizontally centred column. It holds a close icon, then a
 * select-photo row, a take-photo row and, when pdfEnabled is true, a PDF row whose label is
 * formatted with pdfTitle. Each clickable element carries a tag from SelectFileBottomSheetTags and
 * calls the matching lambda passed in. The composable keeps no state; its only decision is whether
 * the PDF row appears.
 */
package com.ralvorio.fileupload.bottomsheet

import com.ralvorio.fileupload.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetTags.SELECT_FILE_CLOSE
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetTags.SELECT_FILE_SELECT_PDF
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetTags.SELECT_FILE_SELECT_PHOTO
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetTags.SELECT_FILE_TAKE_PHOTO

@Composable
fun SelectFileBottomSheetContent(
    pdfEnabled: Boolean,
    pdfTitle: String,
    imageButtonClick: () -> Unit,
    cameraButtonClick: () -> Unit,
    pdfButtonClick: () -> Unit,
    cancelButtonClick: () -> Unit
) {
    // All option rows share one style, so they always look the same.
    val textStyle = RalvorioTypography.H3Accent
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clickable comes before padding(8.dp), so the 8dp padding lies inside the tap area and
        // enlarges the icon's touch target. The content description is empty.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .testTag(SELECT_FILE_CLOSE)
                .clickable(onClick = cancelButtonClick)
                .padding(8.dp)
        )
        // Modifier order sets the tap area. The 28dp horizontal padding comes before clickable, so
        // the area is 56dp narrower than the column. The 16dp vertical padding comes after, so the
        // area is the text height plus 32dp.
        RalvorioText(
            text = stringResource(id = R.string.select_file_bottom_sheet_select_photo),
            style = textStyle,
            modifier = Modifier
                .testTag(SELECT_FILE_SELECT_PHOTO)
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .clickable(onClick = imageButtonClick)
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )

        RalvorioText(
            text = stringResource(id = R.string.select_file_bottom_sheet_take_photo),
            style = textStyle,
            modifier = Modifier
                .testTag(SELECT_FILE_TAKE_PHOTO)
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .clickable(onClick = cameraButtonClick)
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )

        // When false, the row is not composed at all, so its test tag is absent from the tree and
        // pdfButtonClick cannot fire.
        if (pdfEnabled) {
            // pdfTitle is passed as the format argument of the select-PDF string resource, so the
            // label is built from it.
            RalvorioText(
                text = stringResource(
                    id = R.string.select_file_bottom_sheet_select_pdf,
                    pdfTitle
                ),
                style = textStyle,
                modifier = Modifier
                    .testTag(SELECT_FILE_SELECT_PDF)
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .clickable(onClick = pdfButtonClick)
                    .padding(vertical = 16.dp),
                textAlign = TextAlign.Center
            )
        }

        // Adds 32dp below whichever row is last.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
