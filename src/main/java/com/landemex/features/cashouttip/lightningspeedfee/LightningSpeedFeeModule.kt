/*
 * Keeps one process-wide fee repository, chosen by init and handed out by getRepositoryInstance.
 * When the fee details are null, the disabled repository is used instead. destroy clears the
 * choice so that a later init can pick again.
 */
package com.landemex.features.cashouttip.lightningspeedfee

import com.landemex.features.cashouttip.CashOutDataModel
import com.welmetor.swagger_v2.model.LightningSpeedFeeDetails
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

object LightningSpeedFeeModule {

    private var repository: LightningSpeedFeeRepository? = null

    fun init(
        lightningSpeedFeeDataModel: LightningSpeedFeeDataModel,
        lightningSpeedFeeDetails: LightningSpeedFeeDetails?,
        prefs: SharedPrefsRepository
    ) {
        // Any later init is ignored, even with different arguments, until destroy runs.
        if (repository != null) return

        if (lightningSpeedFeeDetails == null) {
            repository = DisabledLightningSpeedFeeRepository
            return
        }

        repository = LightningSpeedFeeDataModelRepository(
                lightningSpeedFeeDataModel,
                lightningSpeedFeeDetails,
                prefs,
                CashOutDataModel)
    }

    fun destroy() {
        repository = null
    }

    fun getRepositoryInstance(): LightningSpeedFeeRepository {
        // If this runs before init, the disabled repository is stored, and a later init then
        // returns early without replacing it.
        return repository ?: DisabledLightningSpeedFeeRepository.also {
            repository = it
        }
    }
}
