/*
 * Converts the cashback-claim mutation's JSON response to and from the PutCashbackClaimMutation
 * model classes, with one adapter object per nesting level. Reading goes from Data to Offers to
 * PutCashbackClaim. Each level picks out its own keys and hands the nested object to the next
 * adapter through obj(false), which opens and closes the JSON object around that adapter's field
 * calls. Writing follows the same chain and emits only field names and values, because the wrapper
 * supplies the braces. The adapters hold no state besides their constant key lists.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.PutCashbackClaimMutation
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType
import com.ralvorio.graphql.models.type.adapter.CashbackOfferClaimUpdateType_ResponseAdapter
import com.apollographql.apollo.api.missingField

object PutCashbackClaimMutation_ResponseAdapter {
  object Data : Adapter<PutCashbackClaimMutation.Data> {
    /**
     * The position of a key in this list is the number selectName returns, so index 0 means
     * offers.
     */
    val RESPONSE_KEYS: List<String> = listOf("offers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutCashbackClaimMutation.Data {
      var offers: PutCashbackClaimMutation.Offers? = null
      // The loop runs while the next recognised key is offers, and any other result ends it. A
      // repeated offers key is overwritten by the later value, and an absent one leaves offers
      // null.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        // nullable() turns a JSON null into a Kotlin null instead of passing it into the Offers
        // adapter.
        offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return PutCashbackClaimMutation.Data(
        offers = offers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PutCashbackClaimMutation.Data) {
      writer.name("offers")
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  object Offers : Adapter<PutCashbackClaimMutation.Offers> {
    val RESPONSE_KEYS: List<String> = listOf("putCashbackClaim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutCashbackClaimMutation.Offers {
      var putCashbackClaim: PutCashbackClaimMutation.PutCashbackClaim? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        // Unlike the outer level, no nullable() wrapper is applied here, so putCashbackClaim is
        // read as a non-null object.
        putCashbackClaim = PutCashbackClaim.obj(false).fromJson(reader, customScalarAdapters)
      }
      // If the response has no putCashbackClaim key, the variable stays null and missingField
      // throws, naming the field.
      return PutCashbackClaimMutation.Offers(
        putCashbackClaim = putCashbackClaim ?: missingField(reader, "putCashbackClaim")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PutCashbackClaimMutation.Offers) {
      writer.name("putCashbackClaim")
      PutCashbackClaim.obj(false).toJson(writer, customScalarAdapters, value.putCashbackClaim)
    }
  }

  object PutCashbackClaim : Adapter<PutCashbackClaimMutation.PutCashbackClaim> {
    /**
     * The when branches below match these indexes. For example, selectName returning 2 stores into
     * success.
     */
    val RESPONSE_KEYS: List<String> = listOf("offerId", "claimUpdateType", "success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PutCashbackClaimMutation.PutCashbackClaim {
      var offerId: String? = null
      var claimUpdateType: CashbackOfferClaimUpdateType? = null
      var success: Boolean? = null
      var message: String? = null
      // Keys may arrive in any order. Each index fills its own variable, and a result other than 0
      // to 3 leaves the loop.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> claimUpdateType = CashbackOfferClaimUpdateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // offerId, claimUpdateType and success are required and fall to missingField when absent. message
      // alone may stay null.
      return PutCashbackClaimMutation.PutCashbackClaim(
        offerId = offerId ?: missingField(reader, "offerId"),
        claimUpdateType = claimUpdateType ?: missingField(reader, "claimUpdateType"),
        success = success ?: missingField(reader, "success"),
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        PutCashbackClaimMutation.PutCashbackClaim) {
      // Fields are written in the same order as RESPONSE_KEYS. No object start or end is written
      // here, because obj adds them.
      writer.name("offerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
      writer.name("claimUpdateType")
      CashbackOfferClaimUpdateType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.claimUpdateType)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
