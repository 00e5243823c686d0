/*
 * Contract for reading the bank assets as a list of BankModel entries.
 */
package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.data.bankconnection.models.BankModel

interface BankAssetsRepository {
    fun getBankAssets(): List<BankModel>
}
