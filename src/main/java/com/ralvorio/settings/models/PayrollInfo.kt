/*
 * Payroll info is either Data holding a message list, or Error.
 */
package com.ralvorio.settings.models

sealed interface PayrollInfo {

    data class Data(val messages: List<PayrollInfoMessage>) : PayrollInfo
    object Error : PayrollInfo
}
