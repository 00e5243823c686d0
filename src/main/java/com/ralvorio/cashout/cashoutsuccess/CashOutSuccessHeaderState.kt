/*
 * Parcelable header content for the cash-out success screen, which can be saved and restored.
 */
package com.ralvorio.cashout.cashoutsuccess

import android.os.Parcelable

import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty header can be built with no arguments; both text fields
 * start as placeholder styleable text.
 */
@Parcelize
data class CashOutSuccessHeaderState(
    val header: IStyleableText = IStyleableText.getPlaceholder(),
    val subHeader: IStyleableText = IStyleableText.getPlaceholder(),
    val dueDate: String = "",
    val paybackTotal: String = ""
) : Parcelable
