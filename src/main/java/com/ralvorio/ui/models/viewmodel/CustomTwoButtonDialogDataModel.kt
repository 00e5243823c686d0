/*
 * Carries the image, texts and optional styled texts for a two-button dialog; @Parcelize generates
 * the Parcel code from the constructor properties, so every property type must be storable in a
 * Parcel.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomTwoButtonDialogDataModel(
    @DrawableRes val imageResource: Int,
    val titleText: String? = null,
    val messageText: CharSequence? = null,
    var mainButtonText: String? = null,
    val secondaryButtonText: String? = "",
    val titleStyleable: IStyleableText? = null,
    val messageStyleable: IStyleableText? = null,
    val mainButtonStyleable: IStyleableText? = null,
    val secondaryButtonStyleable: IStyleableText? = null
) : Parcelable
