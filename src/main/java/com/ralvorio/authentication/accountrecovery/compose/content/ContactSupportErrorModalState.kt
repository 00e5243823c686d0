/*
 * Bundles a DSModal.State, which defaults to a fresh instance, with a title, a message and one
 * button's text.
 */
package com.ralvorio.authentication.accountrecovery.compose.content

import com.ralvorio.design_system.components.containers.modal.DSModal

data class ContactSupportErrorModalState(
    val state: DSModal.State = DSModal.State(),
    val title: String,
    val message: String,
    val primaryButtonText: String,
)
