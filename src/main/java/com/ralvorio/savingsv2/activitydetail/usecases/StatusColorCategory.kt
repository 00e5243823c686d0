/*
 * Two colour buckets; TransactionStatusMapper.toColorCategory places every TransactionStatus into
 * one of them.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

enum class StatusColorCategory {
    YELLOW_LIGHT,
    GREEN
}
