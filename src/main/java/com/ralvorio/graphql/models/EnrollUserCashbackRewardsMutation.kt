/*
 * Sends a CreateMarketplaceOfferEnrollmentRequestInput as a GraphQL mutation and reads back
 * whether the enrollment succeeded, nested as Data, Offers and CreateMarketplaceOfferEnrollment.
 * The reply is rooted at offers rather than savingsJars. The client uses document() or id() for
 * the request, serializeVariables to write the input, and adapter() to parse the reply into Data.
 * Two operations are equal when their inputs are equal.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.EnrollUserCashbackRewardsMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.CreateMarketplaceOfferEnrollmentRequestInput
import com.ralvorio.graphql.models.type.adapter.CreateMarketplaceOfferEnrollmentRequestInput_InputAdapter

class EnrollUserCashbackRewardsMutation(
        val input: CreateMarketplaceOfferEnrollmentRequestInput
) : Mutation<EnrollUserCashbackRewardsMutation.Data> {
  override fun name(): String = OPERATION_NAME


  class Data(
          val offers: Offers?
  ) : Mutation.Data {
    override fun toString(): String {
      return "Data(offers=$offers)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (offers != other.offers) return false

      return true
    }

    override fun hashCode(): Int {
      return offers?.hashCode() ?: 0
    }
  }

  class Offers(
          val createMarketplaceOfferEnrollment: CreateMarketplaceOfferEnrollment?
  ) {
    override fun toString(): String {
      return "Offers(createMarketplaceOfferEnrollment=$createMarketplaceOfferEnrollment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Offers) return false

      if (createMarketplaceOfferEnrollment != other.createMarketplaceOfferEnrollment) return false

      return true
    }

    override fun hashCode(): Int {
      return createMarketplaceOfferEnrollment?.hashCode() ?: 0
    }
  }

  /**
   * success is a non-null Boolean while message may be null, so a reply always carries the outcome
   * but not always a text.
   */
  class CreateMarketplaceOfferEnrollment(
          val success: Boolean,
          val message: String?
  ) {
    override fun toString(): String {
      return "CreateMarketplaceOfferEnrollment(success=$success, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateMarketplaceOfferEnrollment) return false

      if (success != other.success) return false
      if (message != other.message) return false

      return true
    }

    /**
     * Starts from success.hashCode(), which on the JVM is 1231 for true and 1237 for false, and
     * then adds 31 times that plus the message hash, or 0 for no message; for example, success =
     * true with message = null gives 31 * 1231 = 38161.
     */
    override fun hashCode(): Int {
      var result = success.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation EnrollUserCashbackRewards(\$input: CreateMarketplaceOfferEnrollmentRequestInput!) { offers { createMarketplaceOfferEnrollment(input: \$input) { success message } } }"

    const val OPERATION_ID: String = "b6aa275db6a5019a736b0bfb4ead56a6a3b0f66e0a946c9db6c028aeadfc8099"

    const val OPERATION_NAME: String = "EnrollUserCashbackRewards"
  }

  /**
   * Parses the reply into Data through the response adapter, which obj(false) wraps as an object
   * adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = EnrollUserCashbackRewardsMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes the key input and then the enrollment request's JSON, so a JSON object must already be
   * open on the writer; withDefaultValues is not used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CreateMarketplaceOfferEnrollmentRequestInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  /**
   * The root is a field named data of the Mutation type, whose child selections come from
   * EnrollUserCashbackRewardsMutationSelections.offersField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.EnrollUserCashbackRewardsMutationSelections.offersField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String {
    return "EnrollUserCashbackRewardsMutation(input=$input)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnrollUserCashbackRewardsMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }
}
