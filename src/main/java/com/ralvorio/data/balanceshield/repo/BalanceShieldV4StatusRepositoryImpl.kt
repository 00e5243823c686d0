/*
 * Keeps three in-memory state holders for the balance-shield feature: an alerts model, an
 * auto-transfer model and a nullable Boolean. The two model setters write to the local data source
 * first and then publish to their flow, while the Boolean is set only in memory. fetchAutoTransfer
 * fills the alerts flow and fetchAlerts fills the auto-transfer flow, each from the local cache
 * when it has a model and otherwise from the home state model of the remote repository. Observers
 * receive these flows as StateFlow, which hold null until a set or fetch runs.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BalanceShieldV4StatusRepositoryImpl(private val localDataSource: BalanceShieldV4LocalDataSource,
                                          private val remoteSource: HomeRepository,
                                          private val config: BalanceShieldV4ConfigVars) : BalanceShieldV4StatusRepository {
    /**
     * All three flows start at null, so collectors see null until a setter or fetch assigns a
     * value.
     */
    private val autoTransferStatusFlow: MutableStateFlow<BalanceShieldAutoTransferModel?> = MutableStateFlow(null)
    private val autoTransferStatusReadOnlyFlow = autoTransferStatusFlow
    private val alertStatusFlow: MutableStateFlow<BalanceShieldAlertsModel?> = MutableStateFlow(null)
    private val alertStatusReadOnlyFlow = alertStatusFlow
    private val dismissedFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val dismissedReadOnlyFlow = dismissedFlow

    /**
     * Saving before publishing means a later fetch that reads the cache gets back this same model.
     */
    override fun setAlerts(balanceShieldAlertsModel: BalanceShieldAlertsModel) {
        localDataSource.saveAlertsModel(balanceShieldAlertsModel)
        alertStatusFlow.value = balanceShieldAlertsModel
    }

    /**
     * Only the Boolean flow returned by observeAlerts changes; nothing is persisted, so a new
     * instance starts at null again.
     */
    override fun setAutoTransferEnabled(enabled: Boolean?) {
        this.dismissedFlow.value = enabled
    }


    override fun setAutoTransfer(balanceShieldAutoTransferModel: BalanceShieldAutoTransferModel) {
        localDataSource.saveAutoTransferModel(balanceShieldAutoTransferModel)
        autoTransferStatusFlow.value = balanceShieldAutoTransferModel
    }

    /**
     * A cached alerts model always wins, so the remote call runs only when the cache is empty. A
     * failed remote call sets the flow to null and overwrites any earlier value.
     */
    override suspend fun fetchAutoTransfer() {
        val cachedModel = localDataSource.getCachedAlertsModel()
        if (cachedModel != null) {
            alertStatusFlow.value = cachedModel
        } else {
            alertStatusFlow.value = getAlertStatusFromRemote()
        }
    }

    /**
     * Same cache-first order as the method above, but it fills the auto-transfer flow from the
     * cached auto-transfer model or the remote status.
     */
    override suspend fun fetchAlerts() {
        val cachedModel = localDataSource.getCachedAutoTransferModel()
        if (cachedModel != null) {
            autoTransferStatusFlow.value = cachedModel
        } else {
            autoTransferStatusFlow.value = getAutoTransferStatusFromRemote()
        }
    }

    override fun observeAutoTransfer(): StateFlow<BalanceShieldAutoTransferModel?> {
        return autoTransferStatusReadOnlyFlow
    }

    /**
     * Exposes the Boolean set by setAutoTransferEnabled, not the alerts model.
     */
    override fun observeAlerts(): StateFlow<Boolean?> {
        return dismissedReadOnlyFlow
    }

    /**
     * Exposes the alerts model flow filled by setAlerts and fetchAutoTransfer.
     */
    override fun observeEnrollment(): StateFlow<BalanceShieldAlertsModel?> {
        return alertStatusReadOnlyFlow
    }

    private suspend fun getAlertStatusFromRemote(): BalanceShieldAlertsModel? {
        val result = remoteSource.getHomeStateModel()
        // Any non-Success result gives null instead of throwing, and a missing data, products or
        // status does the same.
        val success = result as? Result.Success ?: return null
        // With alerts disabled, the server threshold is ignored. For example, a disabled status
        // with a 5000-cent threshold yields the config default.
        return success.data?.products?.balanceShieldStatus?.let { balanceShieldStatus ->
            BalanceShieldAlertsModel(
                selectedAlertThresholdInCents = if (balanceShieldStatus.alertsEnabled) balanceShieldStatus.bankBalanceAlertThresholdInCents else config.coreBalanceShieldDefaultThresholdInCents,
                maxAlertThresholdsInCents =  balanceShieldStatus.maxAlertThresholdInCents,
                enabled = balanceShieldStatus.alertsEnabled
            )
        }
    }

    private suspend fun getAutoTransferStatusFromRemote(): BalanceShieldAutoTransferModel? {
        val result = remoteSource.getHomeStateModel()
        val success = result as? Result.Success ?: return null
        // The transfer threshold comes from the server only when the status is ENROLLED, otherwise
        // it is the config default.
        return success.data?.products?.balanceShieldStatus?.let { balanceShieldStatus ->
            BalanceShieldAutoTransferModel(
                enrolled = balanceShieldStatus.automaticTransferEnrollmentStatus == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLED,
                tipInCents = balanceShieldStatus.tipInCents,
                transferAmountInCents = balanceShieldStatus.transferAmountInCents,
                feeAmountInCents = balanceShieldStatus.feeAmountInCents,
                transferThresholdInCents = if (balanceShieldStatus.automaticTransferEnrollmentStatus == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLED) balanceShieldStatus.bankBalanceAutomaticTransferThresholdInCents
                else config.coreBalanceShieldDefaultThresholdInCents,
                transferMethod = balanceShieldStatus.balanceShieldTransferMethod?.let {
                    // valueOf matches by enum name and throws IllegalArgumentException if the
                    // local enum lacks that name. A null server method maps to NONE.
                    BalanceShieldAutoTransferTransferMethod.valueOf(it.name)
                } ?: BalanceShieldAutoTransferTransferMethod.NONE,
                maxThresholdInCents = balanceShieldStatus.maxAlertThresholdInCents
            )
        }
    }
}
