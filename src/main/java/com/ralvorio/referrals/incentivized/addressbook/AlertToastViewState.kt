package com.ralvorio.referrals.incentivized.addressbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * data class for tracking state information of the AlertToast views in the Address Book Fragment
 * note: making use of Android-Parcelize plugin
 */
@Parcelize
data class AlertToastViewState(
    val emptyToastVisibility: Int? = null,
    val errorToastVisibility: Int? = null
) : Parcelable
