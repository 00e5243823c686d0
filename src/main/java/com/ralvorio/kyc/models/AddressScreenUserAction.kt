/*
 * User actions the address screen reports, including bottom-sheet dismissal.
 */
package com.ralvorio.kyc.models

enum class AddressScreenUserAction {
    ON_BACK_PRESSED,
    ON_CLOSE_PRESSED,
    ON_CONTINUE_PRESSED,
    ON_LEARN_MORE_PRESSED,
    ON_ADDRESS_BOTTOM_SHEET_DISMISSED
}
