/*
 * Holds the total savings both as split display strings and as Cents.
 */
package com.ralvorio.home.data.levelup.tipyourself

import com.ralvorio.core.models.Cents

data class TipYourselfCardContentModel(
    val totalSavingsDollar: String,
    val totalSavingsCents: String,
    val totalSavings: Cents,
)
