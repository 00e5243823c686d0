/*
 * Converts the JSON response of the subscription-update mutation into UpdateSubscriptionMutation
 * model objects, and writes those objects back to JSON. Data reads subscriptionsV1 and hands it to
 * SubscriptionsV1. That adapter hands updateSubscription to UpdateSubscription, which hands price
 * to Price, so each adapter handles one level of nested object. Every nested call goes through
 * obj(false), which opens and closes the JSON object around the inner adapter, and usually through
 * nullable(), which passes a JSON null through as null. Each fromJson collects values into local
 * nullable variables in whatever order the fields arrive, then rejects missing required fields
 * through missingField before it builds the model.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.UpdateSubscriptionMutation
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SubscriptionsV1SubscriptionStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

/**
 * Only groups the adapters, which refer to each other by simple name (for example Price inside
 * UpdateSubscription).
 */
object UpdateSubscriptionMutation_ResponseAdapter {
    /**
     * updateSubscription { subscriptionUrn userId userUrn bundleUrn status activatedAt currentPeriodStart
     *   currentPeriodEnd nextBillingDate canceledAt cancelReason terminatedAt terminationReason bundleName featureUrn price {
     *   currencyCode units nanos } etag }
     */
    object SubscriptionsV1 : Adapter<UpdateSubscriptionMutation.SubscriptionsV1> {
        /**
         * selectName returns a position in this list, so the order here must match the branch
         * numbers of the when in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "updateSubscription"
        )

        /**
         * There is no missingField check here, so if updateSubscription is absent or is JSON null,
         * the result simply holds null.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateSubscriptionMutation.SubscriptionsV1 {
            var _updateSubscription: UpdateSubscriptionMutation.UpdateSubscription? = null
            // Loops until selectName returns a value with no branch. Each recognized name consumes
            // one value, so a name that repeats overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null without calling the inner adapter.
                    // Otherwise obj(false) opens the object and UpdateSubscription.fromJson reads
                    // its fields.
                    0 -> _updateSubscription = UpdateSubscription.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateSubscriptionMutation.SubscriptionsV1(
                updateSubscription = _updateSubscription
            )
        }

        /**
         * Writes only the name/value pair, with no braces. Data supplies them by calling this
         * adapter through SubscriptionsV1.obj(false).
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateSubscriptionMutation.SubscriptionsV1,
        ) {
            writer.name("updateSubscription")
            // A null updateSubscription is written as a JSON null through nullable(), not left
            // out.
            UpdateSubscription.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateSubscription)
        }
    }

    /**
     * Reads and writes the price object. All three of its fields are required.
     */
    object Price : Adapter<UpdateSubscriptionMutation.Price> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "currencyCode",
            "units",
            "nanos"
        )

        /**
         * Example: for {"units":5,"currencyCode":"USD"}, the loop takes index 1 and then index 0,
         * and ends at the end of the object. _nanos is still null, so the check below throws and
         * names nanos.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateSubscriptionMutation.Price {
            var _currencyCode: String? = null
            var _units: Long? = null
            var _nanos: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _units = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so the constructor is reached only when currencyCode, units and
            // nanos were all read. The checks run in this order, so the first absent field in this
            // order is the one reported.
            if (_currencyCode == null) {
                missingField(reader, "currencyCode")
            }
            if (_units == null) {
                missingField(reader, "units")
            }
            if (_nanos == null) {
                missingField(reader, "nanos")
            }

            return UpdateSubscriptionMutation.Price(
                currencyCode = _currencyCode,
                units = _units,
                nanos = _nanos
            )
        }

        /**
         * Writes all three fields in list order. The braces come from Price.obj(false), called in
         * UpdateSubscription.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateSubscriptionMutation.Price,
        ) {
            writer.name("currencyCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

            writer.name("units")
            LongAdapter.toJson(writer, customScalarAdapters, value.units)

            writer.name("nanos")
            IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        }
    }

    /**
     * Handles the 17-field subscription record. Eight fields are checked as required after
     * reading, and the other nine may end up null.
     */
    object UpdateSubscription : Adapter<UpdateSubscriptionMutation.UpdateSubscription> {
        /**
         * These positions, 0 through 16, are the when branches in fromJson. Inserting a name
         * shifts every later index.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "subscriptionUrn",
            "userId",
            "userUrn",
            "bundleUrn",
            "status",
            "activatedAt",
            "currentPeriodStart",
            "currentPeriodEnd",
            "nextBillingDate",
            "canceledAt",
            "cancelReason",
            "terminatedAt",
            "terminationReason",
            "bundleName",
            "featureUrn",
            "price",
            "etag",
        )

        /**
         * Example: a response with every field except etag fills sixteen variables. _etag stays
         * null, and missingField then throws naming etag.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateSubscriptionMutation.UpdateSubscription {
            var _subscriptionUrn: String? = null
            var _userId: Long? = null
            var _userUrn: String? = null
            var _bundleUrn: String? = null
            var _status: SubscriptionsV1SubscriptionStatus? = null
            var _activatedAt: Instant? = null
            var _currentPeriodStart: Instant? = null
            var _currentPeriodEnd: Instant? = null
            var _nextBillingDate: Instant? = null
            var _canceledAt: Instant? = null
            var _cancelReason: String? = null
            var _terminatedAt: Instant? = null
            var _terminationReason: String? = null
            var _bundleName: String? = null
            var _featureUrn: String? = null
            var _price: UpdateSubscriptionMutation.Price? = null
            var _etag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _subscriptionUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _userId = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _userUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _bundleUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _status = SubscriptionsV1SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // activatedAt and the other five timestamps each look up the adapter
                    // registered for Time.timeType in customScalarAdapters, which is expected to
                    // produce an Instant. nullable() makes a JSON null stay null.
                    5 -> _activatedAt = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _currentPeriodStart = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _currentPeriodEnd = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _nextBillingDate = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    9 -> _canceledAt = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    // cancelReason and terminationReason use NullableStringAdapter and have no
                    // missingField check, so a field that is absent or null leaves them null.
                    10 -> _cancelReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _terminatedAt = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().fromJson(reader, customScalarAdapters)
                    12 -> _terminationReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _bundleName = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Price.obj(false) opens the nested object and Price.fromJson reads it.
                    // nullable() lets a null price through, and price is not among the checked
                    // fields.
                    15 -> _price = Price.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    16 -> _etag = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these eight fields are enforced. Each missingField call throws, so the first
            // missing field in this order stops parsing.
            if (_subscriptionUrn == null) {
                missingField(reader, "subscriptionUrn")
            }
            if (_userId == null) {
                missingField(reader, "userId")
            }
            if (_userUrn == null) {
                missingField(reader, "userUrn")
            }
            if (_bundleUrn == null) {
                missingField(reader, "bundleUrn")
            }
            if (_status == null) {
                missingField(reader, "status")
            }
            if (_bundleName == null) {
                missingField(reader, "bundleName")
            }
            if (_featureUrn == null) {
                missingField(reader, "featureUrn")
            }
            if (_etag == null) {
                missingField(reader, "etag")
            }

            return UpdateSubscriptionMutation.UpdateSubscription(
                subscriptionUrn = _subscriptionUrn,
                userId = _userId,
                userUrn = _userUrn,
                bundleUrn = _bundleUrn,
                status = _status,
                activatedAt = _activatedAt,
                currentPeriodStart = _currentPeriodStart,
                currentPeriodEnd = _currentPeriodEnd,
                nextBillingDate = _nextBillingDate,
                canceledAt = _canceledAt,
                cancelReason = _cancelReason,
                terminatedAt = _terminatedAt,
                terminationReason = _terminationReason,
                bundleName = _bundleName,
                featureUrn = _featureUrn,
                price = _price,
                etag = _etag
            )
        }

        /**
         * Writes all 17 names in list order, and nullable fields are written as JSON null. The
         * braces come from the obj(false) wrapper in SubscriptionsV1.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateSubscriptionMutation.UpdateSubscription,
        ) {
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
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.activatedAt)

            writer.name("currentPeriodStart")
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.currentPeriodStart)

            writer.name("currentPeriodEnd")
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.currentPeriodEnd)

            writer.name("nextBillingDate")
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.nextBillingDate)

            writer.name("canceledAt")
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.canceledAt)

            writer.name("cancelReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelReason)

            writer.name("terminatedAt")
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.terminatedAt)

            writer.name("terminationReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.terminationReason)

            writer.name("bundleName")
            StringAdapter.toJson(writer, customScalarAdapters, value.bundleName)

            writer.name("featureUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)

            writer.name("price")
            // A null price is written as JSON null. A non-null price is wrapped in braces by
            // obj(false) around Price.toJson.
            Price.obj(false).nullable().toJson(writer, customScalarAdapters, value.price)

            writer.name("etag")
            StringAdapter.toJson(writer, customScalarAdapters, value.etag)
        }
    }

    /**
     * The adapter for the whole mutation result. It starts the descent through SubscriptionsV1,
     * UpdateSubscription and Price.
     */
    object Data : Adapter<UpdateSubscriptionMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "subscriptionsV1"
        )

        /**
         * There is no missingField check here, so a response where subscriptionsV1 is absent or
         * null gives a Data whose subscriptionsV1 is null, not an error.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateSubscriptionMutation.Data {
            var _subscriptionsV1: UpdateSubscriptionMutation.SubscriptionsV1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _subscriptionsV1 = SubscriptionsV1.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateSubscriptionMutation.Data(
                subscriptionsV1 = _subscriptionsV1
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateSubscriptionMutation.Data,
        ) {
            // obj(false) supplies the braces that SubscriptionsV1.toJson and the nested toJson
            // methods leave out.
            writer.name("subscriptionsV1")
            SubscriptionsV1.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscriptionsV1)
        }
    }
}
