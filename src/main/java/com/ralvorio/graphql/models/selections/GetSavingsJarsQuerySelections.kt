package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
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
import com.google.android.gms.internal.mlkit_vision_common.D3

object GetSavingsJarsQuerySelections {
     /**
      * Holds the same units and nanos pair as ledgerFields, totalFields and autoSaveAmountFields.
      * Each Money field keeps its own list, so an edit must be repeated in all four.
      */
     val withdrawableFields: List<j> = listOf(
            j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
     val ledgerFields: List<j> = listOf(
            j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
     val totalFields: List<j> = listOf(
            j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
     /**
      * All three balances use Money.moneyType without the D3.b wrapper. They differ only in the
      * sub-selection list each one carries.
      */
     val balanceFields: List<j> = listOf(
            j("withdrawable", Money.moneyType, emptyList(), withdrawableFields),
            j("ledger", Money.moneyType, emptyList(), ledgerFields),
            j("total", Money.moneyType, emptyList(), totalFields)
    )
     val autoSaveAmountFields: List<j> = listOf(
            j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
     /**
      * id, name and status are wrapped in D3.b, while balance, autoSaveSetting and autoSaveAmount
      * are not. autoSaveSetting has no sub-selection.
      */
     val jarFields: List<j> = listOf(
            j("id", D3.b(GraphQLID.idScalarType), emptyList(), emptyList()),
            j("name", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("status", D3.b(SavingsJarsJarStatus.getType()), emptyList(), emptyList()),
            j("balance", SavingsJarsBalance.type, emptyList(), balanceFields),
            j("autoSaveSetting", SavingsJarsAutoSaveSetting.getType(), emptyList(), emptyList()),
            j("autoSaveAmount", Money.moneyType, emptyList(), autoSaveAmountFields)
    )
     val jarsField: List<j> =
            ManualPaymentViewUtils.singleFieldList("jars", ManualPaymentViewUtils.wrapAdapter(SavingsJarsJar.type), emptyList(), jarFields)
     val walletField: List<j> =
            ManualPaymentViewUtils.singleObjectFieldList("wallet", SavingsJarsWallet.type, emptyList(), jarsField)
     /**
      * The path is savingsJars, then wallet, then jars, then each jar's fields.
      */
     val savingsJarsRootField: List<j> =
            ManualPaymentViewUtils.singleObjectFieldList("savingsJars", SavingsJarsQuery.type, emptyList(), walletField)

}
