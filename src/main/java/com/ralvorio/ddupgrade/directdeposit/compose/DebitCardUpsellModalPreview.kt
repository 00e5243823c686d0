package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.modal.DSModal

/**
 * Name: DebitCardUpsellModalPreview
 *
 * Description: Preview for Debit Card Upsell modal
 */
internal val DebitCardUpsellModalPreview: @Composable () -> Unit = {
    val state = DSModal.State(true)

    DebitCardUpsellModal(state, {}, {}, {})
}
