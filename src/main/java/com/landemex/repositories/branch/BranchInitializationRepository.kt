/*
 * Contract for starting initialization from a Uri and observing its outcome events as LiveData.
 */
package com.landemex.repositories.branch

import android.net.Uri
import androidx.lifecycle.LiveData

interface BranchInitializationRepository {
    fun initializationEvents(): LiveData<BranchInitializationEvent>
    fun initialize(uri: Uri)
}
