package com.ralvorio.kmp.unifiedpayrouter.repo

interface BankIconRepository {
    /**
     * Icon URLs keyed by financial institution id; a bank without an icon maps to null.
     */
    suspend fun fetchBankIcon(): Map<String, String?>

}
