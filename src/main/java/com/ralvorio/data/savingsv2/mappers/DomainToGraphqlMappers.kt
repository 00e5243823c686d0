/*
 * Converts a cents amount to a GraphQL money input in USD, so that 1234 cents become units 12 and
 * nanos 340_000_000.
 */
package com.ralvorio.data.savingsv2.mappers

import com.ralvorio.graphql.models.type.MoneyInput
import com.ralvorio.kmp.savingsv2.common.model.Money

fun Money.Cents.toMoneyInput() : MoneyInput {
    return MoneyInput(
        currencyCode = "USD",
        units = value / 100L,
        nanos = (value % 100).toInt() * 10_000_000
    )
}
