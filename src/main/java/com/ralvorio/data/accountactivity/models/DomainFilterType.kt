/*
 * Enumerates filter types, each carrying a string value that can differ from its constant name.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainFilterType(val value: String) {
    ALL("ALL"),
    EARNINGS("EARNINGS"),
    /**
     * REPAYMENT carries REPAYMENTS, so name and value are not interchangeable here.
     */
    REPAYMENT("REPAYMENTS"),
    TRANSFERIN("TRANSFER_IN"),
    TRANSFEROUT("TRANSFER_OUT"),
    CARDTRANSACTION("CARD"),
    BANKEDEWAEARNINGSVIEW("BANKED_EWA_EARNINGS_VIEW"),
    BANKEDEWADEPOSITACCOUNTVIEW("BANKED_EWA_DEPOSIT_ACCOUNT_VIEW"),
    PAYCHECK("PAYCHECK"),
    CASHOUTLINKTRANSFEROUT("CASHOUT_LINK_TRANSFER_OUT")
}
