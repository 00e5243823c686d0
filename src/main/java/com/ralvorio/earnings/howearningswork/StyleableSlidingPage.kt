/*
 * Mutable, parcelable page content with styleable title and description and a drawable resource
 * id.
 */
package com.ralvorio.earnings.howearningswork

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.ralvorio.ui.util.style.IStyleableText

import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleableSlidingPage(
    var title: IStyleableText,
    var description: IStyleableText,
    @DrawableRes var image: Int
) : Parcelable
