/*
 * Previews the compact layout, with no header illustration and no PIN button; all three callbacks
 * do nothing.
 */
package com.ralvorio.authentication.enrollment.biometric.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BiometricEnrollmentScreenPreview() {
    BiometricEnrollmentScreen(
        onEnableBiometricClick = {},
        onSetupPinClick = {},
        onMaybeLaterClick = {},
        compact = true
    )
}
