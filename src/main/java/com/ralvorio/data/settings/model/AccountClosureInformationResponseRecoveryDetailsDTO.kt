/*
 * Holds closure recovery amounts and tips and fees in cents; recovery windows default to null.
 */
package com.ralvorio.data.settings.model

import com.ralvorio.core.models.Cents

data class AccountClosureInformationResponseRecoveryDetailsDTO(
    val recoveryAmountInCents: Cents,
    val tipsAndFeesInCents: Cents,
    val recoveryWindows: List<RecoveryWindowDTO>? = null
)
