/*
 * The situation the explain screen is shown for, reported when the user continues.
 */
package com.ralvorio.bankconnection.changebank

enum class ChangeBankExplainScreenContext {
    ChangeBank,
    UnhealthyBank
}
