/*
 * Wraps one MissionMessage in a parcelable container.
 */
package com.ralvorio.cashout.missionmessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MissionMessageDto(val missionMessage: MissionMessage) : Parcelable
