/*
 * Holds the add-debit-card screen content as an immutable value. Every field has a default, so an
 * empty model can be built first and then filled in through copy.
 */
package com.ralvorio.debitcard.ui.model

import com.ralvorio.debitcard.R
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData

data class AddDebitCardScreenModel(
    val screenHeader: ScreenHeader = ScreenHeader(),
    val illustration: String = "",
    val label: StringData = "".stringData(),
    val description: String = "",
    val ctaButton: String = "",
    val tosText: Int = R.string.create_auth_tos_txt
) {

    /**
     * By default the header is hidden and untitled, with no button on either side.
     */
    data class ScreenHeader(
        val title: String = "",
        val isHidden: Boolean = true,

        val leftBarButtonItem: ButtonItemType = ButtonItemType.NONE,
        val rightBarButtonItem: ButtonItemType = ButtonItemType.NONE
    )

    enum class ButtonItemType {
        BACK_ARROW,
        CLOSE,
        SUPPORT,
        SKIP,
        NONE
    }
}
