/*
 * A time span whose start and end dates may each be null.
 */
package com.ralvorio.settings.models

import java.util.Date

data class RecoveryWindow (
    val start: Date?,
    val end: Date?
)
