/*
 * Holds an optional start and end date of a recovery window.
 */
package com.ralvorio.data.settings.model

import java.util.Date

data class RecoveryWindowDTO(
    val startOfRecoveryWindow: Date?,
    val endOfRecoveryWindow: Date?,
)
