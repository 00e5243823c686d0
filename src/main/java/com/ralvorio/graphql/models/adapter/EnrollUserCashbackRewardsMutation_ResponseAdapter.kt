/*
 * Converts the JSON response of an enrollment mutation to and from nested model objects, one
 * adapter per level: Data reads "offers", Offers reads "createMarketplaceOfferEnrollment", and
 * that object reads "success" and "message". Each fromJson loops on selectName over its
 * RESPONSE_NAMES and stores each recognized field in a local. When selectName reports no further
 * listed name, the loop ends and the model is built. Nested objects go through obj(false), and the
 * two outer levels add nullable(), so a JSON null there becomes a null property. toJson writes the
 * same names in list order, so a round trip keeps the field layout.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.EnrollUserCashbackRewardsMutation
import com.apollographql.apollo.api.missingField

public object EnrollUserCashbackRewardsMutation_ResponseAdapter {
  public object Data : Adapter<EnrollUserCashbackRewardsMutation.Data> {
    /**
     * Index order matters here: selectName returns a position in this list, and the when branches
     * below are keyed to those positions.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "offers"
    )

    /**
     * A duplicate "offers" key overwrites the earlier value. A missing or null offers leaves
     * _offers null, which the model accepts as it stands.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserCashbackRewardsMutation.Data {
      var _offers: EnrollUserCashbackRewardsMutation.Offers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollUserCashbackRewardsMutation.Data(
        offers = _offers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserCashbackRewardsMutation.Data,
    ) {
      writer.name("offers")
      // The name is written before the value even when offers is null, so the output always has
      // the key, holding a JSON null.
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  public object Offers : Adapter<EnrollUserCashbackRewardsMutation.Offers> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "createMarketplaceOfferEnrollment"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserCashbackRewardsMutation.Offers {
      var _createMarketplaceOfferEnrollment: EnrollUserCashbackRewardsMutation.CreateMarketplaceOfferEnrollment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createMarketplaceOfferEnrollment = CreateMarketplaceOfferEnrollment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollUserCashbackRewardsMutation.Offers(
        createMarketplaceOfferEnrollment = _createMarketplaceOfferEnrollment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserCashbackRewardsMutation.Offers,
    ) {
      writer.name("createMarketplaceOfferEnrollment")
      CreateMarketplaceOfferEnrollment.obj(false).nullable().toJson(writer, customScalarAdapters, value.createMarketplaceOfferEnrollment)
    }
  }

  public object CreateMarketplaceOfferEnrollment :
      Adapter<EnrollUserCashbackRewardsMutation.CreateMarketplaceOfferEnrollment> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "success",
      "message"
    )

    public override
        /**
         * Example: {"message":"ok"} ends the loop with _success still null, so the missingField
         * call below is reached; {"success":true} builds the object with message = null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollUserCashbackRewardsMutation.CreateMarketplaceOfferEnrollment {
      var _success: kotlin.Boolean? = null
      var _message: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required, so a missing value goes to missingField with the field name. message may stay
      // null.
      return EnrollUserCashbackRewardsMutation.CreateMarketplaceOfferEnrollment(
        success = _success ?: missingField(reader, "success"),
        message = _message
      )
    }

    /**
     * Writes success and then message; a null message is written as a JSON null through
     * NullableStringAdapter, so both keys always appear.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrollUserCashbackRewardsMutation.CreateMarketplaceOfferEnrollment,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
