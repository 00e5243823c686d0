package com.ralvorio.kmp.unifiedpayrouter.repo

import java.io.Serializable

interface BankIconRepository {
    /**
     * Declared as Serializable, so this interface does not fix the concrete icon type.
     */
    suspend fun fetchBankIcon(): Serializable

}
