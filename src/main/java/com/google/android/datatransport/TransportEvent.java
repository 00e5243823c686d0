/*
 * Holds an immutable event with a required payload and priority plus optional product data.
 * Equality and hashing go field by field, and product data may be null.
 */
package com.google.android.datatransport;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final TransportProductData productData;

    /**
     * Payload is checked first, so when both are null the exception names the payload.
     */
    public TransportEvent(Object payload, Priority priority, TransportProductData productData) {
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                this.productData = productData;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    /**
     * Builds an event with the DEFAULT priority and no product data.
     */
    public static TransportEvent ofPayload(Object payload) {
        return new TransportEvent(payload, Priority.DEFAULT, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) obj;
            if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
                TransportProductData otherProductData = other.productData;
                TransportProductData productData = this.productData;
                // Two null product data values count as equal, and a null never equals a non-null
                // one.
                return productData == null ? otherProductData == null : productData.equals(otherProductData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn by XOR and multiplication by 1000003. A null product data
        // contributes 0, so equal events hash alike.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        TransportProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // The code and event context are printed as the literal null because the class stores
        // neither.
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
