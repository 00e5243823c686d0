/*
 * Declares how a stored deep link is resolved, observed and cleared.
 */
package com.landemex.repositories.deeplink

import androidx.lifecycle.LiveData

interface DeepLinkRepository {
    fun deepLinks(): LiveData<DeepLink>

    fun getDeepLink()

    fun clearState()
}
