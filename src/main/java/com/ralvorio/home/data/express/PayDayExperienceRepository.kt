/*
 * Produces a stream of payday treatment statuses from the user's enrolled products. When the
 * products report early pay enrollment, direct deposit data is refreshed and three flows (direct
 * deposit status, debit card status and home state) are combined. Any loading or failed input is
 * passed on as Loading or a generic Failure. Once all inputs have data, the most recent deposit is
 * checked against a 72-hour window and, if it falls inside, turned into PaydayExperienceData for
 * the UI.
 */
package com.ralvorio.home.data.express

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ordinalSuffix
import com.ralvorio.data.earlypay.models.hasPositiveFeeOrRestore
import com.ralvorio.data.earlypay.models.hasPositiveRestoreAmount
import com.ralvorio.data.earlypay.models.DirectDepositActivationStatus
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Every field is a val and the class keeps no other state, so each collection of
 * getPayDayExperience re-reads products and builds its combined flows again.
 */
class PayDayExperienceRepository(
    private val productRespository: ProductRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val homeRepository: HomeRepository,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars
) : PayDayExperienceRepositoryImpl {

    /**
     * flatMapLatest cancels the previous inner flow whenever products emit again, so only the
     * newest enrollment state drives the output.
     */
    fun getPayDayExperience(): Flow<Loadable<PaydayTreatmentStatus>> =
        productRespository.getLoadableProducts()
            .flatMapLatest { enrolledProductsLoadable ->
                payDayExperience(enrolledProductsLoadable)
            }

    /**
     * Returns NoStatus when the deposit or its UTC date resolves to null, or when the deposit is
     * more than 72 hours away. Otherwise it wraps the mapped data in GoToPayDayExperience.
     */
    private suspend fun shouldShowPayDayExperience(
        earlyPayState: EarlyPayState,
        isEarlyPayEnrolled: Boolean,
        depositAccountActiveEnrolled: Double?,
        ddaDepositThreshold: Long?
    ): PaydayTreatmentStatus {

        // Check if we have a valid (non-null) mostRecentDeposit
        val latestDepositUTCDate = earlyPayState.mostRecentDeposit?.receivedDateUtc?.getOrNull()
            ?: return PaydayTreatmentStatus.NoStatus

        // Moving the date to UTC keeps the same instant; Duration.between compares instants, so
        // the zone only matters for consistency.
        val depositDate = latestDepositUTCDate.withZoneSameInstant(ZoneOffset.UTC)
        val currentDateTime = ZonedDateTime.now(ZoneOffset.UTC)
        // abs() makes the check symmetric: a deposit dated 10 hours in the future counts as 10
        // hours, the same as one 10 hours ago.
        val timeBetween = Duration.between(depositDate, currentDateTime).abs()
        // toHours truncates, so 72 hours 59 minutes gives 72 and still passes the "> 72" test; 73
        // hours or more gives NoStatus.
        val numberOfHoursPassed = timeBetween.toHours()

        // Check if the current datatime is within 72 hours of payday deposit
        if (numberOfHoursPassed > 72)
            return PaydayTreatmentStatus.NoStatus

        return PaydayTreatmentStatus.GoToPayDayExperience(
            mapPayDayExperienceData(
                earlyPayState,
                isEarlyPayEnrolled,
                depositAccountActiveEnrolled,
                ddaDepositThreshold
            )
        )
    }

    private suspend fun mapPayDayExperienceData(
        earlyPayState: EarlyPayState,
        isEarlyPayEnrolled: Boolean,
        depositAccountActiveEnrolled: Double?,
        ddaDepositThreshold: Long?
    ): PaydayExperienceData {

        // When cashout is disabled in config, the message flag is false and no preference or use
        // case is read. Because && short-circuits below, the experiment use case runs only when
        // the other three conditions already hold.
        val expressAvailabilityStatus = if (!neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
            false
        } else {
            // A missing preference key counts as not seen.
            val booleanValue = sharedPrefsRepository.getBoolean("neobank_cashout_message_seen", false)
            val isActive = earlyPayState.directDepositActivationStatus == DirectDepositActivationStatus.Active
            // The threshold is divided by 100 before comparison, so 50000 becomes 500.0 and a
            // deposit of exactly 500.0 passes.
            val ddaThreshold = ddaDepositThreshold?.toDouble()?.div(100)
            // A null deposit amount or a null threshold makes the deposit count as below
            // threshold.
            val isAboveThreshold = depositAccountActiveEnrolled?.let { deposit ->
                ddaThreshold?.let { threshold -> deposit >= threshold } ?: false
            } ?: false

            // All conditions must be true: not seen, active, above threshold, and experiment enabled
            val shouldShowMessage = !booleanValue && isActive && isAboveThreshold &&
                isNeobankDDUpgradeExperimentEnabledUseCase.execute()
            shouldShowMessage
        }

        // The date is read again here; when reached through shouldShowPayDayExperience it is
        // non-null, but the null path is still handled.
        val latestDepositUTCDate = earlyPayState.mostRecentDeposit?.receivedDateUtc?.getOrNull()
        // The ordinal suffix for the day is put inside quotes in the pattern, so the formatter
        // prints it as literal text after the day number. The month name is formatted for
        // Locale.US.
        val payDateFormatted = latestDepositUTCDate?.let { date ->
            DateTimeFormatter.ofPattern("MMMM d'${date.dayOfMonth.ordinalSuffix()}', yyyy", Locale.US).format(date)
        }
        // Unlike the other amounts, the deposit amount stays null when there is no deposit instead
        // of defaulting to zero cents.
        val payday = earlyPayState.mostRecentDeposit?.depositAmountCents
        val lbaDeposit = earlyPayState.mostRecentDeposit?.lbaTransferAmountCents ?: Cents(zeroValue)
        val accessedLBAAmount = earlyPayState.mostRecentDeposit?.accessedAmountCents ?: Cents(zeroValue)
        // The label joins bankName and lbaLast4 with a space, and falls back to "Your Bank" only
        // when there is no deposit.
        val lbaValue =
            earlyPayState.mostRecentDeposit?.let {
                "${it.bankName} ${it.lbaLast4}"
            } ?: "Your Bank"

        val employer = earlyPayState.mostRecentDeposit?.employerName ?: ""
        val depositRecoveryAmount = earlyPayState.mostRecentDeposit?.remainingRecoveryAmountCents ?: Cents(zeroValue)
        val recovereSavingsAmount = earlyPayState.mostRecentDeposit?.securedAvailableAmountCents ?: Cents(zeroValue)
        // The "== true" comparison turns a missing deposit into false for both flags.
        val shouldShowRestoreBanner = earlyPayState.mostRecentDeposit?.hasPositiveRestoreAmount() == true
        val shouldShowPendingView = earlyPayState.mostRecentDeposit?.hasPositiveFeeOrRestore() == true


        return PaydayExperienceData(
            payDateUtc = latestDepositUTCDate,
            payDate = payDateFormatted,
            ddAmount = payday,
            ddSpentAmount = accessedLBAAmount,
            ddSentAmount = lbaDeposit,
            remainingRecoveryAmountCents = depositRecoveryAmount,
            bankName = lbaValue,
            employer = employer,
            addedCardAvailableBalance = recovereSavingsAmount,
            isRalvoRioCardActive = isEarlyPayEnrolled,
            showRepaymentCopy = shouldShowRestoreBanner,
            showFees = shouldShowPendingView,
            showNeobankCashoutMessage = expressAvailabilityStatus
        )
    }

    // Combine early pay data and user state and user finance state, and map it to the payday experience
    private suspend fun combineEarlyPayData(earlyPayStateLoadable: Loadable<EarlyPayState>, userState: UserState, userFinanceState: UserFinanceState,): Loadable<PaydayTreatmentStatus> {
        // Branch order matters: any Loading input wins over an error in another input, and an
        // error wins over partial data.
        return when {
            earlyPayStateLoadable is Loadable.Loading || userState is UserState.Loading || userFinanceState is UserFinanceState.Loading -> Loadable.Loading()
            // All three error sources collapse into one generic RalvorioException, so the original
            // cause is not carried forward.
            earlyPayStateLoadable is Result.Failure || userState is UserState.Error || userFinanceState is UserFinanceState.Error -> Result.Failure(RalvorioException("Error loading PayDayExperience data"))
            earlyPayStateLoadable is Result.Success && userState is UserState.Data && userFinanceState is UserFinanceState.Data -> {
                val earlyPayState = earlyPayStateLoadable.data
                // The card account status fills the enrolled flag that becomes
                // recentPayDayEnrolledToRalvorio.
                val isCardAccountEnrolled = userState.data.products.isCardAccountActive()
                // Safe calls leave this null when products or deposit status is absent, which
                // later makes the threshold check false.
                val depositAccountActiveEnrolled = userState.data.products?.depositAccountStatus?.recentDepositAmount
                val ddaDepositThreaHold = userFinanceState.data.ddaDepositThreshold
                Result.Success(shouldShowPayDayExperience(earlyPayState, isCardAccountEnrolled,depositAccountActiveEnrolled,ddaDepositThreaHold))
            }
            else -> Loadable.Loading()
        }
    }

    // Observe early pay data and user state and user finance state
    private suspend fun payDayExperience(enrolledProductsLoadable: Loadable<EnrolledProducts>): Flow<Loadable<PaydayTreatmentStatus>> {
        // A products state that is neither Loading, Failure nor Success is reported as Loading.
        return when {
            enrolledProductsLoadable is Loadable.Loading -> flowOf(Loadable.Loading())
            enrolledProductsLoadable is Result.Failure -> flowOf(Result.Failure(RalvorioException("Error loading PayDayExperience data")))
            enrolledProductsLoadable is Result.Success -> {
                // Users not enrolled in early pay get NoStatus right away, and none of the other
                // repositories are touched.
                if (!enrolledProductsLoadable.data.isEarlyPayEnrolled) {
                    flowOf(Result.Success(PaydayTreatmentStatus.NoStatus))
                } else {
                    // The refresh is requested each time an enrolled Success arrives from
                    // products, before the combined flow is built.
                    directDepositApiRepository.refresh(true)
                    // combine emits only after each of the three flows has emitted at least once.
                    // After that, it recomputes the status on every emission from any of them.
                    combine(
                        directDepositApiRepository.observeDirectDepositStatus(),
                        homeRepository.debitCardStatus,
                        homeRepository.homeState,
                    ) { earlyPayStateLoadable, userState, userFinanceState ->
                        combineEarlyPayData(earlyPayStateLoadable, userState, userFinanceState)
                    }
                }
            }
            else -> flowOf(Loadable.Loading())
        }
    }

    companion object {
        /**
         * Used as the zero-cents default for the amounts missing when there is no deposit.
         */
        private const val zeroValue = 0
    }
}
