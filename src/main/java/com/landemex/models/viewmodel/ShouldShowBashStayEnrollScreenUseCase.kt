/*
 * Answers one yes/no question for Balance Shield from a config flag and two enrollment statuses.
 * The companion separately offers a static builder for the experiment service factory. The two
 * parts share no state, and create never touches bashConfigVars.
 */
package com.landemex.models.viewmodel

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus
import com.ralvorio.network.experimentservice.ExperimentServiceModule_ProvidesExperimentServiceFactory
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData.EnrollmentStatus
import com.ralvorio.core.utils.JsonSerializer
import dagger.internal.Provider
import okhttp3.OkHttpClient

/**
 * Decides whether the stay-enrolled screen for Balance Shield is shown
 * Relies on [BashConfigVars] and on the enrollment statuses from the native API and the home state
 */
class ShouldShowBashStayEnrollScreenUseCase(private val bashConfigVars: BashConfigVars) {
    /**
     * The result is true only if the flag is on, the home state says NOTAVAILABLE and the native
     * API says Enrolled; every other combination gives false, and the statuses are not compared
     * when the flag is off.
     */
    operator fun invoke(enrollmentStatusFromNativeApi: EnrollmentStatus, enrollmentStatusFromHomeState: AutomaticTransferEnrollmentStatus): Boolean {
        return bashConfigVars.coreBalanceShieldShowNewACHOptionSheet
                && enrollmentStatusFromHomeState == AutomaticTransferEnrollmentStatus.NOTAVAILABLE
                && enrollmentStatusFromNativeApi == EnrollmentStatus.Enrolled
    }

    companion object {
        @JvmStatic
        fun create(
            firstProvider: Provider<String>,
            secondProvider: Provider<OkHttpClient>,
            thirdProvider: Provider<JsonSerializer>
        ): ExperimentServiceModule_ProvidesExperimentServiceFactory {
            // The providers are handed to the factory positionally, in the order they were
            // received.
            return ExperimentServiceModule_ProvidesExperimentServiceFactory(firstProvider, secondProvider, thirdProvider)
        }
    }
}
