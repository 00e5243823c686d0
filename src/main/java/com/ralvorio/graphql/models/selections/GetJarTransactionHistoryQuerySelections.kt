/*
 * Describes the response shape of the savings jar transaction history query: savingsJars, then
 * getTransactions, which returns a collection of transactions and optional pagination data. Each
 * transaction nests an amount made of a currency code, units and nanos. getTransactions is the
 * only field given arguments, and it has three. Lists are declared leaf first, because parents
 * read their children during object initialisation.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.Money
import com.ralvorio.graphql.models.type.SavingsJarsPaginationData
import com.ralvorio.graphql.models.type.SavingsJarsQuery
import com.ralvorio.graphql.models.type.SavingsJarsTransaction
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.SavingsJarsTransactionsResponse
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.apollographql.apollo.api.notNull

object GetJarTransactionHistoryQuerySelections {
    /**
     * The amount is split into a non-null currencyCode string, Int64 units and int nanos. All
     * three are required whenever amount is present.
     */
    @JvmField
    val amountSelections = listOf(
            CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Fields of each transaction. initiatedAt and settledAt are the only nullable ones, while
     * amount is non-null and nests amountSelections.
     */
    @JvmField
    val transactionSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("amount", Money.moneyType.notNull()).arguments(emptyList()).selections(amountSelections).build(),
        CompiledField.Builder("type", SavingsJarsTransactionType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("status", SavingsJarsTransactionStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("initiatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("settledAt", Time.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Page data returned beside the transactions. pageSize is a non-null UInt32 and pageToken is a
     * nullable string.
     */
    @JvmField
    val transactionPaginationSelections = listOf(
            CompiledField.Builder("pageSize", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pageToken", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Neither transactions nor pagination carries notNull(), so both are declared nullable.
     */
    @JvmField
    val transactionsResponseSelections = listOf(
            CompiledField.Builder("transactions", ManualPaymentViewUtils.wrapAdapterWithList(SavingsJarsTransaction.type)).arguments(emptyList()).selections(transactionSelections).build(),
            CompiledField.Builder("pagination", SavingsJarsPaginationData.type).arguments(emptyList()).selections(transactionPaginationSelections).build()
    )

    /**
     * The three arguments come from ManualPaymentViewUtils.checkedEmptyInstance over the filters,
     * jarId and pagination definitions of SavingsJarsQuery, in that order.
     */
    @JvmField
    val getTransactionsSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "getTransactions",
            SavingsJarsTransactionsResponse.type,
            listOf(
                    ManualPaymentViewUtils.checkedEmptyInstance(SavingsJarsQuery.__getTransactions_filters, "definition"),
                    ManualPaymentViewUtils.checkedEmptyInstance(SavingsJarsQuery.__getTransactions_jarId, "definition"),
                    ManualPaymentViewUtils.checkedEmptyInstance(SavingsJarsQuery.__getTransactions_pagination, "definition")
            ),
            transactionsResponseSelections
    )

    /**
     * Root field of the operation. It is declared last because it reads getTransactionsSelections.
     */
    @JvmField
    val savingsJarsQuerySelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "savingsJars", SavingsJarsQuery.type, emptyList(), getTransactionsSelections
    )
}
