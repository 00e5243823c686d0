/*
 * Holds one nullable product id and defines equality, hashing and a text form around it, treating
 * two null ids as equal.
 */
package com.google.android.datatransport;

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils;

public final class TransportProductData {
    public final Integer productId;

    public TransportProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportProductData)) {
            return false;
        }
        Integer productId = this.productId;
        Integer otherProductId = ((TransportProductData) obj).productId;
        // Null-safe comparison: null matches only null, and otherwise Integer.equals decides.
        if (productId == null) {
            if (otherProductId != null) {
                return false;
            }
        } else if (!productId.equals(otherProductId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Integer productId = this.productId;
        if (productId == null) {
            hashCode = 0;
        } else {
            hashCode = productId.hashCode();
        }
        // A null id hashes as 0, which gives 1000003; id 5 gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ hashCode;
    }

    @Override
    public final String toString() {
        return ManualPaymentViewUtils.appendIntegerAndString(new StringBuilder("ProductData{productId="), this.productId, "}");
    }
}
