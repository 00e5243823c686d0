/*
 * Holds a restore's amount and tips-and-fees in Cents, plus an optional date.
 */
package com.ralvorio.data.settings.model

import com.ralvorio.core.models.Cents
import java.util.Date

data class RestoreDetailDTO(
    val amountInCents: Cents,
    val tipsAndFeesInCents: Cents,
    val restoreDate: Date?,
)
