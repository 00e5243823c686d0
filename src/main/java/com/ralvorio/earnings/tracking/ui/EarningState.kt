/*
 * Lists the three states a tracking option can be in, each paired with a string value.
 */
package com.ralvorio.earnings.tracking.ui

enum class EarningState(private val value : String) {
    ACTIVE("active"),
    NEEDS_ATTENTION("needs_attention"),
    ADD("add") ;

    fun getValue() = value
}
