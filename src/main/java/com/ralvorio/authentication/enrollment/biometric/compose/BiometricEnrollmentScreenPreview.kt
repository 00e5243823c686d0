package com.ralvorio.authentication.enrollment.biometric.compose

import androidx.compose.runtime.Composable

/**
 * Compact layout, with no header illustration and no PIN button.
 */
@Preview(form = Form.Mobile)
@Composable
fun BiometricEnrollmentScreenPreview() {
    BiometricEnrollmentScreen(
        onEnableBiometricClick = {},
        onSetupPinClick = {},
        onMaybeLaterClick = {},
        compact = true
    )
}
