/*
 * Distinguishes the two card fee kinds: monthly fee and monthly fee credit.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainCardFeesType {
    MONTHLY_FEE,
    MONTHLY_FEE_CREDIT
}
