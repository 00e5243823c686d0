/*
 * Supplies onboarding data by combining network calls, shared preferences and config values. The
 * main path is clearOnboardingState: it forces the product enrollment data source to refresh,
 * waits for a settled result and maps it to domain summaries. getCashOutProductEnrollmentDate
 * reads the cashout enrollment time from that result. fetchFunnelStep uses that time, or a stored
 * date, to decide whether the user is outside the first-cashout window, and resolveNextStep uses
 * that decision to pick a UI state. The other methods each wrap a single API call in a Try.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserialize
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.onboarding.enrollment.mappers.DomainMappers
import com.ralvorio.data.onboarding.enrollment.models.DeviceLoginHistory
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.data.onboarding.enrollment.toProductFunnelDomain
import com.ralvorio.data.onboarding.enrollment.toProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.toProductEnrollmentWaitlistStatusDomain
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.RegistrationStatusData
import com.ralvorio.network.nativeapi.model.UserProfile
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.onboardingexternal.model.ProductFunnelStepDecisionRequest
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.util.extensions.toTry
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Keeps no mutable state of its own; clearOnboardingState can update shared state in the
 * enrollment data source and in multiProductConfigVars.
 */
class OnboardRepositoryImpl(
    private val nativeApi: NativeApi,
    private val userExternalApi: UserExternalApi,
    private val onboardingExternalApi: OnboardingExternalApi,
    private val configVars: FirstCashoutConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val serializer: JsonSerializer,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val productEnrollmentDataSource: ProductEnrollmentDataSource,
    domainMappers: DomainMappers,
    private val estClockProvider: ClockProvider,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase
) : OnboardRepository {

    /**
     * Returns null if the app-config request fails or its profile has no clean phone number;
     * otherwise returns the phone number read from the JSON in messageRaw.
     */
    override suspend fun loadOnboardingState(): String? {
        val fetchUserResponse = nativeApi.getAppConfig().toTry().getOrNull()
        val userProfile =
            fetchUserResponse?.let { serializer.deserialize<UserProfile>(it.messageRaw) }
        return userProfile?.cleanPhoneNumber
    }

    /**
     * Any exception from the enroll call becomes a failed Try rather than being thrown.
     */
    override suspend fun enrollInProduct(product: EnrollmentProduct): Try<ProductFunnelDomain> =
        Try { onboardingExternalApi.enrollProductFunnelByProductName(product.value) }
            .map { it.toProductFunnelDomain() }

    /**
     * A true result from fetchFunnelStep means the user is excluded, so it wins over any
     * configured state.
     */
    override suspend fun resolveNextStep(state: String, step: Int?): FirstCashoutUiState {
        val satisfy = fetchFunnelStep(step)
        if (satisfy) return FirstCashoutUiState.UNSUPPORTED
        // Pending states are checked before good-to-go states, so a state listed in both resolves
        // to PENDING; a state in neither is UNSUPPORTED.
        if (configVars.firstCashoutPendingStates.contains(state)) return FirstCashoutUiState.PENDING
        if (configVars.firstCashoutGoodToGoStates.contains(state)) return FirstCashoutUiState.GOOD_TO_GO
        return FirstCashoutUiState.UNSUPPORTED
    }

    /**
     * Asks for device logins in a window that ends now and starts
     * onboardingReentryPromptExpirationMinutes earlier. For example, with 30 minutes at 10:00 the
     * window is 09:30 to 10:00.
     */
    override suspend fun fetchEnrollmentProducts(): Try<DeviceLoginHistory> {
        // Only the provider clock's zone is used here; the time itself comes from the system
        // clock. ISO_LOCAL_DATE_TIME then formats it without any offset.
        val zonedDate = ZonedDateTime.now(estClockProvider.clock.zone)
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val startDateTime = zonedDate.format(formatter)
        val endDateTime = zonedDate
            .minusMinutes(
                multiProductConfigVars.onboardingReentryPromptExpirationMinutes
            ).format(formatter)
        // The earlier time, named endDateTime here, is passed first and the current time second.
        return userExternalApi.getDeviceLoginWithinTimeRange(endDateTime, startDateTime).toTry()
            .map { DomainMappers.toDeviceLoginHistory(it) }
    }

    /**
     * Returns true when the first-cashout flow should not apply to the user.
     */
    override suspend fun fetchFunnelStep(step: Int?): Boolean {
        val isActiveRalvoRioPayrollResult = isActiveRalvoRioPayrollUseCase.execute()
        // An active RalvoRio payroll user is always excluded, whatever the cashout date. A failed
        // lookup falls through to the date check.
        if (isActiveRalvoRioPayrollResult is Result.Success && isActiveRalvoRioPayrollResult.data) return true
        // With validation disabled, the date comes from shared prefs; otherwise it comes from a
        // forced enrollment reload, which falls back to epoch 0 when no cashout date is found.
        val firstCashoutDate: Instant = if (!configVars.isOnboardingCashoutDateValidationEnabled) {
            Instant.ofEpochMilli(onboardingSharedPrefs.cashoutDateMillis)
        } else {
            getCashOutProductEnrollmentDate()
        }
        // An epoch-0 date gives a very large difference, so that user always counts as outside the
        // window.
        val timeDiff = ChronoUnit.MILLIS.between(firstCashoutDate, Instant.now())
        // The window is in days, converted to milliseconds. For example, 7 days gives 7 ×
        // 86,400,000 = 604,800,000 ms.
        val isNotInModalWindow =
            timeDiff >= configVars.expandedOnboardingModeWindowDays * (24 * 60 * 60 * 1000L)
        // Without a step, the user is excluded if they are outside the window or have already
        // acknowledged the exclusion.
        val currentStep = step ?: return isNotInModalWindow || onboardingSharedPrefs.isFirstCashoutExclusionAcknowledged
        // With a step, any step above 0 excludes the user, and so does being outside the window.
        return currentStep > 0 || isNotInModalWindow
    }

    override suspend fun saveRegistrationStatus(data: RegistrationStatusData): Try<Unit> =
        nativeApi.updateRegistrationStatus(data).toTry()

    /**
     * Runs a full enrollment reload only for its side effects; the mapped result is discarded.
     */
    override suspend fun fetchConfiguration() {
        clearOnboardingState()
    }

    override suspend fun clearOnboardingState(): ProductEnrollmentData {
        // A forced refresh makes the state collected below reflect a new fetch; the null argument
        // is passed as is.
        productEnrollmentDataSource.refresh(null, forceRefresh = true)
        // Wait for the first settled state, skipping initial and loading ones
        val dataSourceState = productEnrollmentDataSource.state
            .filter { it !is Loadable.Loading && it !is Loadable.Initial }
            .first()
        // Any other settled state throws IllegalStateException with the message "invalid state".
        check(dataSourceState is Result.Success || dataSourceState is Result.Failure) {
            "invalid state"
        }
        return when (dataSourceState) {
            is Result.Success -> {
                val signupProductFunnels = dataSourceState.data
                // The multi-product flag is updated only when the response includes it; a null
                // leaves the current setting unchanged.
                signupProductFunnels.isMultiProductEnabled?.let {
                    multiProductConfigVars.setEnabled(it)
                }
                val productFunnelSummary = buildList {
                    for (productFunnelSummary in signupProductFunnels.productFunnelSummary) {
                        add(
                            ProductFunnelSummaryDomain(
                                name = productFunnelSummary.name,
                                waitlistStatus = productFunnelSummary.waitlistStatus?.toProductEnrollmentWaitlistStatusDomain(),
                                enrollmentStatus = productFunnelSummary.status.toProductEnrollmentStatusDomain(),
                                updatedAtUtcDate = productFunnelSummary.updatedAtUtcDate?.let {
                                    // Timestamps are parsed as UTC, and summaries keep the order
                                    // of the response.
                                    DateUtils.parseDateTime(
                                        it,
                                        ZoneId.of("UTC")
                                    )
                                },
                                ineligibleReason = ProductEnrollmentIneligibilityReasonDomain.fromString(
                                    productFunnelSummary.ineligibleReason
                                )
                            )
                        )
                    }
                }
                ProductEnrollmentData.Data(productFunnelSummary)
            }

            // A 400 response means the user is not enrolled in the experiment
            is Result.Failure -> when ((dataSourceState.error as? HttpException)?.statusCode) {
                400 -> ProductEnrollmentData.NoEnrolledInExperiment
                else -> ProductEnrollmentData.Error(dataSourceState.error)
            }
        }
    }

    /**
     * Each call forces a full enrollment reload through clearOnboardingState.
     */
    suspend fun getCashOutProductEnrollmentDate(): Instant {
        return ((clearOnboardingState() as? ProductEnrollmentData.Data)
            ?.products
            ?.let {
                var cashOutProduct =
                    it.find { it.name.equals(EnrollmentProduct.CashoutLink.value, ignoreCase = true) }
                val legacyProduct =
                    it.find { it.name.equals(EnrollmentProduct.CashOut.value, ignoreCase = true) }
                // The CashoutLink entry is used only when its status is active; otherwise the
                // legacy CashOut entry is used, whatever its own status. A missing CashoutLink
                // entry also falls back to the legacy one.
                if (cashOutProduct?.enrollmentStatus !in ProductEnrollmentData.Data.activeStatuses) {
                    cashOutProduct = legacyProduct
                }
                // No data, no matching product or no update time all lead to epoch 0 below.
                cashOutProduct?.updatedAtUtcDate?.toInstant()
            } ?: Instant.ofEpochMilli(0))
    }

    override suspend fun recordFunnelStepDecision(
        productName: String,
        stepName: String,
        decision: ProductFunnelStepDecision
    ): Try<*> {
        // Converts the domain decision to the network enum of the same name, Skip to SKIP and
        // Complete to COMPLETE.
        val decisionDto = when (decision) {
            ProductFunnelStepDecision.Skip -> com.ralvorio.network.onboardingexternal.model.ProductFunnelStepDecision.SKIP
            ProductFunnelStepDecision.Complete -> com.ralvorio.network.onboardingexternal.model.ProductFunnelStepDecision.COMPLETE
        }
        val request = ProductFunnelStepDecisionRequest(decision = decisionDto)
        // The response is returned untyped in the Try, and exceptions from the override call
        // become a failed Try.
        return Try {
            onboardingExternalApi.overrideProductFunnelByProductNameAndDecision(
                productName = productName,
                funnelStepName = stepName,
                productFunnelStepDecisionRequest = request
            )
        }
    }

}
