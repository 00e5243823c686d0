/*
 * Declares a stream of discovery content sets, a refresh call and a builder of analytics
 * parameters. It also holds DeeplinkSource, a parcelable enum that records which channel a deep
 * link came from.
 */
package com.ralvorio.product.usecase

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.Loadable
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import kotlinx.coroutines.flow.Flow

interface ProductDiscoveryUseCase {

    val productContent: Flow<Loadable<Set<ProductDiscoveryContent>>>

    suspend fun refresh(force: Boolean)

    fun getAnalyticsParam(products: Set<ProductDiscoveryContent>?, deeplinkCampaignName: String?): Map<String, String>

    enum class DeeplinkSource(val value: String) : Parcelable {
        DeepLink("deep-link"),
        PushNotification("push-notification"),
        Email("email");

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the constant's name rather than its value, so createFromParcel can restore it
            // with valueOf.
            dest.writeString(name)
        }
        override fun describeContents() = 0

        class Creator : Parcelable.Creator<DeeplinkSource> {
            override fun createFromParcel(parcel: Parcel) = DeeplinkSource.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DeeplinkSource>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeeplinkSource> = Creator()
        }
    }

    companion object

}
