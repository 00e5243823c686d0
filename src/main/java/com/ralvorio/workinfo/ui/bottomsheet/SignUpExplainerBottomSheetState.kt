/*
 * Holds the icon visibility and text for the three rows of the sign-up explainer sheet, parcelized
 * so it can travel in fragment arguments; every field defaults to hidden or empty.
 */
package com.ralvorio.workinfo.ui.bottomsheet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpExplainerBottomSheetState (
    val icon1Visible: Boolean = false,
    val title1: String = "",
    val subTitle1: String = "",
    val icon2Visible: Boolean = false,
    val title2: String = "",
    val subTitle2: String = "",
    val icon3Visible: Boolean = false,
    val title3: String = "",
    val subTitle3: String = ""
) : Parcelable
