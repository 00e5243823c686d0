/*
 * Describes one GraphQL query that sends a single required input object and turns the response
 * into nested immutable data classes. The Apollo runtime identifies the operation through id,
 * document and name, writes the variable through serializeVariables, and parses the result through
 * the adapter and the compiled rootField selections. Parsed data runs Data to Payrouter to
 * ListPayrouteFlows, which holds the flows and a page token. Each Flow carries an Allocation and
 * an optional Velocity, each with one nullable field per inline fragment in the document.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.ListPayrouteFlowsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.PayrouterListPayrouteFlowsRequest
import com.ralvorio.graphql.models.type.adapter.PayrouterListPayrouteFlowsRequest_InputAdapter

public data class ListPayrouteFlowsQuery(
  val input: PayrouterListPayrouteFlowsRequest,
) : Query<ListPayrouteFlowsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.ListPayrouteFlowsQuerySelections.payrouterFlowsField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The input is always written, because the document declares $input as non-null with "!"; there
   * is no Optional wrapper to check as in the specs query.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    PayrouterListPayrouteFlowsRequest_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The response adapter reads the JSON under "data" into Data, so its field names must stay in
   * step with the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = ListPayrouteFlowsQuery_ResponseAdapter.Data.obj(false) 

  public companion object {
    public val OPERATION_ID: String =
        "f85d86a1eb0bbd994b4608502bcf07e4fc6f1ef4baf53f61054e65ef82c3e271"

    // Every field selected here needs a matching property in the nested classes below, and the
    // reverse; renaming one side alone breaks response parsing.
    public val OPERATION_DOCUMENT: String =
        "query ListPayrouteFlows(\$input: PayrouterListPayrouteFlowsRequest!)" +
        " { payrouter { listPayrouteFlows(input: \$input) { flows { flowUrn etag sourceUrn targetUrn parentUrn priority allocation { __typename ... on PayrouterAllocationAmount { amount { currencyCode units nanos } } ... on PayrouterAllocationBips { bips } ... on PayrouterAllocationRemainder { remainder } } velocity { __typename ... on PayrouterVelocityInstant { instant } ... on PayrouterVelocityStandard { standard } ... on PayrouterVelocityUnspecified { unspecified } } } nextPageToken } } }"

    public val OPERATION_NAME: String = "ListPayrouteFlows"
  }

  /**
   * Both payrouter and listPayrouteFlows are nullable, so callers must null-check each level
   * before reaching flows.
   */
  public data class Data(
    val payrouter: Payrouter?,
  ) : Query.Data

  public data class Payrouter(
    val listPayrouteFlows: ListPayrouteFlows?,
  )

  public data class ListPayrouteFlows(
    val flows: List<Flow>,
    val nextPageToken: String?,
  )

  /**
   * Allocation is non-null while velocity may be null, following the nullability of the selected
   * fields; priority is unsigned.
   */
  public data class Flow(
    val flowUrn: String,
    val etag: String,
    val sourceUrn: String,
    val targetUrn: String,
    val parentUrn: String,
    val priority: UInt,
    val allocation: Allocation,
    val velocity: Velocity?,
  )

  /**
   * __typename names the concrete type; for a "PayrouterVelocityStandard" response only
   * onPayrouterVelocityStandard is filled and the other two stay null.
   */
  public data class Velocity(
    public val __typename: String,
    public val onPayrouterVelocityInstant: OnPayrouterVelocityInstant?,
    public val onPayrouterVelocityStandard: OnPayrouterVelocityStandard?,
    public val onPayrouterVelocityUnspecified: OnPayrouterVelocityUnspecified?,
  )

  public data class OnPayrouterVelocityInstant(
    public val instant: Boolean,
  )

  public data class OnPayrouterVelocityStandard(
    public val standard: Boolean,
  )

  public data class OnPayrouterVelocityUnspecified(
    public val unspecified: Boolean,
  )

  /**
   * Same pattern as Velocity: exactly the branch whose type matches __typename carries data, for
   * example amount for PayrouterAllocationAmount.
   */
  public data class Allocation(
    public val __typename: String,
    public val onPayrouterAllocationAmount: OnPayrouterAllocationAmount?,
    public val onPayrouterAllocationBips: OnPayrouterAllocationBips?,
    public val onPayrouterAllocationRemainder: OnPayrouterAllocationRemainder?,
  )

  public data class OnPayrouterAllocationAmount(
    public val amount: Amount,
  )

  public data class OnPayrouterAllocationBips(
    public val bips: UInt,
  )

  public data class OnPayrouterAllocationRemainder(
    public val remainder: Boolean,
  )

  public data class Amount(
    val currencyCode: String,
    val units: Long,
    val nanos: Int,
  )
}
