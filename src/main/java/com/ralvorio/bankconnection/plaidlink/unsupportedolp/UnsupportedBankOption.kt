/*
 * Lists the options the screen offers, also used as option ids.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

enum class UnsupportedBankOption {
    LINK_PAYCHECK_BANK,
    EXPLORE_PRODUCTS,
    SWITCH_BANK
}
