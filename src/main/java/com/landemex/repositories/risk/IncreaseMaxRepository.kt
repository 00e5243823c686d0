/*
 * Declares the operations for a max-increase exchange between a requester and a granter, grouped
 * into verification, request, approve and error flows. Each flow pairs start or action methods,
 * some of them suspending, with LiveData streams that report the outcome. The companion builds the
 * implementation from a Branch link generator, a deep link data source, the native API and an
 * Activity supplier.
 */
package com.landemex.repositories.risk

import android.app.Activity
import androidx.lifecycle.LiveData
import com.landemex.datamanager.branch.BranchLinkGeneratorImpl
import com.landemex.datamanager.deeplink.DeepLinkDataSourceImpl
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents

interface IncreaseMaxRepository {

    suspend fun initVerificationFlow()
    fun verificationEvents(): LiveData<VerifyIncreaseMaxScenarioEvents>

    fun initRequestFlow()
    fun requestEvents(): LiveData<RequestIncreaseMaxEvents>
    fun errorCaseConfigurations(): LiveData<ErrorScreenConfigEvent>
    suspend fun denyMaxIncreaseRequest()
    fun fetchDeepLink()

    fun initApproveFlow()
    fun granterIncentiveCardState(): LiveData<GrantEligibility>
    fun approveConfirmationEvents(): LiveData<ApproveIncreaseMaxConfirmationEvent>
    fun approveEvents(): LiveData<ApproveIncreaseMaxEvent>
    fun initApproveConfirmationStep()
    suspend fun approveMaxIncreaseRequest()

    fun initErrorFlow(flow: ErrorFlow)

    fun clearCurrentMaxIncreaseRequestData()

    enum class ErrorFlow {
        REQUEST_EXPIRED,
        GRANTER_CONFIRMATION,
        REQUESTER_NOT_FOUND,
        REQUESTER_INELIGIBLE,
        GRANTER_RESTORE_FAILED,
        GRANTER_NOT_FOUND,
        UNKNOWN_DETECTED
    }

    companion object InstanceCreator {
        /**
         * Each call builds new dependencies. The Activity is passed as a supplier that may return
         * null, so the implementation can ask for it when needed rather than hold one fixed
         * reference.
         */
        fun createInstance(activityProvider: () -> Activity?): IncreaseMaxRepository {
            val deepLinkDataSourceProvider = DeepLinkDataSourceImpl()
            return IncreaseMaxRepositoryImpl(
                branchLinkGenerator = BranchLinkGeneratorImpl(),
                deepLinkDataSource = deepLinkDataSourceProvider,
                api = ApiModule.getNativeApi(),
                contextProvider = activityProvider
            )
        }
    }
}
