/*
 * Builds test tag strings by prefixing each element name with the shared root.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

object UnsupportedBankOLPTestTags {

    private const val TAG_ROOT = "UnsupportedBankOLP"

    const val BODY_TITLE = "${TAG_ROOT}BodyTitle"
    const val LINK_PAYCHECK_BUTTON = "${TAG_ROOT}LinkPaycheckButton"
    const val EXPLORE_PRODUCTS_BUTTON = "${TAG_ROOT}ExploreButton"
}
