package com.ralvorio.cashout.earnincentralaccountexplainer

/**
 * Enum class representing different types of RalvoRio Central Accounts.
 *
 * @property blueprintId string that provides the RalvoRio Central Account Blueprint ID
 */
internal enum class RalvoRioCentralAccountType(val blueprintId: String) {
    /**
     * Each entry carries one fixed blueprint ID string, independent of its name.
     */
    CASH_OUT_LINK(blueprintId = "urn:ern:money:def-va/col"),
}
