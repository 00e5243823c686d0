/*
 * Kinds of dispute, each holding a lowercase string kept private to the enum.
 */
package com.ralvorio.data.document.model

enum class DisputeType(private val value: String) {
    CARD("card"),
    CREDIT_REPORT("creditreport"),
    UNKNOWN("unknown")
}
