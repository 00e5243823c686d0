/*
 * Parcelable screen state that the view model stores in SavedStateHandle. Every field has a
 * placeholder or empty default, so an instance can exist before onCreate fills it.
 */
package com.ralvorio.cashout.tieredlsfee.data

import android.os.Parcelable
import com.ralvorio.ui.models.viewmodel.RowItem
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder
import kotlinx.parcelize.Parcelize

@Parcelize
data class TieredLsFeeInformationState (
    val title: IStyleableText = IStyleableText.placeholder,
    val description: IStyleableText = IStyleableText.placeholder,
    val footer: IStyleableText = IStyleableText.placeholder,
    val items: List<RowItem> = listOf(),
    val clickableText: String = "",
    val faqUrl: String = "",
): Parcelable
