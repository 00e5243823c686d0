/*
 * Wraps the UI init contexts in one list, and nothing here requires that list to be non-empty.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollUiInitModel(
    val context: List<RalvoRioPayrollUiInitContextModel>,
)
