/*
 * Converts the JSON response of the leaderboard query to and from model classes across four nested
 * levels. Data holds an optional offers object, and Offers holds a required playtime statistics
 * object. That object carries a date range, two counts and a list of TopEarner entries, each with
 * a name string and an amount. Each fromJson loops over field names using selectName and the index
 * into its responseNames list, then checks the required fields with missingField, while each
 * toJson writes the fields in list order. Nested objects go through obj(false), which opens and
 * closes the JSON object around the inner adapter.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.PrivonorLeaderboardQuery
import com.apollographql.apollo.api.missingField

object PrivonorLeaderboardQuery_ResponseAdapter {
  object Data : Adapter<PrivonorLeaderboardQuery.Data> {
    /**
     * Only offers is recognised at this level, and index 0 is its position here.
     */
    val responseNames = listOf("offers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivonorLeaderboardQuery.Data {
      var offers:
          PrivonorLeaderboardQuery.Offers? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // offers is read through nullable(), so a JSON null gives a null offers instead of an
          // object.
          0 -> offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check because offers is the only nullable field in this file's
      // chain, and an absent field leaves it null.
      return PrivonorLeaderboardQuery.Data(
        offers = offers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivonorLeaderboardQuery.Data) {
      writer.name("offers")
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  object Offers : Adapter<PrivonorLeaderboardQuery.Offers> {
    val responseNames = listOf("getPrivonorPlaytimeStatistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivonorLeaderboardQuery.Offers {
      var getPrivonorPlaytimeStatistics:
          PrivonorLeaderboardQuery.GetPrivonorPlaytimeStatistics? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Unlike offers, this object is read without nullable(), which matches the required
          // check below.
          0 -> getPrivonorPlaytimeStatistics =
              GetPrivonorPlaytimeStatistics.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required. If the loop ended without reading it, the value comes from missingField,
      // called with the reader and the field name.
      return PrivonorLeaderboardQuery.Offers(
        getPrivonorPlaytimeStatistics = getPrivonorPlaytimeStatistics ?: missingField(reader, "getPrivonorPlaytimeStatistics")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivonorLeaderboardQuery.Offers) {
      writer.name("getPrivonorPlaytimeStatistics")
      // Written without nullable(), matching the read side.
      GetPrivonorPlaytimeStatistics.obj(false).toJson(writer, customScalarAdapters,
          value.getPrivonorPlaytimeStatistics)
    }
  }

  object GetPrivonorPlaytimeStatistics : Adapter<PrivonorLeaderboardQuery.GetPrivonorPlaytimeStatistics> {
    /**
     * The order of this list fixes the branch numbers below, from startDate at 0 to topEarners at
     * 4, so reordering or inserting a name must be matched in the when branches.
     */
    val responseNames = listOf<String>(
      "startDate",
      "endDate",
      "totalPlayerCount",
      "totalEarningsCents",
      "topEarners"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivonorLeaderboardQuery.GetPrivonorPlaytimeStatistics {
      // Every local starts as null so that the required checks after the loop can tell which
      // fields never arrived.
      var startDate: String? = null
      var endDate: String? = null
      var totalPlayerCount: Int? = null
      var totalEarningsCents: Int? = null
      var topEarners: List<PrivonorLeaderboardQuery.TopEarner>? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Dates are kept as plain strings, and no date parsing happens in this adapter.
          0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalPlayerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read with IntAdapter like totalPlayerCount and kept as a whole number, with no unit
          // conversion.
          3 -> totalEarningsCents = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as a TopEarner object, and an empty array gives an empty
          // list, which passes the required check.
          4 -> topEarners =
              TopEarner.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required. Arguments are evaluated in order, so the first missing field
      // reaches missingField before the later ones.
      return PrivonorLeaderboardQuery.GetPrivonorPlaytimeStatistics(
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate ?: missingField(reader, "endDate"),
        totalPlayerCount = totalPlayerCount ?: missingField(reader, "totalPlayerCount"),
        totalEarningsCents = totalEarningsCents ?: missingField(reader, "totalEarningsCents"),
        topEarners = topEarners ?: missingField(reader, "topEarners")
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PrivonorLeaderboardQuery.GetPrivonorPlaytimeStatistics) {
      // Fields are written in responseNames order, and all five are always written because none of
      // them is nullable.
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("totalPlayerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerCount)
      writer.name("totalEarningsCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalEarningsCents)
      writer.name("topEarners")
      TopEarner.obj(false).list().toJson(writer, customScalarAdapters, value.topEarners)
    }
  }

  object TopEarner : Adapter<PrivonorLeaderboardQuery.TopEarner> {
    /**
     * Index 0 is firstNameLastInitial and index 1 is amountCents in the when branches below.
     */
    val responseNames = listOf<String>(
      "firstNameLastInitial",
      "amountCents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivonorLeaderboardQuery.TopEarner {
      var firstNameLastInitial: String? = null
      var amountCents: Int? = null
      // Example: {"firstNameLastInitial": "x", "amountCents": 300} sets both locals, the loop ends
      // at the next unmatched selectName result, and a TopEarner with amountCents 300 is built.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> firstNameLastInitial = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amountCents = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Either one missing goes to missingField with that field's name.
      return PrivonorLeaderboardQuery.TopEarner(
        firstNameLastInitial = firstNameLastInitial ?: missingField(reader, "firstNameLastInitial"),
        amountCents = amountCents ?: missingField(reader, "amountCents")
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PrivonorLeaderboardQuery.TopEarner) {
      // Both fields are written in responseNames order, so this output read back through fromJson
      // fills both locals.
      writer.name("firstNameLastInitial")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstNameLastInitial)
      writer.name("amountCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountCents)
    }
  }
}
