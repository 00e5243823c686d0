/*
 * Renders LocationPermissionEnableDialog with fixed body and button text, each wrapped by rawData,
 * and two callbacks.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.rawData

@Composable
fun LocationPermissionEnableDialogContent() {
    // Both lambdas are empty, so clicking the button or dismissing the dialog has no effect.
    LocationPermissionEnableDialog(
        rawData("Paycove will use your location in the background even when the app is closed or not in use. This allows us to see when you’re at work so we can more accurately calculate your earnings."),
        rawData("Continue"),
        {},
        {}
    )
}
