/*
 * Enumerates the two first options, each holding its string value, which getValue returns.
 */
package com.ralvorio.cashout.redesign.transfermethods.data

enum class VerticalStackFirstOption(internal val value: String) {
    LS("LS"),
    ACH("ACH"),
    ;

    fun getValue() = value
}
