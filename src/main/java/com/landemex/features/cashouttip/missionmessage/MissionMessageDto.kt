package com.landemex.features.cashouttip.missionmessage

import android.os.Parcel
import android.os.Parcelable

import com.landemex.features.cashouttip.missionmessage.data.MissionMessage

import kotlinx.android.parcel.Parcelize

/**
 * Data passed to MissionMessageFragment: the mission message to show and whether a cashout
 * is pending.
 */
@Parcelize
data class MissionMessageDto(
    val missionMessage: MissionMessage,
    val isCashOutPending: Boolean = false,
) : Parcelable
