/*
 * Contract for a suspending local store of CashOut values, with each result wrapped in Try. get
 * and getLast can yield a null CashOut.
 */
package com.landemex.features.cashouttip.data.cashout

import com.ralvorio.core.Try

interface LocalCashOutDataSource {
    suspend fun save(cashOut: CashOut): Try<Unit>
    suspend fun get(id: String): Try<CashOut?>
    suspend fun getAll(): Try<List<CashOut>>
    suspend fun getLast(): Try<CashOut?>
    suspend fun delete(cashOut: CashOut): Try<Unit>
}
