/*
 * Lists the fields a savings jars request reads, as Apollo compiled selections nested from
 * savingsJarsRootField down through wallet, jars and each jar's balance. Every money amount is
 * selected as a pair of a units Int64 and a nanos Int. The four lists of that shape have identical
 * contents but are separate vals, one per parent field. Child lists come first because each
 * initializer reads the lists above it.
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
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting
import com.ralvorio.graphql.models.type.SavingsJarsBalance
import com.ralvorio.graphql.models.type.SavingsJarsJar
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.SavingsJarsQuery
import com.ralvorio.graphql.models.type.SavingsJarsWallet
import com.apollographql.apollo.api.notNull

object GetSavingsJarsQuerySelections {
     /**
      * Units/nanos pair for the withdrawable amount; both parts are non-null when the amount is
      * present.
      */
     val withdrawableFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     val ledgerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     val totalFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * All three Money fields lack notNull(), so withdrawable, ledger and total can each be absent
      * independently. When present, each expands into its own units/nanos list.
      */
     val balanceFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("withdrawable", Money.moneyType).arguments(emptyList()).selections(withdrawableFields).build(),
            CompiledField.Builder("ledger", Money.moneyType).arguments(emptyList()).selections(ledgerFields).build(),
            CompiledField.Builder("total", Money.moneyType).arguments(emptyList()).selections(totalFields).build()
    )
     val autoSaveAmountFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Per-jar fields: id, name and status are required, while balance, autoSaveSetting and
      * autoSaveAmount are nullable. autoSaveSetting has an empty selection list, so it is read as
      * a single value rather than an object.
      */
     val jarFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", GraphQLID.idScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("name", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", SavingsJarsJarStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("balance", SavingsJarsBalance.type).arguments(emptyList()).selections(balanceFields).build(),
            CompiledField.Builder("autoSaveSetting", SavingsJarsAutoSaveSetting.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("autoSaveAmount", Money.moneyType).arguments(emptyList()).selections(autoSaveAmountFields).build()
    )
     /**
      * The three vals below nest by passing each result as the child list of the next call: jars
      * holds jarFields, wallet holds jars, and savingsJars holds wallet. None of them takes
      * arguments.
      */
     val jarsField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("jars", ManualPaymentViewUtils.wrapAdapterWithList(SavingsJarsJar.type), emptyList(), jarFields)
     val walletField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("wallet", SavingsJarsWallet.type, emptyList(), jarsField)
     /**
      * Root selection, giving the path savingsJars → wallet → jars → the fields of each jar.
      */
     val savingsJarsRootField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("savingsJars", SavingsJarsQuery.type, emptyList(), walletField)

}
