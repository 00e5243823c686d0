/*
 * Describes one GraphQL mutation that sends a subscription update input and decodes the updated
 * subscription record. A caller builds it with the input. The Apollo runtime then sends document()
 * or id(), writes the input through serializeVariables, and turns the response into the Data →
 * SubscriptionsV1 → UpdateSubscription → Price chain via adapter(). rootField supplies the same
 * selection tree as a structure instead of text.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.UpdateSubscriptionMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.SubscriptionsV1UpdateSubscriptionInput
import com.ralvorio.graphql.models.type.adapter.SubscriptionsV1UpdateSubscriptionInput_InputAdapter
import java.time.Instant

/**
 * As a data class, two instances with equal input are equal and hash alike, so equality depends on
 * the variables alone.
 */
public data class UpdateSubscriptionMutation(
  public val input: SubscriptionsV1UpdateSubscriptionInput,
) : Mutation<UpdateSubscriptionMutation.Data> {
  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Builds the root field named data, typed as the schema's Mutation type and carrying the
   * generated rootSelections, for use where Apollo needs the selection tree rather than the
   * document string.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.UpdateSubscriptionMutationSelections.rootSelections)
    .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the "input" variable
    writer.name("input")
    // The name written above matches the non-null $input variable declared in OPERATION_DOCUMENT.
    // The input adapter then writes the object and passes customScalarAdapters along for any
    // custom scalars inside it.
    SubscriptionsV1UpdateSubscriptionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * obj(false) wraps the generated Data adapter as an object adapter that reads fields as they
   * stream in, without buffering them first.
   */
  public override fun adapter(): Adapter<Data> =
      UpdateSubscriptionMutation_ResponseAdapter.Data.obj(false)

  /**
   * Both subscriptionsV1 and updateSubscription are nullable, so callers must handle null at
   * either level before reading the subscription.
   */
  public data class Data(
    public val subscriptionsV1: SubscriptionsV1?,
  ) : Mutation.Data

  public data class SubscriptionsV1(
    public val updateSubscription: UpdateSubscription?,
  )

  /**
   * Properties typed without ? are expected to be present in the response, while the Instant
   * timestamps, both reason strings and price may be null.
   */
  public data class UpdateSubscription(
    public val subscriptionUrn: String,
    public val userId: Long,
    public val userUrn: String,
    public val bundleUrn: String,
    public val status: SubscriptionsV1SubscriptionStatus,
    public val activatedAt: Instant?,
    public val currentPeriodStart: Instant?,
    public val currentPeriodEnd: Instant?,
    public val nextBillingDate: Instant?,
    public val canceledAt: Instant?,
    public val cancelReason: String?,
    public val terminatedAt: Instant?,
    public val terminationReason: String?,
    public val bundleName: String,
    public val featureUrn: String,
    public val price: Price?,
    public val etag: String,
  )

  public data class Price(
    public val currencyCode: String,
    public val units: Long,
    public val nanos: Int,
  )

  public companion object {
    public val OPERATION_ID: String = "ba74eaf5b94e145629abebd0280dd00924ae7f50933eb65b196537b986a865ad"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * mutation UpdateSubscription($input: SubscriptionsV1UpdateSubscriptionInput!) {
     *   subscriptionsV1 {
     *     updateSubscription(input: $input) {
     *       subscriptionUrn
     *       userId
     *       userUrn
     *       bundleUrn
     *       status
     *       activatedAt
     *       currentPeriodStart
     *       currentPeriodEnd
     *       nextBillingDate
     *       canceledAt
     *       cancelReason
     *       terminatedAt
     *       terminationReason
     *       bundleName
     *       featureUrn
     *       price {
     *         currencyCode
     *         units
     *         nanos
     *       }
     *       etag
     *     }
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateSubscription(${'$'}input: SubscriptionsV1UpdateSubscriptionInput!) { subscriptionsV1 " +
        "{ updateSubscription(input: ${'$'}input) { subscriptionUrn userId userUrn bundleUrn status activatedAt " +
        "currentPeriodStart currentPeriodEnd nextBillingDate canceledAt cancelReason terminatedAt terminationReason " +
        "bundleName featureUrn price { currencyCode units nanos } etag } } }"

    /**
     * Returned by name(), and equal to the operation name declared in OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "UpdateSubscription"
  }
}
