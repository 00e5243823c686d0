/*
 * Reads the raw deep link from the data source, maps it onto a DeepLink case and publishes that
 * case through LiveData.
 */
package com.landemex.repositories.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.datamanager.deeplink.DeepLinkDataSource

class DeepLinkRepositoryImpl(private val deepLinkDataSource: DeepLinkDataSource) :
        DeepLinkRepository {
    private val deepLinks = MutableLiveData<DeepLink>()

    override fun deepLinks(): LiveData<DeepLink> = deepLinks

    override fun getDeepLink() {
        val deepLink = deepLinkDataSource.getDeepLink()
        // postValue is safe off the main thread, but several posts made before dispatch deliver
        // only the last one.
        deepLinks.postValue(when {
            deepLink == DeepLink.Cashout.value -> DeepLink.Cashout
            deepLink == DeepLink.Referral.value -> DeepLink.Referral
            deepLink == DeepLink.MaxIncreaseRequest.value -> DeepLink.MaxIncreaseRequest
            else -> DeepLink.None
        })
    }

    /**
     * Only the data source is cleared, so deepLinks still holds the last posted case.
     */
    override fun clearState() {
        deepLinkDataSource.clearDeepLink()
    }
}
