/*
 * Defines a GraphQL mutation that sends a single required PutCashbackClaimInput and reads back the
 * result of the claim update. serializeVariables writes that input under the name "input", which
 * matches the non-null $input variable in OPERATION_DOCUMENT. adapter() decodes the reply into
 * Data, where the offers wrapper may be null but its putCashbackClaim result is declared non-null.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.adapter.PutCashbackClaimMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType
import com.ralvorio.graphql.models.type.PutCashbackClaimInput
import com.ralvorio.graphql.models.type.adapter.PutCashbackClaimInput_InputAdapter

/**
 * The input is required and not Optional, so the mutation cannot be built without it.
 */
data class PutCashbackClaimMutation(
  val input: PutCashbackClaimInput,
) : Mutation<PutCashbackClaimMutation.Data> {
  /**
   * Returns the same literal as OPERATION_ID, so the two must be kept identical.
   */
  override fun id(): String = "dce60e225941737c4be1c5a1aaa428e06c5bba42f18700996de282483e7f1fec"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.PutCashbackClaimMutationSelections.offersField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Unlike the optional variables of the query, input is written on every call.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Encoding of each field is left to the generated input adapter, and obj() makes it write the
    // value as one JSON object.
    PutCashbackClaimInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = PutCashbackClaimMutation_ResponseAdapter.Data.obj()

  data class Data(
    val offers: Offers?,
  ) : Mutation.Data

  data class Offers(
    val putCashbackClaim: PutCashbackClaim,
  )

  /**
   * The fields come straight from the mutation's reply: message is nullable, and claimUpdateType
   * is decoded into CashbackOfferClaimUpdateType.
   */
  data class PutCashbackClaim(
    val offerId: String,
    val claimUpdateType: CashbackOfferClaimUpdateType,
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dce60e225941737c4be1c5a1aaa428e06c5bba42f18700996de282483e7f1fec"

    const val OPERATION_DOCUMENT: String =
        "mutation PutCashbackClaim(\$input: PutCashbackClaimInput!) { offers { putCashbackClaim(input: \$input) { offerId claimUpdateType success message } } }"

    const val OPERATION_NAME: String = "PutCashbackClaim"
  }
}
