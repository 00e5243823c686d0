package com.ralvorio.authentication.accountrecovery.compose.content

/**
 * Lists the two values NotMyAccountBottomSheetState can hold as its selected option.
 */
enum class NotMyAccountOption {
    LINK_DIFFERENT_BANK_ACCOUNT,
    CONTACT_SUPPORT
}
