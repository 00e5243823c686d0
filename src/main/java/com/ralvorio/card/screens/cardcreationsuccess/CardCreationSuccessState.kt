/*
 * Holds the styled description for the card creation success screen, with a helper reading the
 * express flag from the deposit account status.
 */
package com.ralvorio.card.screens.cardcreationsuccess

import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.ui.util.style.IStyleableText

data class CardCreationSuccessState(
    val description: IStyleableText,
) {
    companion object {
        /**
         * Gives false when the status, its deposit account status or the flag is null.
         */
        @JvmStatic
        fun isExpressActive(
            productStatus: ProductStatusModelV2?,
        ): Boolean = productStatus?.depositAccountStatus?.isExpress ?: false
    }
}
