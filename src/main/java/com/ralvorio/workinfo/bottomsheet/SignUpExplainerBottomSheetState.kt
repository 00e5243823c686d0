/*
 * Holds the six strings the sign-up explainer sheet shows, parcelable so they can travel in
 * fragment arguments.
 */
package com.ralvorio.workinfo.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpExplainerBottomSheetState(
    val title1: String,
    val subTitle1: String,
    val title2: String,
    val subTitle2: String,
    val title3: String,
    val subTitle3: String
) : Parcelable
