/*
 * Reads and writes the JSON response of a query for cashback debit card details, nested as Data,
 * then Offers, then GetCashbackRewardsCardDetail with the card's debitLastFour and bankName
 * strings. Every fromJson walks its object with selectName over RESPONSE_NAMES and keeps fields in
 * locals. It stops once selectName reports no further listed name. offers may be null, but once an
 * Offers object is present its getCashbackRewardsCardDetail must be there, and inside it both
 * strings may be null. toJson emits keys in the same order as RESPONSE_NAMES.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.GetCashbackRewardsDebitCardDetailsQuery
import com.apollographql.apollo.api.missingField

public object GetCashbackRewardsDebitCardDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetCashbackRewardsDebitCardDetailsQuery.Data> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "offers"
    )

    public override
        /**
         * Example: {"offers":{"getCashbackRewardsCardDetail":{"bankName":"X"}}} yields Data with
         * an Offers whose detail has bankName set and debitLastFour null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsDebitCardDetailsQuery.Data {
      var _offers: GetCashbackRewardsDebitCardDetailsQuery.Offers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCashbackRewardsDebitCardDetailsQuery.Data(
        offers = _offers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsDebitCardDetailsQuery.Data,
    ) {
      writer.name("offers")
      // The key is always written, so a null offers appears as "offers": null in the output.
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  public object Offers : Adapter<GetCashbackRewardsDebitCardDetailsQuery.Offers> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "getCashbackRewardsCardDetail"
    )

    public override
        /**
         * The required card-detail field is read without nullable(), which matches the non-null
         * model property.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsDebitCardDetailsQuery.Offers {
      var _getCashbackRewardsCardDetail: GetCashbackRewardsDebitCardDetailsQuery.GetCashbackRewardsCardDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getCashbackRewardsCardDetail =
              GetCashbackRewardsCardDetail.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // getCashbackRewardsCardDetail is required here, so a missing key goes to missingField instead of
      // giving a null.
      return GetCashbackRewardsDebitCardDetailsQuery.Offers(
        getCashbackRewardsCardDetail = _getCashbackRewardsCardDetail ?: missingField(reader, "getCashbackRewardsCardDetail")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsDebitCardDetailsQuery.Offers,
    ) {
      writer.name("getCashbackRewardsCardDetail")
      // Writes the detail object with no null handling, since the model guarantees a value is
      // present.
      GetCashbackRewardsCardDetail.obj(false).toJson(writer, customScalarAdapters, value.getCashbackRewardsCardDetail)
    }
  }

  public object GetCashbackRewardsCardDetail :
      Adapter<GetCashbackRewardsDebitCardDetailsQuery.GetCashbackRewardsCardDetail> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "debitLastFour",
      "bankName"
    )

    public override
        /**
         * Both fields are optional: an empty object {} yields a detail with both properties null
         * and raises no error.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsDebitCardDetailsQuery.GetCashbackRewardsCardDetail {
      var _debitLastFour: kotlin.String? = null
      var _bankName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitLastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCashbackRewardsDebitCardDetailsQuery.GetCashbackRewardsCardDetail(
        debitLastFour = _debitLastFour,
        bankName = _bankName
      )
    }

    /**
     * Keys are written even for null values, so the output always carries both debitLastFour and
     * bankName.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsDebitCardDetailsQuery.GetCashbackRewardsCardDetail,
    ) {
      writer.name("debitLastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debitLastFour)
      writer.name("bankName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
    }
  }
}
