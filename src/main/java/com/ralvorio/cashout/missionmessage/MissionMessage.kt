/*
 * Parcelable mission message text, matched to a user by its persona string.
 */
package com.ralvorio.cashout.missionmessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MissionMessage(
    val persona: String,
    val header: String,
    val subHeader: String,
    val primaryButtonText: String
) : Parcelable
