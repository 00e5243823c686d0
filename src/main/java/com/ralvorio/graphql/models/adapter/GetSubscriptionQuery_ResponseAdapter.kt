/*
 * Converts the JSON response of GetSubscriptionQuery into its Kotlin model and back, using one
 * adapter object per nesting level. Reading goes Data → SubscriptionsV1 → GetSubscription → Price.
 * Each parent wraps the child adapter in obj(false).nullable(), so a JSON null at any of those
 * levels becomes a null property instead of a failure. Every fromJson loops over selectName
 * against its own name list, fills local variables by index, then builds the model and throws for
 * required fields that never arrived. Each toJson walks the fields in the same order as its name
 * list.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.GetSubscriptionQuery
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SubscriptionsV1SubscriptionStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

/**
 * Groups the adapters. None holds state beyond a fixed, immutable name list, so the same objects
 * serve every call.
 */
object GetSubscriptionQuery_ResponseAdapter {

    object Data : Adapter<GetSubscriptionQuery.Data> {
        /**
         * The position of each name here is the branch number matched in fromJson, so the list and
         * the when branches must stay aligned.
         */
        val responseNames: List<String> =
                listOf("subscriptionsV1")

        /**
         * An empty object, or one without subscriptionsV1, yields Data(subscriptionsV1 = null)
         * with no error, since this field has no missingField check.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionQuery.Data {
            var subscriptionsV1: GetSubscriptionQuery.SubscriptionsV1? = null
            while (true) {
                // selectName returns the position of the matched name, and any other result ends
                // the loop. If a key repeats, the later assignment overwrites the earlier value.
                when (reader.selectName(responseNames)) {
                    // obj(false) reads the nested JSON object around SubscriptionsV1.fromJson, and
                    // nullable() maps a JSON null to Kotlin null first, so {"subscriptionsV1":
                    // null} gives Data(null).
                    0 -> subscriptionsV1 = SubscriptionsV1.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSubscriptionQuery.Data(
                subscriptionsV1 = subscriptionsV1
            )
        }

        /**
         * Writes the field name and value only. No beginObject or endObject call appears here, so
         * the enclosing object must be opened by the caller, as obj(false) does for the nested
         * levels.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionQuery.Data) {
            writer.name("subscriptionsV1")
            SubscriptionsV1.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscriptionsV1)
        }
    }

    /**
     * Middle level whose only field is the optional getSubscription object.
     */
    object SubscriptionsV1 : Adapter<GetSubscriptionQuery.SubscriptionsV1> {
        val responseNames: List<String> =
                listOf("getSubscription")

        /**
         * Same pattern one level down: getSubscription has no missingField check, so {} gives
         * SubscriptionsV1(getSubscription = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionQuery.SubscriptionsV1 {
            var getSubscription: GetSubscriptionQuery.GetSubscription? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Because of the nullable() wrapping, {"getSubscription": null} yields
                    // SubscriptionsV1(null) rather than an error.
                    0 -> getSubscription = GetSubscription.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSubscriptionQuery.SubscriptionsV1(
                getSubscription = getSubscription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionQuery.SubscriptionsV1) {
            writer.name("getSubscription")
            GetSubscription.obj(false).nullable().toJson(writer, customScalarAdapters, value.getSubscription)
        }
    }

    object GetSubscription : Adapter<GetSubscriptionQuery.GetSubscription> {
        /**
         * Seventeen names at positions 0 to 16, each matched to the when branch of the same
         * number. Reordering the list without reordering the branches reads a value with the wrong
         * adapter into the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("subscriptionUrn", "userId", "userUrn", "bundleUrn", "status", "activatedAt", "currentPeriodStart", "currentPeriodEnd", "nextBillingDate", "canceledAt", "cancelReason", "terminatedAt", "terminationReason", "bundleName", "featureUrn", "price", "etag")

        /**
         * Every field starts as null and is filled when its key is met, so JSON key order does not
         * matter. For example, {"etag":"e","subscriptionUrn":"s",...} fills etag through branch 16
         * before subscriptionUrn through branch 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionQuery.GetSubscription {
            var subscriptionUrn: String? = null
            var userId: Long? = null
            var userUrn: String? = null
            var bundleUrn: String? = null
            var status: SubscriptionsV1SubscriptionStatus? = null
            var activatedAt: Instant? = null
            var currentPeriodStart: Instant? = null
            var currentPeriodEnd: Instant? = null
            var nextBillingDate: Instant? = null
            var canceledAt: Instant? = null
            var cancelReason: String? = null
            var terminatedAt: Instant? = null
            var terminationReason: String? = null
            var bundleName: String? = null
            var featureUrn: String? = null
            var price: GetSubscriptionQuery.Price? = null
            var etag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subscriptionUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    // userId is read through LongAdapter, so values beyond the Int range still
                    // fit.
                    1 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> userUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> bundleUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> status = SubscriptionsV1SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // All six timestamp branches call resolveAndAdapt with the Time scalar type
                    // and cast the result to Instant?. A null result stays null, while a non-null
                    // value of any other class throws ClassCastException at the cast.
                    5 -> activatedAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    6 -> currentPeriodStart = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    7 -> currentPeriodEnd = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    8 -> nextBillingDate = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    9 -> canceledAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    // cancelReason and terminationReason use NullableStringAdapter, while the other
                    // strings use StringAdapter. Both reasons are also left optional below.
                    10 -> cancelReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> terminatedAt = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    12 -> terminationReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> bundleName = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    // price is an optional nested object. A JSON null leaves it null, but an
                    // object that is present and lacks one of its three fields throws from
                    // Price.fromJson.
                    15 -> price = Price.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    16 -> etag = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // subscriptionUrn, userId, userUrn, bundleUrn, status, bundleName, featureUrn and etag
            // are required, and each throws what missingField returns, naming that field. The six
            // timestamps, both reasons and price may stay null.
            return GetSubscriptionQuery.GetSubscription(
                    subscriptionUrn = subscriptionUrn ?: throw missingField(reader, "subscriptionUrn"),
                    userId = userId ?: throw missingField(reader, "userId"),
                    userUrn = userUrn ?: throw missingField(reader, "userUrn"),
                    bundleUrn = bundleUrn ?: throw missingField(reader, "bundleUrn"),
                    status = status ?: throw missingField(reader, "status"),
                    activatedAt = activatedAt,
                    currentPeriodStart = currentPeriodStart,
                    currentPeriodEnd = currentPeriodEnd,
                    nextBillingDate = nextBillingDate,
                    canceledAt = canceledAt,
                    cancelReason = cancelReason,
                    terminatedAt = terminatedAt,
                    terminationReason = terminationReason,
                    bundleName = bundleName ?: throw missingField(reader, "bundleName"),
                    featureUrn = featureUrn ?: throw missingField(reader, "featureUrn"),
                    price = price,
                    etag = etag ?: throw missingField(reader, "etag")
            )
        }

        /**
         * Fields are emitted in RESPONSE_NAMES order. Required fields go through non-null
         * adapters, while activatedAt, both reasons and price go through nullable adapters so that
         * a null value is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionQuery.GetSubscription) {
            writer.name("subscriptionUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionUrn)
            writer.name("userId")
            LongAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("userUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.userUrn)
            writer.name("bundleUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.bundleUrn)
            writer.name("status")
            SubscriptionsV1SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("activatedAt")
            // activatedAt looks up the Time adapter directly from customScalarAdapters, typed as
            // Any, and wraps it in nullable() because the property may be null.
            customScalarAdapters.responseAdapterFor<Any>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.activatedAt)
            // This timestamp, the next two and terminatedAt pass their field name to
            // writeAndResolve instead of calling writer.name themselves. That call is the only
            // place their names appear in toJson.
            ManualPaymentViewUtils.writeAndResolve(writer, "currentPeriodStart", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters, value.currentPeriodStart)
            ManualPaymentViewUtils.writeAndResolve(writer, "currentPeriodEnd", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters, value.currentPeriodEnd)
            ManualPaymentViewUtils.writeAndResolve(writer, "nextBillingDate", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters, value.nextBillingDate)
            ManualPaymentViewUtils.writeAndResolve(writer, "canceledAt", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters, value.canceledAt)
            writer.name("cancelReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelReason)
            ManualPaymentViewUtils.writeAndResolve(writer, "terminatedAt", customScalarAdapters, Time.timeType).toJson(writer, customScalarAdapters, value.terminatedAt)
            writer.name("terminationReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.terminationReason)
            writer.name("bundleName")
            StringAdapter.toJson(writer, customScalarAdapters, value.bundleName)
            writer.name("featureUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)
            writer.name("price")
            // Uses the same obj(false).nullable() wrapping as the read of price, so a null price
            // is handled by nullable() before Price.toJson runs.
            Price.obj(false).nullable().toJson(writer, customScalarAdapters, value.price)
            writer.name("etag")
            StringAdapter.toJson(writer, customScalarAdapters, value.etag)
        }
    }

    /**
     * All three Price fields are required, so a Price either decodes completely or throws; no
     * partial Price is built.
     */
    object Price : Adapter<GetSubscriptionQuery.Price> {
        val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

        /**
         * Example: {"nanos":5,"units":12,"currencyCode":"EUR"} sets nanos by branch 2, units by
         * branch 1 and currencyCode by branch 0, giving Price("EUR", 12, 5). Dropping "units"
         * throws missingField naming units.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionQuery.Price {
            var currencyCode: String? = null
            var units: Long? = null
            var nanos: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // units is read as a Long and nanos as an Int, so nanos must fit 32 bits while
                    // units may use the full Long range.
                    1 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSubscriptionQuery.Price(
                    currencyCode = currencyCode ?: throw missingField(reader, "currencyCode"),
                    units = units ?: throw missingField(reader, "units"),
                    nanos = nanos ?: throw missingField(reader, "nanos")
            )
        }

        /**
         * Writes the three fields in list order. All are non-null in the model, so none is wrapped
         * in nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionQuery.Price) {
            writer.name("currencyCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
            writer.name("units")
            LongAdapter.toJson(writer, customScalarAdapters, value.units)
            writer.name("nanos")
            IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        }
    }
}
