/*
 * Drives a screen shown once a cash-out link migration has finished. The BaSh flag an earlier
 * screen left in shared prefs is read once and then cleared. loadBashSettings then refreshes the
 * BaSh status and keeps the current auto-transfer settings. onInteractionEvent uses those settings
 * to re-enroll or unenroll BaSh, logs the tap with the user type, and emits Done. Setup failures
 * and re-enroll failures set the enrollment-pending flag in prefs; unenroll failures are only
 * logged.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * configVars is used only to build the initial UI state, so it is not kept as a property.
 */
internal class CashOutLinkMigrationCompleteViewModel(
    configVars: CashOutLinkConfigVars,
    private val analyticsTracker: CashOutLinkMigrationCompleteAnalyticsTracker,
    private val determineUserTypeUseCase: DetermineNewCashOutLinkUserTypeUseCase,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val balanceShieldStatusRepository: BalanceShieldV4StatusRepository,
    private val autoTransferDataSource: BalanceShieldV4CreateAutoTransferDataSource,
): ViewModel() {

    // Auto-transfer settings set by loadBashSettings; null if loading failed
    private var bashSettings: BalanceShieldAutoTransferModel? = null

    // Flag left by an earlier screen, read once and cleared here. True re-enrolls BaSh,
    // false unenrolls it, null leaves BaSh untouched.
    private val bashWasEnrolled: Boolean? = cashOutSharedPrefs.bashMigrationCheckboxChecked

    init {
        // Kotlin runs initializers in the order they are written, so bashWasEnrolled already holds
        // the flag when this clears it. A second instance of this ViewModel would read null and
        // leave BaSh untouched.
        cashOutSharedPrefs.bashMigrationCheckboxChecked = null
    }

    /**
     * The fourth argument is true only when a flag was found. A stored false gives true and a
     * missing flag gives false, since only null counts as absent.
     */
    private val uiState = MutableStateFlow(
        configVars.migrationCompleteConfig2.let { config ->
            CashOutLinkMigrationCompleteUiState(
                config.title,
                config.body,
                config.ctaText,
                bashWasEnrolled != null,
            )
        }
    )
    val uiStateFlow: StateFlow<CashOutLinkMigrationCompleteUiState> = uiState.asStateFlow()

    /**
     * The one-slot buffer lets emit return while a collector is still handling an earlier event.
     * With no replay, a Done emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<CashOutLinkMigrationCompleteEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<CashOutLinkMigrationCompleteEvent> = mutableEvents.asSharedFlow()

    // Refreshes the BaSh status, then takes the current auto-transfer settings.
    // On failure the enrollment is flagged as pending.
    fun loadBashSettings() {
        viewModelScope.launch {
            bashSettings = try {
                // The refresh must finish before the observed flow is read, so first() returns the
                // refreshed settings rather than an older cached value.
                balanceShieldStatusRepository.fetchAlerts()
                balanceShieldStatusRepository.observeAutoTransfer().first()
            } catch (e: Exception) {
                LoggerManagers.getManager().logEventWithDefaults(
                    level = LogLevel.Error,
                    event = "BaSh status refresh failed on All Set screen",
                    params = mapOf("reason" to (e.message ?: "unknown")),
                )
                // This flag is written only on failure and is never cleared here.
                cashOutSharedPrefs.bashMigrationEnrollmentPending = true
                null
            }
            // Loading is cleared whether the fetch succeeded or failed.
            uiState.update { it.copy(isLoading = false) }
        }
    }

    fun onInteractionEvent() {
        viewModelScope.launch {
            val settings = bashSettings
            val wasEnrolled = bashWasEnrolled
            // No BaSh call is made if there was no flag, or if loading failed or has not finished
            // yet, because bashSettings is then still null. Done is emitted in every case.
            if (wasEnrolled != null && settings != null) {
                uiState.update { it.copy(isLoading = true) }
                // True re-enrolls with the previous transfer method, false unenrolls
                if (wasEnrolled) {
                    reenrollBalanceShield(settings)
                } else {
                    unenrollBalanceShield(settings)
                }
            }

            // The BaSh calls above are suspend calls, so tracking and Done happen only after they
            // return, whether they succeeded or failed.
            val userType = determineUserTypeUseCase()
            analyticsTracker.trackingManager.trackElementInteraction(
                elementName = "done",
                screenName = "Cash Out Link Enrollment Confirmation",
                parameters = mapOf("userType" to userType.value),
            )
            mutableEvents.emit(CashOutLinkMigrationCompleteEvent.Done)
        }
    }

    fun onScreenViewed() {
        viewModelScope.launch {
            val userType = determineUserTypeUseCase()
            analyticsTracker.trackingManager.trackScreenView(
                screenName = "Cash Out Link Enrollment Confirmation",
                parameters = mapOf("userType" to userType.value),
            )
        }
    }

    private suspend fun reenrollBalanceShield(
        balanceShieldAutoTransfer: BalanceShieldAutoTransferModel,
    ) {
        // This maps one enum to another by constant name, and valueOf throws
        // IllegalArgumentException if the name has no match.
        val previousMethod = BashStatusModel.BashTransferMethod.valueOf(
            balanceShieldAutoTransfer.transferMethod.name,
        )
        // This keeps the threshold and tip but sets the method to NONE. For example, settings
        // (5000, X, 100) send (5000, NONE, 100) first and then (5000, X, 100).
        val unenrollMethod = BalanceShieldAutoTransferRequestModel(
            selectedAutoTransferThresholdInCents = balanceShieldAutoTransfer.transferThresholdInCents,
            automaticTransferOption = BashStatusModel.BashTransferMethod.NONE,
            tipInCents = balanceShieldAutoTransfer.tipInCents,
        )

        when (val unenrollResult = autoTransferDataSource.createBalanceShieldAutoTransfer(unenrollMethod)) {
            is Try.Failure -> {
                reportBashError(
                    "BaSh unenroll before re-enroll failed",
                    unenrollResult.exception.message
                )
                // If the NONE step fails, the re-enroll request is never sent.
                return
            }
            is Try.Success -> {}
        }

        val reenroll = BalanceShieldAutoTransferRequestModel(
            selectedAutoTransferThresholdInCents = balanceShieldAutoTransfer.transferThresholdInCents,
            automaticTransferOption = previousMethod,
            tipInCents = balanceShieldAutoTransfer.tipInCents,
        )

        when (val result = autoTransferDataSource.createBalanceShieldAutoTransfer(reenroll)) {
            is Try.Failure -> reportBashError("BaSh re-enrollment failed", result.exception.message)
            is Try.Success -> {}
        }
    }

    /**
     * This sends the stored threshold and tip with the method set to NONE.
     */
    private suspend fun unenrollBalanceShield(
        balanceShieldAutoTransfer: BalanceShieldAutoTransferModel,
    ) {
        val alertSettings = BalanceShieldAutoTransferRequestModel(
            selectedAutoTransferThresholdInCents = balanceShieldAutoTransfer.transferThresholdInCents,
            automaticTransferOption = BashStatusModel.BashTransferMethod.NONE,
            tipInCents = balanceShieldAutoTransfer.tipInCents,
        )

        // Unlike reportBashError, a failure here only logs and does not set the pending flag.
        when (val result = autoTransferDataSource.createBalanceShieldAutoTransfer(alertSettings)) {
            is Try.Failure -> LoggerManagers.getManager().logEventWithDefaults(
                level = LogLevel.Error,
                event = "BaSh unenrollment failed",
                params = mapOf("reason" to (result.exception.message ?: "unknown")),
            )
            is Try.Success -> {}
        }
    }

    /**
     * Every failure that goes through here marks enrollment as pending before logging it.
     */
    private fun reportBashError(title: String, reason: String?) {
        cashOutSharedPrefs.bashMigrationEnrollmentPending = true
        LoggerManagers.getManager().logEventWithDefaults(
            level = LogLevel.Error,
            event = title,
            params = reason?.let { mapOf("reason" to it) } ?: emptyMap(),
        )
    }
}
