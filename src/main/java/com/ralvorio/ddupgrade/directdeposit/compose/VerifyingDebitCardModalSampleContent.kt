package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.modal.DSModal

// Verifying debit card modal shown open with no-op callbacks.
internal val verifyingDebitCardModalSampleContent: @Composable () -> Unit = {
    VerifyingDebitCardModal(DSModal.State(true), {}, {})
}
