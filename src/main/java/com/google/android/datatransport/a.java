package com.google.android.datatransport;

/**
 * An event holding a payload, a priority and optional product data. Payload and priority must be
 * non-null.
 */
public final class a {
    public final Object a;
    public final Priority b;
    public final b c;

    /**
     * Payload is checked first, so when both are null the message is "Null payload".
     */
    public a(Object payload, Priority priority, b productData) {
        if (payload != null) {
            this.a = payload;
            if (priority != null) {
                this.b = priority;
                this.c = productData;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    /**
     * Uses DEFAULT priority and no product data.
     */
    public static a a(Object payload) {
        return new a(payload, Priority.DEFAULT, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof a) {
            a other = (a) obj;
            if (this.a.equals(other.a) && this.b.equals(other.b)) {
                b otherProductData = other.c;
                b productData = this.c;
                // Two null product data values count as equal.
                return productData == null ? otherProductData == null : productData.equals(otherProductData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, using multiply-by-1000003 and XOR. The int
        // arithmetic wraps on overflow.
        int hash = ((1000003 * 1000003 ^ this.a.hashCode()) * 1000003 ^ this.b.hashCode()) * 1000003;
        b productData = this.c;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext always print as null.
        return "Event{code=" + null + ", payload=" + this.a + ", priority=" + this.b + ", productData=" + this.c + ", eventContext=" + null + "}";
    }
}
