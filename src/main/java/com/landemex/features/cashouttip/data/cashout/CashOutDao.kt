/*
 * Room queries on the cash_out table, added to the operations this DAO inherits from BaseDao.
 */
package com.landemex.features.cashouttip.data.cashout

import androidx.room.Dao
import androidx.room.Query
import com.landemex.db.dao.BaseDao

@Dao
interface CashOutDao : BaseDao<CashOutEntity> {
    @Query("SELECT * FROM cash_out WHERE id = :id")
    suspend fun get(id: String): CashOutEntity?

    @Query("SELECT * FROM cash_out")
    suspend fun getAll(): List<CashOutEntity>

    /**
     * Returns the newest row by created_at_tstmp, or null when the table is empty.
     */
    @Query("SELECT * FROM cash_out ORDER BY created_at_tstmp DESC LIMIT 1")
    suspend fun getLast(): CashOutEntity?

    @Query("DELETE FROM cash_out")
    suspend fun deleteAll()
}
