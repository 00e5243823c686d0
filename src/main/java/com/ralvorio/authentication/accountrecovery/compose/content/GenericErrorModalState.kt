/*
 * Bundles a DSModal.State with a title, a message and one button's text, plus a recoverability
 * flag that is true unless set otherwise.
 */
package com.ralvorio.authentication.accountrecovery.compose.content

import com.ralvorio.design_system.components.containers.modal.DSModal

data class GenericErrorModalState(
    val state: DSModal.State = DSModal.State(),
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val isRecoverableError: Boolean = true,
)
