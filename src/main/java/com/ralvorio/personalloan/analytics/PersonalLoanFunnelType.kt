/*
 * Lists the entry points into the personal loan flow, each with the label reported as the
 * funnelType analytics property. Each one is parcelled by its constant name, and the fixed label
 * comes back with the constant.
 */
package com.ralvorio.personalloan.analytics

import android.os.Parcel
import android.os.Parcelable

enum class PersonalLoanFunnelType(val analyticsName: String) : Parcelable {
    PROMO_CARD(analyticsName = "promo card"),
    PRODUCT_DISCOVERY_HS_TILE(analyticsName = "product discovery hs tile"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST(analyticsName = "product discovery see more list"),
    EMAIL_LINK(analyticsName = "email link"),
    PUSH_NOTIFICATION(analyticsName = "push notification"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST_V2(analyticsName = "product discovery see more list v2"),
    CREDIT_MONITORING_CROSS_SELL(analyticsName = "credit monitoring cross-sell"),
    POST_CASHOUT_UPSELL(analyticsName = "post cashout upsell"),
    UNKNOWN(analyticsName = "unknown"),
    /**
     * The label does not follow the constant name, so looking up by name and looking up by
     * analyticsName give different results.
     */
    OLP(analyticsName = "offers-list-preview-home");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, since the label is fixed for each constant and needs
        // no separate storage.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PersonalLoanFunnelType> {
        private const val CAMPAIGN_EMAIL = "email"
        private const val CAMPAIGN_PUSH_NOTIFICATION = "push-notification"
        /**
         * The !! throws on a null string, and valueOf throws on any string that is not a constant
         * name, such as an analyticsName like "promo card".
         */
        override fun createFromParcel(parcel: Parcel) =
            PersonalLoanFunnelType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PersonalLoanFunnelType?> {
            return arrayOfNulls(size)
        }

    }
}
