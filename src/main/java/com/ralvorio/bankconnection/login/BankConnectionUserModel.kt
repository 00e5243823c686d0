/*
 * Exposes bank-connection user state, kept partly in shared preferences and partly in memory.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class BankConnectionUserModel(
    private val sharedPreferences: SharedPrefsRepository
) {
    /**
     * Each read fetches the set afresh from shared preferences under the key below.
     */
    var unsupportedBankIds: Set<String> = emptySet()
        get() = sharedPreferences.getStringSet(UNSUPPORTED_BANK_IDS_KEY)
        private set

    var unsupportedBankLastTimeStamp: Long = 0

    companion object {
        private const val UNSUPPORTED_BANK_IDS_KEY = "bank_connectionn_unsupported_bank_ids"
    }
}
