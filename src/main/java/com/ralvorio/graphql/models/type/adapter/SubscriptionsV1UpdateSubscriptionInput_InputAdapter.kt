/*
 * Writes a SubscriptionsV1UpdateSubscriptionInput as request variables in which every field is
 * optional. Each of the nine fields is checked for Optional.Present and written only then, so an
 * input with nothing set writes no names at all. String fields use NullableStringAdapter, the
 * update mask uses a nullable list of strings, and the two flags use NullableBooleanAdapter.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.SubscriptionsV1UpdateSubscriptionInput

internal object SubscriptionsV1UpdateSubscriptionInput_InputAdapter :
    Adapter<SubscriptionsV1UpdateSubscriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing = throw
      ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionsV1UpdateSubscriptionInput,
  ) {
    // Each field has three states. Absent omits the key, Present(null) writes the key with null,
    // and Present(value) writes the value. The is-check followed by the cast is what keeps these
    // states apart.
    if (value.subscriptionUrn is Optional.Present) {
      writer.name("subscriptionUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.subscriptionUrn as Optional.Present<String?>))
    }
    if (value.bundleUrn is Optional.Present) {
      writer.name("bundleUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.bundleUrn as Optional.Present<String?>))
    }
    if (value.cancelReason is Optional.Present) {
      writer.name("cancelReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.cancelReason as Optional.Present<String?>))
    }
    if (value.terminationReason is Optional.Present) {
      writer.name("terminationReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.terminationReason as Optional.Present<String?>))
    }
    if (value.updateMask is Optional.Present) {
      writer.name("updateMask")
      // list() builds an adapter over non-null strings, nullable() allows the whole list to be
      // null, and present() unwraps the Optional.Present. For example, Present(listOf("a", "b"))
      // writes ["a","b"], and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          (value.updateMask as Optional.Present<List<String>?>))
    }
    // requestId and etag follow the same pattern, and an explicit null is sent as null rather than
    // dropped.
    if (value.requestId is Optional.Present) {
      writer.name("requestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.requestId as Optional.Present<String?>))
    }
    if (value.etag is Optional.Present) {
      writer.name("etag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.etag as Optional.Present<String?>))
    }
    // The boolean flags follow the same three-state rule, so Present(false) is written as false
    // while Absent sends nothing.
    if (value.validateOnly is Optional.Present) {
      writer.name("validateOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.validateOnly as Optional.Present<Boolean?>))
    }
    if (value.allowMissing is Optional.Present) {
      writer.name("allowMissing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.allowMissing as Optional.Present<Boolean?>))
    }
  }
}
