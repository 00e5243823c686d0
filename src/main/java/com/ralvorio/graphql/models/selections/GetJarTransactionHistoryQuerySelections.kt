package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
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
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for savingsJars.getTransactions, declared leaf first since object properties
 * initialize in declaration order.
 */
object GetJarTransactionHistoryQuerySelections {
    /**
     * Money is split into units as Int64 and nanos as GraphQLInt, next to its currencyCode.
     */
    @JvmField
    val amountSelections = listOf(
            j("currencyCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("units", D3.b(Int64.type), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.type), emptyList(), emptyList())
    )

    /**
     * initiatedAt and settledAt are the only transaction fields passed without D3.b.
     */
    @JvmField
    val transactionSelections = listOf(
        j("id", D3.b(GraphQLID.type), emptyList(), emptyList()),
        j("amount", D3.b(Money.type), emptyList(), amountSelections),
        j("type", D3.b(SavingsJarsTransactionType.type), emptyList(), emptyList()),
        j("status", D3.b(SavingsJarsTransactionStatus.type), emptyList(), emptyList()),
        j("initiatedAt", Time.type, emptyList(), emptyList()),
        j("settledAt", Time.type, emptyList(), emptyList())
    )

    /**
     * pageToken is passed without D3.b, while pageSize is wrapped.
     */
    @JvmField
    val transactionPaginationSelections = listOf(
            j("pageSize", D3.b(UInt32.type), emptyList(), emptyList()),
            j("pageToken", GraphQLString.type, emptyList(), emptyList())
    )

    /**
     * A page of transactions and its pagination block arrive in one response.
     */
    @JvmField
    val transactionsResponseSelections = listOf(
            j("transactions", ManualPaymentViewUtils.listType(SavingsJarsTransaction.type), emptyList(), transactionSelections),
            j("pagination", SavingsJarsPaginationData.type, emptyList(), transactionPaginationSelections)
    )

    /**
     * Arguments come from the first, second and third SavingsJarsQuery definitions, listed in that
     * order.
     */
    @JvmField
    val getTransactionsSelections = ManualPaymentViewUtils.objectFieldListWithArguments(
            "getTransactions",
            SavingsJarsTransactionsResponse.type,
            listOf(
                    ManualPaymentViewUtils.argument(SavingsJarsQuery.getTransactionsFirstDefinition, "definition"),
                    ManualPaymentViewUtils.argument(SavingsJarsQuery.getTransactionsSecondDefinition, "definition"),
                    ManualPaymentViewUtils.argument(SavingsJarsQuery.getTransactionsThirdDefinition, "definition")
            ),
            transactionsResponseSelections
    )

    @JvmField
    val savingsJarsQuerySelections = ManualPaymentViewUtils.objectFieldList(
            "savingsJars", SavingsJarsQuery.type, emptyList(), getTransactionsSelections
    )
}
