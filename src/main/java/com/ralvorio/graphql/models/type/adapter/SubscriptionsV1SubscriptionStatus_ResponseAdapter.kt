/*
 * Converts SubscriptionsV1SubscriptionStatus between enum entries and raw GraphQL strings. Reads
 * go through ComposeHelpers.readNextString and a rawValue lookup with UNKNOWN__ as the fallback,
 * and this logic appears in both fromJson and readValue. Writes go from toJson to writeValue,
 * which emits rawValue. Any change to the mapping has to stay consistent across both read methods.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus

object SubscriptionsV1SubscriptionStatus_ResponseAdapter :
    Adapter<SubscriptionsV1SubscriptionStatus> {
  /**
   * find scans entries in declaration order, so its cost grows with the number of entries, and the
   * first match is returned.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionsV1SubscriptionStatus = ComposeHelpers.readNextString(reader, "reader",
      customScalarAdapters, "customScalarAdapters").let {
      rawValue ->
    SubscriptionsV1SubscriptionStatus.entries.find { it.rawValue == rawValue } ?:
        SubscriptionsV1SubscriptionStatus.UNKNOWN__
  }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionsV1SubscriptionStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SubscriptionsV1SubscriptionStatus.entries.find { it.rawValue == rawValue } ?:
            SubscriptionsV1SubscriptionStatus.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionsV1SubscriptionStatus,
  ) {
    // Routing through writeValue keeps a single place that decides which string is written.
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionsV1SubscriptionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
