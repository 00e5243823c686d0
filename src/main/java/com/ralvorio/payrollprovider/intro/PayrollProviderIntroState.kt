/*
 * Render state for the intro screen: a drawable id, a styled title, two bullet texts that default
 * to a placeholder, and legal visibility, visible by default.
 */
package com.ralvorio.payrollprovider.intro

import android.view.View
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class PayrollProviderIntroState(
    val mainImage: Int,
    val title: IStyleableText,
    val bulletOneDescription: IStyleableText = IStyleableText.placeholder,
    val bulletTwoDescription: IStyleableText = IStyleableText.placeholder,
    val legalVis: Int = View.VISIBLE,
)
