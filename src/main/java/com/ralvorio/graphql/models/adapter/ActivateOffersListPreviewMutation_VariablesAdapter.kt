/*
 * Serializes the enrollment mutation's variables into the JSON object the caller has open, writing
 * four values directly with writer.value and the target state through the enum adapter.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.ActivateOffersListPreviewMutation
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter

/**
 * Writes the operation's variables under the names its document declares, in the same order.
 */
object ActivateOffersListPreviewMutation_VariablesAdapter {
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation) {
    writer.name("featureUrn").value(value.featureUrn)
    writer.name("targetState")
    // targetState reuses the response-side enum adapter, so it is encoded exactly as
    // EnrollmentStatus_ResponseAdapter encodes a status.
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.targetState)
    writer.name("clientUrn").value(value.clientUrn)
    writer.name("clientVersion").value(value.clientVersion)
    writer.name("screenUrn").value(value.screenUrn)
  }
}
