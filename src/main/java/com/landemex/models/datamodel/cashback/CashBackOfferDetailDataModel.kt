/*
 * Builds a parcelable detail model for one cash-back offer from a swagger Offer, copying its venue
 * fields and formatting the distance and reward value into display text with the default locale.
 * The companion's create is the path from network data. The Parcel constructor and writeToParcel
 * form a round trip that must read fields in exactly the order they were written. The schedule
 * enum travels as its ordinal and the weekly schedule as a serialized string, both through
 * companion helpers.
 */
package com.landemex.models.datamodel.cashback

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSourceU
import codec.ConstantSourceW
import android.os.Parcel
import android.os.Parcelable
import com.landemex.BitArithmetic
import com.landemex.IntOps
import com.landemex.util.AHSerializeUtil
import com.welmetor.swagger.model.DailySchedule
import com.welmetor.swagger.model.Offer
import java.util.Locale

class CashBackOfferDetailDataModel(
    val storeNameText: String?,
    val storeDistanceText: String?,
    val offerValueText: String?,
    val storeImageUrl: String?,
    val isActive: Boolean,
    val offerId: Int,
    // The attributes up to storeUrlText are extracted from "Venue" object of Offer swagger model
    val storeCityText : String?,
    val storeStreetText : String?,
    val storeDescription : String?,
    val storePhoneText : String?,
    val storeUrlText : String?,
    val storeSchedule : Offer.ScheduleTypeEnum,
    val weeklySchedule : List<DailySchedule>?,
    val storeFinePrint : String?
) : Parcelable {
    companion object {
        fun create(offerData : Offer): CashBackOfferDetailDataModel {
            val venue = offerData.venue
            val storeNameText = venue.name
            // The distance format string is decoded at runtime by BitArithmetic, keyed by
            // ConstantSourceW's value combined with a constant and truncated to a Short.
            val storeDistanceText = String.format(Locale.getDefault(),
                BitArithmetic.decode("", IntOps.combine(ConstantSourceW.value(), 29655).toShort()), venue
                .distance)
            // Decodes the format string for the offer value
            val valueKey = ConstantSourceU.value()
            // This expression equals valueKey XOR -25434, truncated to a Short before use as the
            // shift base.
            val valueShift = ((valueKey or -25434) and (valueKey.inv() or (-25434).inv())).toShort()
            // Sized to the source's char count, which is never smaller than its code point count,
            // so index stays in bounds.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                val shift = IntOps.add(valueShift.toInt(), valueShift.toInt())
                // (shift and index) + (shift or index) equals shift + index, so each code point is
                // lowered by twice valueShift plus its position; for example, valueShift 5 at
                // index 3 subtracts 13.
                codes[index] = mapper.encode(decoded - ((shift and index) + (shift or index)))
                index++
            }
            // Only the first index entries of codes are filled, so the string is built from that
            // count rather than the whole array.
            val offerValueText = String.format(Locale.getDefault(), String(codes, 0, index),
                offerData.rewardValue)
            val storeImageUrl = venue.thumbnailUrl
            // An offer counts as active when it is activated or when it needs no activation at
            // all.
            val isActive = (offerData.active || !offerData.requiresActivation)
            val offerId = offerData.id
            val storeCityText = venue.city
            val storeStreetText = venue.streetAddress
            val storeDescription = venue.description
            val storePhoneText = venue.phone
            val storeUrlText = venue.website
            val storeSchedule = offerData.scheduleType
            // A missing weekly schedule becomes an empty list, so a model built here never holds
            // null for it, though the Parcel path can still restore null.
            val weeklySchedule = offerData.weeklySchedule ?: ArrayList()
            val storeFinePrint = offerData.finePrint
            return CashBackOfferDetailDataModel(storeNameText, storeDistanceText, offerValueText,
                storeImageUrl, isActive, offerId, storeCityText, storeStreetText, storeDescription
            , storePhoneText, storeUrlText, storeSchedule, weeklySchedule, storeFinePrint
            )
        }

        fun deserializeSchedule(serializedScheduleString : String?) : List<DailySchedule>? {
            return AHSerializeUtil.deserializeToList(serializedScheduleString,
                DailySchedule::class.java)
        }

        fun serializeSchedule(scheduleList : List<DailySchedule>?) : String? {
            return AHSerializeUtil.serialize(scheduleList)
        }

        /**
         * Any ordinal that matches no known constant falls back to EXCLUDE instead of throwing.
         */
        fun unpackScheduleType(oridnal: Int) : Offer.ScheduleTypeEnum {
            return when(oridnal) {
                Offer.ScheduleTypeEnum.EXCLUDE.ordinal -> Offer.ScheduleTypeEnum.EXCLUDE
                Offer.ScheduleTypeEnum.INCLUDE.ordinal -> Offer.ScheduleTypeEnum.INCLUDE
                Offer.ScheduleTypeEnum.REWARD.ordinal -> Offer.ScheduleTypeEnum.REWARD
                else -> Offer.ScheduleTypeEnum.EXCLUDE
            }
        }

        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<CashBackOfferDetailDataModel> {
            override fun createFromParcel(source : Parcel) = CashBackOfferDetailDataModel(
                source)

            override fun newArray(size : Int) = arrayOfNulls<CashBackOfferDetailDataModel>(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly; isActive comes back as true only when the
     * stored int is 1.
     */
    constructor(parcel : Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(
    ), parcel.readString(), parcel.readInt() == 1, parcel.readInt(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        CashBackOfferDetailDataModel
        .unpackScheduleType(parcel.readInt()),
        CashBackOfferDetailDataModel.deserializeSchedule(parcel.readString()), parcel.readString())

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeString(storeNameText)
        parcel.writeString(storeDistanceText)
        parcel.writeString(offerValueText)
        parcel.writeString(storeImageUrl)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(offerId)
        parcel.writeString(storeCityText)
        parcel.writeString(storeStreetText);
        parcel.writeString(storeDescription);
        parcel.writeString(storePhoneText);
        parcel.writeString(storeUrlText);
        // Stored as an ordinal, so reordering the enum would change what unpackScheduleType
        // restores.
        parcel.writeInt(storeSchedule.ordinal);
        // The list goes through AHSerializeUtil as one string, and deserializeSchedule reverses it
        // on read.
        parcel.writeString(CashBackOfferDetailDataModel.serializeSchedule(weeklySchedule))
        parcel.writeString(storeFinePrint)
    }

    override fun describeContents() = 0
}
