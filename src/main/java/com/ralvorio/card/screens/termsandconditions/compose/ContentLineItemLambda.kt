/*
 * Holds one image and one text value so that CardExplainerViewModel.ContentLineItem can be redrawn
 * with the same pair whenever this function is called with a Composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

class ContentLineItemLambda(
    private val data: ImageData,
    private val text: StringData,
    private val extraFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Both captured values are passed unchanged. Only the flags are altered: extraFlags OR 1,
        // so an even value gains one and an odd value is kept.
        CardExplainerViewModel.ContentLineItem(data, text, composer, updateChangedFlags(extraFlags or 1))
    }
}
