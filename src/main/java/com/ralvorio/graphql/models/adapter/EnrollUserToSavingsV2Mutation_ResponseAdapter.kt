/*
 * Maps a savings-jar enrollment mutation's JSON response to a four-level model chain, Data,
 * SavingsJars, EnrollUser, UserDetails, and back again. Each fromJson scans its object with
 * selectName against RESPONSE_NAMES, keeps the last value seen for each field, and builds the
 * model once no further listed name is found. The top two levels are optional and use nullable().
 * userDetails and status are required and end in missingField if absent. The status enum is read
 * through SavingsJarsUserStatus_ResponseAdapter but written directly as its rawValue string.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.EnrollUserToSavingsV2Mutation
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus
import com.ralvorio.graphql.models.type.adapter.SavingsJarsUserStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

public object EnrollUserToSavingsV2Mutation_ResponseAdapter {
  public object Data : Adapter<EnrollUserToSavingsV2Mutation.Data> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "savingsJars"
    )

    /**
     * Example: {"savingsJars":null} yields Data(savingsJars = null), the same result as an object
     * with no savingsJars key at all.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserToSavingsV2Mutation.Data {
      var _savingsJars: EnrollUserToSavingsV2Mutation.SavingsJars? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollUserToSavingsV2Mutation.Data(
        savingsJars = _savingsJars
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserToSavingsV2Mutation.Data,
    ) {
      writer.name("savingsJars")
      // The key is always written; a null savingsJars becomes a JSON null.
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  public object SavingsJars : Adapter<EnrollUserToSavingsV2Mutation.SavingsJars> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "enrollUser"
    )

    /**
     * An enrollUser that is null or absent leaves the model's enrollUser null, so code reading the
     * result cannot assume the chain reaches UserDetails.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserToSavingsV2Mutation.SavingsJars {
      var _enrollUser: EnrollUserToSavingsV2Mutation.EnrollUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enrollUser = EnrollUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollUserToSavingsV2Mutation.SavingsJars(
        enrollUser = _enrollUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserToSavingsV2Mutation.SavingsJars,
    ) {
      writer.name("enrollUser")
      EnrollUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollUser)
    }
  }

  /**
   * Holds the one required link in the chain: the model's userDetails property is non-null, unlike
   * the two levels above it.
   */
  public object EnrollUser : Adapter<EnrollUserToSavingsV2Mutation.EnrollUser> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "userDetails"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserToSavingsV2Mutation.EnrollUser {
      var _userDetails: EnrollUserToSavingsV2Mutation.UserDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above, this object is not wrapped in Adapters.b. A missing
          // userDetails goes to missingField by name.
          0 -> _userDetails = UserDetails.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollUserToSavingsV2Mutation.EnrollUser(
        userDetails = _userDetails ?: missingField(reader, "userDetails")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserToSavingsV2Mutation.EnrollUser,
    ) {
      writer.name("userDetails")
      // There is no nullable() here, since the model always carries a userDetails value to write.
      UserDetails.obj(false).toJson(writer, customScalarAdapters, value.userDetails)
    }
  }

  public object UserDetails : Adapter<EnrollUserToSavingsV2Mutation.UserDetails> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "status"
    )

    /**
     * Example: an empty object {} leaves _status null and reaches missingField below; an object
     * with a "status" key fills _status through the enum adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserToSavingsV2Mutation.UserDetails {
      var _status: SavingsJarsUserStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = SavingsJarsUserStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status has no null form in the model, so a missing key is handed to missingField with "status".
      return EnrollUserToSavingsV2Mutation.UserDetails(
        status = _status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserToSavingsV2Mutation.UserDetails,
    ) {
      writer.name("status")
      // The enum is written as its rawValue string directly, not through
      // SavingsJarsUserStatus_ResponseAdapter, which fromJson uses, so changing one side of the
      // enum mapping does not change the other.
      writer.value(value.status.rawValue)
    }
  }
}
