@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.network.bankorchestrationexternal.BankOrchestrationExternalApiModule

internal class AutoPayErrorModalLambda1(
    private val show: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reruns AutoPayErrorModal with the captured arguments; changed or 1 sets only the lowest flag
     * bit, so 4 becomes 5.
     */
    override fun invoke(p1: Composer, p2: Int) {
        BankOrchestrationExternalApiModule.AutoPayErrorModal(show, onDismiss, p1, updateChangedFlags(changed or 1))
    }
}
