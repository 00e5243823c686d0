/*
 * Maps SubscriptionsV1BillingCycleStatus to and from raw GraphQL strings. Both fromJson and
 * readValue read a string with ComposeHelpers.readNextString and pick the entry whose rawValue
 * matches, defaulting to UNKNOWN__. toJson writes rawValue directly.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SubscriptionsV1BillingCycleStatus

object SubscriptionsV1BillingCycleStatus_ResponseAdapter :
    Adapter<SubscriptionsV1BillingCycleStatus> {
  /**
   * A string equal to some entry's rawValue returns that entry. A string matching none returns
   * UNKNOWN__ instead of failing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionsV1BillingCycleStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SubscriptionsV1BillingCycleStatus.entries.find { it.rawValue == rawValue } ?:
            SubscriptionsV1BillingCycleStatus.UNKNOWN__
      }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionsV1BillingCycleStatus = ComposeHelpers.readNextString(reader, "reader",
      customScalarAdapters, "customScalarAdapters").let { rawValue
      ->
    SubscriptionsV1BillingCycleStatus.entries.find { it.rawValue == rawValue } ?:
        SubscriptionsV1BillingCycleStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionsV1BillingCycleStatus,
  ) {
    // There is no lookup on write: the entry's own rawValue is written, so UNKNOWN__ goes out with
    // its own raw value, not the string originally read.
    writer.value(value.rawValue)
  }

}
