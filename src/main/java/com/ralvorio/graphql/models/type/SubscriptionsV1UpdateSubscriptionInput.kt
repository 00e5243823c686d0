/*
 * Describes an update request for a V1 subscription in which every field is an Optional that
 * defaults to Absent, so a caller sets only the fields it wants sent. The equals, hashCode and
 * toString methods each walk all nine fields in declaration order. Because each field is an
 * Optional, Absent and Present(null) are different values here. Two inputs match only if each
 * field is absent in both or present in both with equal contents.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

/**
 * Request message for updating Subscriptions
 */
class SubscriptionsV1UpdateSubscriptionInput(
        /**
         * Subscription entity name
         */
        val subscriptionUrn: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Target bundle for plan change
         */
        val bundleUrn: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Cancellation reason for cancel request
         */
        val cancelReason: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Termination reason
         */
        val terminationReason: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Field mask for partial update
         */
        val updateMask: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * ID for idempotency control
         */
        val requestId: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Etag for optimistic locking
         */
        val etag: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Set to true to validate the request without performing the update.
         */
        val validateOnly: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent,
        /**
         * Set to true to allow entity update to create one if the target is non-existent.
         */
        val allowMissing: Optional<Any?> = com.apollographql.apollo.api.Optional.Absent
) {
    /**
     * Compares field by field and returns false at the first mismatch; the identity check comes
     * first so an instance equals itself without visiting any fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        // Any other type, including null, is unequal.
        if (o !is SubscriptionsV1UpdateSubscriptionInput) return false

        if (subscriptionUrn != o.subscriptionUrn) return false

        if (bundleUrn != o.bundleUrn) return false

        if (cancelReason != o.cancelReason) return false

        if (terminationReason != o.terminationReason) return false

        if (updateMask != o.updateMask) return false

        if (requestId != o.requestId) return false

        if (etag != o.etag) return false

        if (validateOnly != o.validateOnly) return false

        if (allowMissing != o.allowMissing) return false

        return true
    }

    /**
     * Starts from the first field's hash and folds in the other eight as 31 * result + hash; when
     * every argument is left at its default, each term is the hash of Absent.
     */
    override fun hashCode(): Int {
        var result = subscriptionUrn.hashCode()

        result = 31 * result + bundleUrn.hashCode()

        result = 31 * result + cancelReason.hashCode()

        result = 31 * result + terminationReason.hashCode()

        result = 31 * result + updateMask.hashCode()

        result = 31 * result + requestId.hashCode()

        result = 31 * result + etag.hashCode()

        result = 31 * result + validateOnly.hashCode()

        result = 31 * result + allowMissing.hashCode()

        return result
    }

    /**
     * Prints each Optional through its own toString, so absent fields still appear, shown as that
     * object's text instead of being skipped.
     */
    override fun toString(): String = "SubscriptionsV1UpdateSubscriptionInput(" + "subscriptionUrn=" + subscriptionUrn + ", " + "bundleUrn=" + bundleUrn + ", " + "cancelReason=" + cancelReason + ", " + "terminationReason=" + terminationReason + ", " + "updateMask=" + updateMask + ", " + "requestId=" + requestId + ", " + "etag=" + etag + ", " + "validateOnly=" + validateOnly + ", " + "allowMissing=" + allowMissing + ")"
}
