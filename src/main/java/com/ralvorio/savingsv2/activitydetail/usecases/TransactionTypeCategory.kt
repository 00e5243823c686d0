/*
 * Three icon colour groups; TransactionIconMapper assigns each TransactionType to one of them.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

enum class TransactionTypeCategory {
    YELLOW,
    PURPLE,
    GREEN
}
