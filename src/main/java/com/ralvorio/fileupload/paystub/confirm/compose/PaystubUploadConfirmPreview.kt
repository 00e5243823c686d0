/*
 * Renders PaystubUploadConfirmContent with fixed sample values and no-op callbacks so the screen
 * can be previewed without a view model.
 */
package com.ralvorio.fileupload.paystub.confirm.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule

/**
 * The stacked annotations render the same content twice, once under the Spanish locale and once
 * under the English one.
 */
@Preview(locale = "es")
@Preview(locale = "en")
@Composable
fun PaystubUploadConfirmPreview() {
    PaystubUploadConfirmContent(
        fileCount = 2,
        schedule = PaystubPaySchedule.Monthly,
        payScheduleExtra = null,
        nextPayDay = "04/01/2023",
        closeButtonClick = {},
        mainButtonClick = {},
        backButtonClick = {},
    )
}
