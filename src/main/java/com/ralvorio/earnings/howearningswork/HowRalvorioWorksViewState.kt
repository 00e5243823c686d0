/*
 * Holds the final button's copy and the styleable pages, made parcelable through @Parcelize.
 */
package com.ralvorio.earnings.howearningswork

import android.os.Parcelable

import com.ralvorio.ui.util.style.IStyleableText

import kotlinx.parcelize.Parcelize

@Parcelize
data class HowRalvorioWorksViewState(
    val lastButtonCopy: IStyleableText,
    val pages: List<StyleableSlidingPage>
) : Parcelable
