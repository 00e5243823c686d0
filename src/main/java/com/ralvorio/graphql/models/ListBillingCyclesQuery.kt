package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.ListBillingCyclesQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.SubscriptionsV1BillingCycleStatus
import java.time.Instant

class ListBillingCyclesQuery(
    val subscriptionUrn: String,
    val pageSize: Optional<Int?> = Optional.Absent,
    val pageToken: Optional<String?> = Optional.Absent,
    val orderBy: Optional<String?> = Optional.Absent
) : Query<ListBillingCyclesQuery.Data> {
    companion object {

        /**
         * The GraphQL document of this operation.
         */
        const val DOCUMENT: String = "query ListBillingCycles(${'$'}subscriptionUrn: String!, ${'$'}pageSize: Int, ${'$'}pageToken: String, ${'$'}orderBy: String) { subscriptionsV1 { listBillingCycles(subscriptionUrn: ${'$'}subscriptionUrn, pageSize: ${'$'}pageSize, pageToken: ${'$'}pageToken, orderBy: ${'$'}orderBy) { billingCycles { billingCycleUrn subscriptionUrn periodStart periodEnd amount { currencyCode units nanos } scheduledDate paidDate status failureReason etag } nextPageToken totalSize } } }"

        /**
         * The name of this GraphQL Operation.
         */
        const val OPERATION_NAME: String = "ListBillingCycles"

        /**
         * The operation id of this GraphQL Operation.
         */
        const val OPERATION_ID: String = "73a33e2f76e845e7f77f70ccf1f9256001fd803a4581646daeeaf9ef4534dc57"
    }

    override fun adapter(): Adapter<Data> = ListBillingCyclesQuery_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // subscriptionUrn is written every time, matching its String! declaration in the document.
        writer.name("subscriptionUrn")
        StringAdapter.toJson(writer, customScalarAdapters, subscriptionUrn)

        // Optional variables are written only when present
        if (pageSize is Optional.Present) {
            writer.name("pageSize")
            // The document declares pageSize as Int and pageToken and orderBy as String, so this
            // adapter differs from the two below.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
        }

        if (pageToken is Optional.Present) {
            writer.name("pageToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, pageToken)
        }

        if (orderBy is Optional.Present) {
            writer.name("orderBy")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, orderBy)
        }
    }

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.ListBillingCyclesQuerySelections.__root)
      .build()

    override fun document(): String = DOCUMENT

    /**
     * Equality compares all four arguments, so two queries that differ only in paging or ordering
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListBillingCyclesQuery) return false

        if (subscriptionUrn != other.subscriptionUrn) return false
        if (pageSize != other.pageSize) return false
        if (pageToken != other.pageToken) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal queries get the same hash. With field hashes
     * h1 to h4, the result is ((h1*31 + h2)*31 + h3)*31 + h4, and it wraps silently on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = subscriptionUrn.hashCode()
        result = 31 * result + (pageSize.hashCode())
        result = 31 * result + (pageToken.hashCode())
        result = 31 * result + (orderBy.hashCode())
        return result
    }

    /**
     * Returns the same text as OPERATION_NAME, so a change to one must be made to the other.
     */
    override fun name(): String = "ListBillingCycles"

    override fun toString(): String =
        "ListBillingCyclesQuery(subscriptionUrn=$subscriptionUrn, pageSize=$pageSize, pageToken=$pageToken, orderBy=$orderBy)"

    data class Data(
        val subscriptionsV1: SubscriptionsV1?
    ) : Query.Data

    data class SubscriptionsV1(
        val listBillingCycles: ListBillingCycles?
    )

    /**
     * billingCycles is never null but may be empty. nextPageToken and totalSize may each be null.
     */
    data class ListBillingCycles(
        /**
         * The list of billing cycles.
         */
        val billingCycles: List<BillingCycle>,
        /**
         * The next page token.
         */
        val nextPageToken: String?,
        /**
         * The total size of the list.
         */
        val totalSize: Long?
    )

    /**
     * Only billingCycleUrn, subscriptionUrn, status and etag are always present. Every date, the
     * amount and failureReason may be null.
     */
    data class BillingCycle(
        /**
         * URN of the billing cycle.
         */
        val billingCycleUrn: String,
        /**
         * URN of the subscription.
         */
        val subscriptionUrn: String,
        /**
         * The start of the billing period.
         */
        val periodStart: Instant?,
        /**
         * The end of the billing period.
         */
        val periodEnd: Instant?,
        /**
         * The amount for the billing cycle.
         */
        val amount: Amount?,
        /**
         * The date the payment is scheduled for.
         */
        val scheduledDate: Instant?,
        /**
         * The date the payment was paid.
         */
        val paidDate: Instant?,
        /**
         * The status of the billing cycle.
         */
        val status: SubscriptionsV1BillingCycleStatus,
        /**
         * The reason for failure, if any.
         */
        val failureReason: String?,
        /**
         * The etag of the billing cycle.
         */
        val etag: String
    )

    /**
     * units and nanos together give the amount. For example, units 12 with nanos 500000000 is 12.5
     * in currencyCode.
     */
    data class Amount(
        /**
         * The currency code.
         */
        val currencyCode: String,
        /**
         * The whole units of the amount.
         */
        val units: Long,
        /**
         * Number of nano units of the amount.
         */
        val nanos: Int
    )
}
