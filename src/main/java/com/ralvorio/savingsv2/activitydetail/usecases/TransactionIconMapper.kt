/*
 * Maps each TransactionType to one of three TransactionTypeCategory values, and both icon use case
 * implementations switch on that value.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import com.ralvorio.kmp.savingsv2.model.TransactionType

object TransactionIconMapper {

    // Groups transaction types by the colour of their icon
    fun categoryOf(type: TransactionType): TransactionTypeCategory {
        // This when is an expression with no else branch, so adding a TransactionType stops
        // compilation until it is given a category.
        return when (type) {
            TransactionType.WITHDRAWAL,
            TransactionType.DEPOSIT -> TransactionTypeCategory.YELLOW

            TransactionType.OFFER,
            TransactionType.REFERRAL -> TransactionTypeCategory.PURPLE

            TransactionType.AUTOSAVE -> TransactionTypeCategory.GREEN
        }
    }
}
