/*
 * Describes a GraphQL query with no variables that reads the linked bank accounts of the wallet's
 * default wallet, along with the nested data classes its response is parsed into. rootField
 * attaches the selection set to the schema's Query type. adapter() supplies the response adapter,
 * which builds Data, then Wallet, GetDefaultWallet, LinkedBankAccount and FinancialInstitution in
 * that nesting order. id(), document() and name() return the companion constants.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetDefaultWalletLbaQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.WalletBankAccountType

class GetDefaultWalletLbaQuery() : Query<GetDefaultWalletLbaQuery.Data> {   override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetDefaultWalletLbaQuerySelections.walletSelections)
    .build()

  /**
   * With no constructor parameters there is nothing to compare, so any two instances are equal,
   * and hashCode uses the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetDefaultWalletLbaQuery::class

  override fun hashCode(): Int = GetDefaultWalletLbaQuery::class.hashCode()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = GetDefaultWalletLbaQuery_ResponseAdapter.Data.obj(false)

  /**
   * wallet and getDefaultWallet are both nullable, so a caller must check each level before
   * reaching the non-null linkedBankAccounts list.
   */
  data class Data(
    val wallet: Wallet?
  ) : Query.Data 
  data class Wallet(
    val getDefaultWallet: GetDefaultWallet?
  ) 
  data class GetDefaultWallet(
    val linkedBankAccounts: List<LinkedBankAccount>
  ) 
  data class LinkedBankAccount(
    val upbaID: String,
    val bankAccountType: WalletBankAccountType,
    val accountNumberLastFour: String?,
    val financialInstitution: FinancialInstitution?
  ) 
  data class FinancialInstitution(
    val name: String
  ) 
  companion object {
      const val OPERATION_ID: String = "ce748efea8d0fdb4c2ae3c6e51a5124078cf8903aaeb518c589348eb6456bba8"
    const val OPERATION_DOCUMENT: String =
            "query GetDefaultWalletLba { wallet { getDefaultWallet { linkedBankAccounts { upbaID bankAccountType accountNumberLastFour financialInstitution { name } } } } }"
    const val OPERATION_NAME: String = "GetDefaultWalletLba"
  }
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
