/*
 * Previews the expanded layout, which adds the header illustration and the PIN button; all three
 * callbacks do nothing.
 */
package com.ralvorio.authentication.enrollment.biometric.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BiometricEnrollmentScreenPreviewExpanded() {
    BiometricEnrollmentScreen(
        onEnableBiometricClick = {},
        onSetupPinClick = {},
        onMaybeLaterClick = {},
        compact = false
    )
}
