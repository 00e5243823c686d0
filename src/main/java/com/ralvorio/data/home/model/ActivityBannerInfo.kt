/*
 * Parcelable activity banner data: styleable text plus a hide-amount flag that defaults to false.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityBannerInfo(
    val bannerText: IStyleableText,
    val hideActivityAmount: Boolean = false
) : Parcelable
