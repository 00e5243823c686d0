/*
 * Stores CashOut records through the DAO, keeping id and createdAt readable while the cash-out
 * amount, tip amount and head count are serialized to JSON and encrypted into an IV and cipher
 * pair. Reads reverse that path: decrypt, decode as UTF-8, deserialize, and rewrap the amounts as
 * Cents. Each public method returns a Try, turning a thrown error, including one raised while
 * converting, into a Failure holding a RalvorioException.
 */
package com.landemex.features.cashouttip.data.cashout

import com.landemex.crypto.Crypto
import com.landemex.crypto.CryptoValue
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer

class RoomCashOutDataSource(
    private val dao: CashOutDao,
    private val serializer: JsonSerializer,
    private val crypto: Crypto
) : LocalCashOutDataSource {

    override suspend fun save(cashOut: CashOut): Try<Unit> {
        return try {
            dao.insert(cashOut.toEntity())
            Try.Success(Unit)
        } catch (exception: Throwable) {
            // Errors from toEntity land here as well as DAO errors, since the conversion runs
            // inside the try.
            Try.Failure(exception.asRalvorioException())
        }
    }

    override suspend fun get(id: String): Try<CashOut?> {
        return try {
            // A missing row gives Success(null), not a Failure.
            Try.Success(dao.get(id)?.toDomain())
        } catch (exception: Throwable) {
            Try.Failure(exception.asRalvorioException())
        }
    }

    override suspend fun getAll(): Try<List<CashOut>> {
        return try {
            // If any row fails to decrypt or deserialize, the whole list fails rather than
            // skipping that row.
            Try.Success(dao.getAll().map { it.toDomain() })
        } catch (exception: Throwable) {
            Try.Failure(exception.asRalvorioException())
        }
    }

    override suspend fun getLast(): Try<CashOut?> {
        return try {
            Try.Success(dao.getLast()?.toDomain())
        } catch (exception: Throwable) {
            Try.Failure(exception.asRalvorioException())
        }
    }

    override suspend fun delete(cashOut: CashOut): Try<Unit> {
        return try {
            dao.delete(cashOut.toEntity())
            Try.Success(Unit)
        } catch (exception: Throwable) {
            Try.Failure(exception.asRalvorioException())
        }
    }

    // Passes RalvorioException through as is and wraps anything else as its cause.
    private fun Throwable.asRalvorioException(): RalvorioException =
        if (this is RalvorioException) this else RalvorioException(cause = this)

    private fun CashOut.toEntity(): CashOutEntity {
        val data = CashOutEntityCipherData(
            cashoutAmount = cashoutAmount.value,
            tipAmount = tipAmount.value,
            pifHeadCount = pifHeadCount
        )

        // The amounts are stored only in encrypted form.
        val encryptedValue = crypto.encrypt(serializer.serialize(data)!!.toByteArray(Charsets.UTF_8))!!

        return CashOutEntity(
            id = id,
            createdAt = createdAt,
            dataIv = encryptedValue.iv,
            dataCipher = encryptedValue.cipher
        )
    }

    @Throws(RalvorioException::class)
    private fun CashOutEntity.toDomain(): CashOut {
        val encryptedValue = CryptoValue(iv = dataIv, cipher = dataCipher)
        // The stored IV is paired with its cipher, and the bytes are decoded as UTF-8 to match how
        // toEntity encoded them.
        val decryptedJson = crypto.decrypt(encryptedValue)!!.toString(Charsets.UTF_8)

        val data = serializer.deserialize<CashOutEntityCipherData>(decryptedJson)

        return CashOut(
            id = id,
            createdAt = createdAt,
            cashoutAmount = Cents(data.cashoutAmount),
            tipAmount = Cents(data.tipAmount),
            pifHeadCount = data.pifHeadCount
        )
    }
}
