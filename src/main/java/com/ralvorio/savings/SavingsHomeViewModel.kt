/*
 * Drives the savings home screen by running a fixed chain of checks in a coroutine and turning the
 * outcome into a HomeSavingsState plus at most one navigation event. State and navigation each
 * live in a MutableLiveData that is exposed through a read-only LiveData. Every path through
 * loadData sets loading to true first and back to false before it emits anything.
 * handleOnboardingResult sends the outcome of onboarding either back into loadData or to a
 * KYC-failed or cancelled event. A tip-jar 404 triggers an onboarding sync that chooses between
 * multi-product and plain onboarding.
 */
package com.ralvorio.savings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.routing.IntentResult
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.models.HomeSavingsNavigationEvent
import com.ralvorio.savings.models.HomeSavingsState
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

public class SavingsHomeViewModel(
    private val tipJarsRepository: TipJarsRepository,
    private val savingsSharedPrefs: SavingsSharedPrefs,
    private val depositBlockUseCase: DepositBlockUseCase,
    private val savingsConfigVars: SavingsConfigVars,
    private val savingsOnboardingRepository: SavingsOnboardingRepository,
) : ViewModel() {
    @VisibleForTesting
    internal val stateLiveData = MutableLiveData<HomeSavingsState>()

    /**
     * This is the same object as stateLiveData, so every value set there reaches observers here,
     * who cannot write to it.
     */
    public val state: LiveData<HomeSavingsState> = stateLiveData

    @VisibleForTesting
    internal val navigationEventLiveData = MutableLiveData<SingleEvent<HomeSavingsNavigationEvent>>()

    public val navigationEvents: LiveData<SingleEvent<HomeSavingsNavigationEvent>> =
        navigationEventLiveData

    /**
     * A null result falls through to the cancelled branch, because the safe calls yield null and
     * null == true is false. hasCompletedSignUp is checked before kycHardFailed, so a result with
     * both set reloads data.
     */
    public fun handleOnboardingResult(
        result: IntentResult.ProductOnboardingResult?,
        onboardingSource: OnboardingSource,
    ) {
        if (result?.hasCompletedSignUp == true) {
            // Passes force = true so that the tip-jar request after sign-up goes through the
            // forced path of getTipJarsResponse.
            loadData(true, onboardingSource)
        } else {
            if (result?.kycHardFailed == true) {
                setSingleEventValue(
                    navigationEventLiveData,
                    HomeSavingsNavigationEvent.KycHardFailed,
                )
            } else {
                val showIntro = savingsConfigVars.fallbackShowIntroOnboarding
                // postValue hands the value to the main thread later, so this branch can be called
                // from any thread, while the other branches use setSingleEventValue.
                navigationEventLiveData.postValue(
                    SingleEvent(
                        HomeSavingsNavigationEvent.OnboardingCancelled(showIntro),
                    ),
                )
            }
        }
    }

    /** [reloadData] forces a fresh tip-jar fetch. */
    public fun reloadData(onboardingSource: OnboardingSource) {
        loadData(true, onboardingSource)
    }

    /**
     * The checks run in a fixed order: app update, enrollment status, KYC, then tip jars. Each early
     * exit clears loading before it emits its navigation event.
     */
    public fun loadData(
        force: Boolean = false,
        onboardingSource: OnboardingSource = OnboardingSource.DefaultHomeScreen,
    ) {
        // Every check runs in one viewModelScope coroutine, which uses the main dispatcher, so
        // setting .value directly is allowed, and the work stops when the view model is cleared.
        viewModelScope.launch {
            // Each load starts from a fresh loading state, which drops any error left from an
            // earlier load.
            stateLiveData.value = HomeSavingsState(isLoading = true)
            if (depositBlockUseCase.needsAppUpdate()) {
                stateLiveData.value = HomeSavingsState(isLoading = false)
                setSingleEventValue(
                    navigationEventLiveData,
                    HomeSavingsNavigationEvent.NeedsAppUpdate,
                )
                return@launch
            }
            // check enrollment status state before calling getTipJars
            when (val status = depositBlockUseCase.isEnrollmentStatusInactive()) {
                // The error state carries a generic network message rather than an exception from
                // the call, and no navigation event is emitted.
                null -> {
                    // Null means the network call failed
                    stateLiveData.value = HomeSavingsState(
                        isLoading = false,
                        error = RalvorioException(NetworkErrorStringsDataModel.networkErrorDefaultText),
                    )
                    return@launch
                }
                // An inactive enrollment ends the load with the closed-account event before any
                // KYC check or tip-jar request.
                true -> {
                    stateLiveData.value = HomeSavingsState(isLoading = false)
                    setSingleEventValue(
                        navigationEventLiveData,
                        HomeSavingsNavigationEvent.ClosedAccount,
                    )
                    return@launch
                }
                else -> { /* continue */ }
            }

            // Early return if KYC is needed
            if (savingsConfigVars.isTipYourselfKycInterceptEnabled && depositBlockUseCase.isActiveAndShowKycIntercept()) {
                // Because && short-circuits, isActiveAndShowKycIntercept is called only when the
                // intercept config is enabled.
                stateLiveData.value = HomeSavingsState(
                    isLoading = false,
                )

                setSingleEventValue(
                    navigationEventLiveData,
                    HomeSavingsNavigationEvent.NeedsKyc,
                )
                return@launch
            }

            // force is passed straight through: loadData() with its defaults passes false, while
            // reloadData and a completed sign-up pass true.
            when (val getTipJarsTry = tipJarsRepository.getTipJarsResponse(force)) {
                is Try.Success -> {
                    // user is already onboarded, so clear the onboarding status from sharedPrefs
                    // this will clear the status saved from the onboarding flow
                    savingsSharedPrefs.clearOnboardingStatus()

                    stateLiveData.value = HomeSavingsState(isLoading = false)

                    // The successful response is serialized and carried inside the ReturningUser
                    // event.
                    val tipJarsResponseJson = tipJarsRepository.serialize(getTipJarsTry.value)
                    setSingleEventValue(
                        navigationEventLiveData,
                        HomeSavingsNavigationEvent.ReturningUser(tipJarsResponseJson),
                    )
                }
                is Try.Failure -> {
                    val exception = getTipJarsTry.exception
                    // Only an HttpException yields a status code. Any other failure gives null
                    // here and ends in the error state below.
                    val httpStatusCode = (exception as? HttpException)?.statusCode
                    // A 404 leads into onboarding instead of an error state.
                    if (httpStatusCode == 404) {
                        // A true result picks the multi-product flow with a chosen enrollment
                        // product. A false result falls back to the plain Onboarding event.
                        val user = savingsOnboardingRepository.syncOnboardingState()
                        if (user) {
                            // Store the saving source used to trigger onboarding.
                            savingsOnboardingRepository.saveOnboardingSource(onboardingSource)
                            // Update UI state
                            stateLiveData.value = HomeSavingsState(
                                isLoading = false,
                            )
                            // Pick the enrollment product for the onboarding source.
                            val product = when (onboardingSource) {
                                // Privonor gets its own enrollment product only while its config
                                // is enabled. Every other source uses Savings.
                                OnboardingSource.Privonor -> if (savingsConfigVars.useSavingsPrivonorProductFunnel) {
                                    EnrollmentProduct.SavingsPrivonor
                                } else {
                                    EnrollmentProduct.Savings
                                }
                                OnboardingSource.CashbackRewards -> EnrollmentProduct.Savings
                                else -> EnrollmentProduct.Savings
                            }
                            // For example, Privonor with useSavingsPrivonorProductFunnel true
                            // gives MultiProductOnboarding(SavingsPrivonor). With that flag false,
                            // or for any other source, the result is
                            // MultiProductOnboarding(Savings).
                            val event = HomeSavingsNavigationEvent.MultiProductOnboarding(
                                enrollmentProduct = product,
                            )
                            setSingleEventValue(navigationEventLiveData, event)
                        } else {
                            // Positive scenario, as let it continue with old behaviour when sync failed
                            stateLiveData.value = HomeSavingsState(isLoading = false)
                            setSingleEventValue(
                                navigationEventLiveData,
                                HomeSavingsNavigationEvent.Onboarding,
                            )
                            return@launch
                        }
                    } else {
                        // Any failure that is not a 404, including exceptions that are not HTTP
                        // errors, puts the original exception into state and emits no navigation
                        // event.
                        stateLiveData.value = HomeSavingsState(
                            isLoading = false,
                            error = exception,
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    public companion object {
        public const val initialValue: Int = 0
    }
}
