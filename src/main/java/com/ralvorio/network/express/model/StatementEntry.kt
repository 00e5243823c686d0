/*
 * Maps one statement line from JSON, with its date, amount, description, transaction type and
 * running balance, all nullable. Equality, hashing and string output go through the same opcode
 * dispatch as the other models, comparing and hashing all five fields in a fixed order.
 */
package com.ralvorio.network.express.model

import com.landemex.R
import com.google.gson.annotations.SerializedName

import config.DispatchKeys

class StatementEntry(
    @JvmField
    @SerializedName("Date")
    val date: Long? = null,
    @JvmField
    @SerializedName("AmountPennies")
    val amountPennies: Int? = null,
    @JvmField
    @SerializedName("Description")
    val description: String? = null,
    @JvmField
    @SerializedName("TransactionType")
    val transactionType: String? = null,
    @JvmField
    @SerializedName("BalancePennies")
    val balancePennies: Int? = null
) {
    companion object {
        /**
         * The ID is mutable and starts as R.id.cost_balance.
         */
        @JvmField var cost_balance: Int = R.id.cost_balance
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? = dispatchObjectMethod(opcode, *params)

    // The opcode is reduced modulo a runtime key before selecting the operation.
    private fun dispatchObjectMethod(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0x4fac69dd xor DispatchKeys.key())) {
            // Fields are compared in declaration order, and the first mismatch sets the result to
            // false.
            1632 -> {
                val other = params[0]
                var equal = true
                if (this !== other) {
                    if (other !is StatementEntry) {
                        equal = false
                    } else if (date != other.date) {
                        equal = false
                    } else if (amountPennies != other.amountPennies) {
                        equal = false
                    } else if (description != other.description) {
                        equal = false
                    } else if (transactionType != other.transactionType) {
                        equal = false
                    } else if (balancePennies != other.balancePennies) {
                        equal = false
                    }
                }
                equal
            }
            4704 -> {
                // The hash is built as a base-31 polynomial over the five fields, with null
                // counting as 0, and Int overflow wraps around. For example, if only amountPennies
                // = 5 is set, the steps are 0, then 5, then 155, then 4805, and finally 148955.
                var result = date?.hashCode() ?: 0
                result = result * 31 + (amountPennies?.hashCode() ?: 0)
                result = result * 31 + (description?.hashCode() ?: 0)
                result = result * 31 + (transactionType?.hashCode() ?: 0)
                result = result * 31 + (balancePennies?.hashCode() ?: 0)
                result
            }
            // A null field prints as "null" through string concatenation.
            8158 -> "StatementEntry(date=" + date + ", amountPennies=" + amountPennies + ", description=" +
                description + ", transactionType=" + transactionType + ", balancePennies=" +
                balancePennies + ")"
            else -> null
        }
    }

    /**
     * Equal entries give equal hashes, because both use the same five fields.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(113549, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(297410) as Int
    }

    override fun toString(): String {
        return dispatch(206165) as String
    }
}
