package com.google.android.datatransport;

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils;

/**
 * Wraps a product id that may be null.
 */
public final class b {
    public final Integer a_3;

    public b(Integer num) {
        this.a_3 = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        Integer num = this.a_3;
        Integer productId2 = ((b) obj).a_3;
        // Two null ids are equal, but a null id never equals a non-null one.
        if (num == null) {
            if (productId2 != null) {
                return false;
            }
        } else if (!num.equals(productId2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Integer num = this.a_3;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        // A null id hashes to 1000003 ^ 0, which is 1000003. An id of 1 hashes to 1000003 ^ 1,
        // which is 1000002.
        return 1000003 ^ hashCode;
    }

    @Override
    public final String toString() {
        return ManualPaymentViewUtils.appendIntegerAndString(new StringBuilder("ProductData{productId="), this.a_3, "}");
    }
}
