/*
 * Serializes a payroute flow input that interleaves required and optional keys in a fixed order.
 * flowUrn, period, velocity, categoryUrn, status and attributes are written only when Present,
 * while sourceUrn, targetUrn, parentUrn, allocation and priority are always written. Nested
 * objects go through their own input adapters wrapped by obj(false), and period in turn descends
 * into start timing, end condition and schedule. priority is a UInt32 custom scalar whose adapter
 * is looked up in the customScalarAdapters handed down from the caller.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterPayrouteFlowInput
import com.ralvorio.graphql.models.type.UInt32

object PayrouterPayrouteFlowInput_InputAdapter : Adapter<PayrouterPayrouteFlowInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterPayrouteFlowInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterPayrouteFlowInput) {
    val flowUrn = value.flowUrn
    if (flowUrn is Optional.Present) {
      writer.name("flowUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, flowUrn)

    }

    writer.name("sourceUrn")
    // sourceUrn, targetUrn and parentUrn use the non-null string adapter, so a value must be
    // supplied for each of them.
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceUrn)

    writer.name("targetUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetUrn)

    writer.name("parentUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentUrn)

    val period = value.period
    if (period is Optional.Present) {
      writer.name("period")
      PayrouterEffectivePeriodInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, period)

    }

    writer.name("allocation")
    // allocation is required, so obj(false) is applied without nullable(). The nested adapter
    // therefore always receives a non-null value and writes it inside its own braces.
    PayrouterAllocationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.allocation)

    val velocity = value.velocity
    if (velocity is Optional.Present) {
      writer.name("velocity")
      PayrouterVelocityInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, velocity)

    }

    writer.name("priority")
    // priority is a Kotlin UInt encoded by the adapter registered for UInt32, with no Optional or
    // null wrapper.
    customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters, value.priority)

    val categoryUrn = value.categoryUrn
    if (categoryUrn is Optional.Present) {
      writer.name("categoryUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, categoryUrn)

    }

    val status = value.status
    if (status is Optional.Present) {
      writer.name("status")
      // status is written as the enum's raw string through the flow status response adapter.
      PayrouterFlowStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, status)

    }

    val attributes = value.attributes
    if (attributes is Optional.Present) {
      writer.name("attributes")
      // attributes is sent as free-form JSON, nested to any depth.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, attributes)

    }

  }
}
