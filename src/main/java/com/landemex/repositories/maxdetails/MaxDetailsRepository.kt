/*
 * Contract for triggering and observing the details screen configuration.
 */
package com.landemex.repositories.maxdetails

import androidx.lifecycle.LiveData

interface MaxDetailsRepository {
    fun screenConfigurations(): LiveData<IncreaseMaxDetailsConfig>
    fun initFlow()
}
