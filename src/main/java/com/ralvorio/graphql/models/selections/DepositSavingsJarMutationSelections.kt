/*
 * Describes a savings jar deposit mutation and the transaction it reads back: savingsJars wraps
 * deposit, which takes the input argument and returns a transaction with a money amount, type,
 * status and two timestamps. Lists are declared from the money fields outward and each nests the
 * one above, as object initialization order requires. The money fields sit deepest, three levels
 * below deposit.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.notNull

object DepositSavingsJarMutationSelections {
    /**
     * All three parts are non-null. units uses the Int64 type while nanos uses GraphQLInt, so the
     * two numeric parts of one amount are read with different scalar types.
     */
    @JvmField
    val moneySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * amount is non-null, typed with Money.moneyType, and is the only object field, descending
     * into moneySelections. id, type and status are also non-null, while initiatedAt and settledAt
     * are nullable, so a transaction can arrive with either time missing.
     */
    @JvmField
    val transactionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("amount", Money.moneyType.notNull()).arguments(emptyList()).selections(moneySelections).build(),
            CompiledField.Builder("type", SavingsJarsTransactionType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", SavingsJarsTransactionStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("initiatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("settledAt", Time.type).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * A nullable transaction object on the deposit response, with no arguments.
     */
    @JvmField
    val transactionField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "transaction",
            SavingsJarsTransaction.type,
            emptyList(),
            transactionSelections
        )

    /**
     * Carries the deposit input argument, taken through checkedListInstance from
     * SavingsJarsMutation.__deposit_input.
     */
    @JvmField
    val depositField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "deposit",
            SavingsJarsDepositResponse.type,
            ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__deposit_input, "definition"),
            transactionField
        )

    /**
     * The outermost level, with an empty argument list, nesting depositField.
     */
    @JvmField
    val savingsJarsField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "savingsJars",
            SavingsJarsMutation.type,
            emptyList(),
            depositField
        )
}
