/*
 * Describes one location warning as Parcelable data, so it can be written to a Bundle. Only the
 * type has to be supplied, because every other field has a default.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder
import kotlinx.parcelize.Parcelize

/**
 * The Int fields default to Android resource ids, and heightInDp defaults to zero.
 */
@Parcelize
data class LocationWarningState(
    val type: LocationWarningType,
    val title: IStyleableText = IStyleableText.placeholder(),
    val subTitle: IStyleableText = IStyleableText.placeholder(),
    val statusIconDrawable: Int = R.drawable.core_ic_error_red_m,
    val background: Int = R.drawable.update_location_warning_background,
    val chevronColor: Int = R.color.colorErrorRed,
    val chevronVisibility: Boolean = false,
    val address: String = "",
    val addressRejectionReason: Int = R.string.AddressCurrentLocationErrorReason,
    val heightInDp: Int = 0
) : Parcelable
