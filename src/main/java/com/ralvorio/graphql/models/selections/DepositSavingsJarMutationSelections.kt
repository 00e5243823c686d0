package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.Money
import com.ralvorio.graphql.models.type.SavingsJarsDepositResponse
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsTransaction
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for savingsJars, then deposit, then transaction. They are declared leaf first so each
 * list is already set when the list that nests it reads it.
 */
object DepositSavingsJarMutationSelections {
    /**
     * Amount follows the units and nanos money layout: units holds whole currency units and nanos
     * the fraction in billionths. For example, 12.50 USD is units 12, nanos 500000000,
     * currencyCode "USD".
     */
    @JvmField
    val moneySelections: List<j> =
        listOf(
            j("units", D3.b(Int64.type), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.type), emptyList(), emptyList()),
            j("currencyCode", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

    /**
     * initiatedAt and settledAt are the only transaction fields not wrapped in D3.b.
     */
    @JvmField
    val transactionSelections: List<j> =
        listOf(
            j("id", D3.b(GraphQLID.type), emptyList(), emptyList()),
            j("amount", D3.b(Money.type), emptyList(), moneySelections),
            j("type", D3.b(SavingsJarsTransactionType.type), emptyList(), emptyList()),
            j("status", D3.b(SavingsJarsTransactionStatus.type), emptyList(), emptyList()),
            j("initiatedAt", Time.type, emptyList(), emptyList()),
            j("settledAt", Time.type, emptyList(), emptyList())
        )

    @JvmField
    val transactionField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "transaction",
            SavingsJarsTransaction.type,
            emptyList(),
            transactionSelections
        )

    @JvmField
    val depositField: List<j> =
        ManualPaymentViewUtils.singleArgumentField(
            "deposit",
            SavingsJarsDepositResponse.type,
            ManualPaymentViewUtils.argumentList(SavingsJarsMutation.depositArgument, "definition"),
            transactionField
        )

    @JvmField
    val savingsJarsField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "savingsJars",
            SavingsJarsMutation.savingsJarsType,
            emptyList(),
            depositField
        )
}
