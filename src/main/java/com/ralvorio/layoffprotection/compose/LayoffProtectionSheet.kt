/*
 * Picks the primary action of the sheet: it requests enrollment when enrollment is available and
 * navigates back otherwise. The close and secondary actions pass unchanged to
 * LayoffProtectionSheetContent.
 */
package com.ralvorio.layoffprotection.compose

import androidx.compose.runtime.Composable

@Composable
fun LayoffProtectionSheet(
    isEnrollmentAvailable: Boolean,
    onDismissSheet: () -> Unit,
    onRequestEnrollment: () -> Unit,
    onFaqListener: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Body(
        cta = onDismissSheet,
        handle = if (isEnrollmentAvailable) onRequestEnrollment else onNavigateBack,
        onActionButtonCallback = onFaqListener,
    )
}

@Composable
private fun Body(
    cta: () -> Unit,
    handle: () -> Unit,
    onActionButtonCallback: () -> Unit,
) {
    LayoffProtectionSheetContent(
        closeCta = cta,
        primaryCta = handle,
        secondaryCta = onActionButtonCallback,
    )
}
