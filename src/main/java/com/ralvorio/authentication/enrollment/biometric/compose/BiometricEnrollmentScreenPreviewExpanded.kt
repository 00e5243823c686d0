package com.ralvorio.authentication.enrollment.biometric.compose

import androidx.compose.runtime.Composable

/**
 * Expanded layout, showing the header illustration and the PIN button.
 */
@Preview(form = Form.Mobile)
@Composable
fun BiometricEnrollmentScreenPreviewExpanded() {
    BiometricEnrollmentScreen(
        onEnableBiometricClick = {},
        onSetupPinClick = {},
        onMaybeLaterClick = {},
        compact = false
    )
}
