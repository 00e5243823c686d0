/*
 * Maps UserStateCardAccountStatus between enum entries and raw strings using getRawValue. fromJson
 * and readValue perform the same lookup on the string from ComposeHelpers.readNextString and fall
 * back to UNKNOWN__. toJson writes getRawValue directly, with no writeValue helper.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.UserStateCardAccountStatus

object UserStateCardAccountStatus_ResponseAdapter : Adapter<UserStateCardAccountStatus>
    {
  /**
   * The lookup is an exact, case-sensitive string comparison, so a raw value that differs only in
   * letter case still maps to UNKNOWN__.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserStateCardAccountStatus = ComposeHelpers.readNextString(reader, "reader",
      customScalarAdapters, "customScalarAdapters").let { rawValue ->
      UserStateCardAccountStatus.entries.find { it.getRawValue() == rawValue } ?:
          UserStateCardAccountStatus.UNKNOWN__
  }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStateCardAccountStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        UserStateCardAccountStatus.entries.find { it.getRawValue() == rawValue } ?:
            UserStateCardAccountStatus.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserStateCardAccountStatus,
  ) {
    // Emits the stored raw value; the unmatched input string behind an UNKNOWN__ result is not
    // preserved.
    writer.value(value.getRawValue())
  }

}
