/*
 * Describes a GraphQL query with no variables that reads the user's linked bank details under
 * userstate.bankInfo. The Apollo runtime sends OPERATION_DOCUMENT or OPERATION_ID, writes nothing
 * for variables, and decodes the response through the generated Data adapter into Data, Userstate
 * and BankInfo. Because the class holds no state, every instance sends the same request.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.UserBankQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.BankConnectionStatus

public class UserBankQuery : Query<UserBankQuery.Data> {
  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.UserBankQuerySelections.userStateSelections)
    .build()

  /**
   * The query declares no variables, so nothing is written to the writer and withDefaultValues has
   * no effect.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public override fun adapter(): Adapter<Data> = UserBankQuery_ResponseAdapter.Data.obj(false)

  /**
   * With no properties to compare, any two UserBankQuery instances are equal, while null or an
   * object of another class is not.
   */
  public override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (this::class != other::class) return false
    return true
  }

  /**
   * Every instance returns the hash of the class object, which keeps hashCode consistent with
   * equals.
   */
  public override fun hashCode(): Int = UserBankQuery::class.hashCode()

  /**
   * userstate is non-null but bankInfo may be null, so a response without bank details still
   * decodes into Data.
   */
  public data class Data(
    public val userstate: Userstate,
  ) : Query.Data

  public data class Userstate(
    public val bankInfo: BankInfo?,
  )

  /**
   * bankBalanceInCents and bankBalanceTimeElapsed are non-null Int values, whereas the account
   * number, bank name and nickname fields may be null.
   */
  public data class BankInfo(
    public val bankAccountLastFour: String?,
    public val displayBankAccountLastFour: String?,
    public val bankBalanceInCents: Int,
    public val bankBalanceTimeElapsed: Int,
    public val bankName: String?,
    public val bankAccountNickName: String?,
    public val bankConnectionStatus: BankConnectionStatus,
    public val accountOrRoutingNumberMissing: Boolean?,
    public val financialInstitutionId: Int?,
    public val isLinkedBankAccountBlocked: Boolean,
    public val neobankAccount: Boolean,
  )

  public companion object {
    public val OPERATION_ID: String = "fe49d26374e6d42008f3bf13b4d6b7be6e03ad87de067ee8580de8e4f2d9fdcc"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * query UserBank {
     *   userstate {
     *     bankInfo {
     *       bankAccountLastFour
     *       displayBankAccountLastFour
     *       bankBalanceInCents
     *       bankBalanceTimeElapsed
     *       bankName
     *       bankAccountNickName
     *       bankConnectionStatus
     *       accountOrRoutingNumberMissing
     *       financialInstitutionId
     *       isLinkedBankAccountBlocked
     *       neobankAccount
     *     }
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String =
        "query UserBank { userstate { bankInfo { bankAccountLastFour displayBankAccountLastFour " +
        "bankBalanceInCents bankBalanceTimeElapsed bankName bankAccountNickName bankConnectionStatus " +
        "accountOrRoutingNumberMissing financialInstitutionId isLinkedBankAccountBlocked neobankAccount } } }"

    public val OPERATION_NAME: String = "UserBank"
  }
}
