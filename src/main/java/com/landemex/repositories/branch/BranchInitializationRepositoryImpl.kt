/*
 * Starts a session from a Uri and maps each session state the initializer reports to a
 * BranchInitializationEvent on one LiveData. Deep-link pages are stored in the deep-link data
 * source before the event is posted. When the feature check passes, the requester id and name are
 * stored there too. Callers observe initializationEvents() and call initialize().
 */
package com.landemex.repositories.branch

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.datamanager.branch.BranchSessionInitializer
import com.landemex.datamanager.branch.BranchSessionState
import com.landemex.datamanager.deeplink.DeepLinkDataSource
import com.landemex.repositories.branch.BranchInitializationEvent.BranchInitializationError
import com.landemex.repositories.branch.BranchInitializationEvent.BranchInitializedWithoutRedirection
import com.landemex.repositories.branch.BranchInitializationEvent.ReferralLinkEvent

class BranchInitializationRepositoryImpl(
    private val branchSessionInitializer: BranchSessionInitializer,
    private val deepLinkDataSource: DeepLinkDataSource,
    private val activityProvider: () -> Activity,
    private val increaseMaxFeatureProvider: () -> Boolean
) : BranchInitializationRepository {

    /**
     * Values are posted with postValue, so it can be fed from any thread. If several values arrive
     * before the main thread runs, observers get only the latest.
     */
    private val branchStates = MutableLiveData<BranchInitializationEvent>()
    override fun initializationEvents(): LiveData<BranchInitializationEvent> = branchStates

    override fun initialize(uri: Uri) {
        // The activity is fetched from the provider on each call rather than captured at
        // construction.
        branchSessionInitializer.initializeFromUri(uri, activityProvider()) {
            when (it) {
                is BranchSessionState.DeepLinkPage -> {
                    deepLinkDataSource.storeDeepLink(it.deepLinkPageValue)
                    branchStates.postValue(BranchInitializedWithoutRedirection)
                }

                is BranchSessionState.DecentralizedMaxes -> {
                    // The flag is read for each result. When it is false, the requester details
                    // are dropped, but initialization still reports success.
                    if (increaseMaxFeatureProvider()) {
                        deepLinkDataSource.storeIncreaseMaxRequesterId(it.requesterId)
                        deepLinkDataSource.storeIncreaseMaxRequesterName(it.requesterName)
                    }

                    branchStates.postValue(BranchInitializedWithoutRedirection)
                }

                is BranchSessionState.ReferralLink -> {
                    branchStates.postValue(ReferralLinkEvent(it.referralLinkValue))
                }

                is BranchSessionState.InitializationError -> {
                    branchStates.postValue(BranchInitializationError(it.branchError.message))
                }

                is BranchSessionState.ParsingError -> {
                    branchStates.postValue(BranchInitializationError(it.errorMessage))
                }
            }
        }
    }
}
