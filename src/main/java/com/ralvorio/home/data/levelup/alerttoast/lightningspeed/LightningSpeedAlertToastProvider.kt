/*
 * Turns the user's debit card status into a stream of alert toast states for the home screen. Five
 * inputs are combined: a dismissal toggle, the card status mapped to a toast type, a debug
 * override type, the bank account's last four digits and the enrolled products. Each combination
 * is mapped to an inner flow of Show/Hide states, and the inner flows are merged and deduplicated.
 * Card details are persisted in the debit card store, while the shown, dismissed and last-type
 * bookkeeping lives in the toast manager. Dismissing records a timestamp and flips the toggle so
 * the combination is evaluated again.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStatusDataSource
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStore
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * All updates to the alert toast via a new [AlertToastData] should be added inside the combine block
 * when we need to feed data in [LightningSpeedAlertToastDataModel].
 */
class LightningSpeedAlertToastProvider(
    private val alertToastDataModel: LightningSpeedAlertToastDataModel,
    private val alertToastManager: LightningSpeedAlertToastManager,
    private val alertToastDebitCardStatusDataSource: AlertToastDebitCardStatusDataSource,
    private val alertToastDebitCardStore: AlertToastDebitCardStore,
    private val alertToastDebugOverride: LightningSpeedAlertToastDebugOverride,
    private val lightningSpeedActionTracker: LightningSpeedActionTracker,
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars
) : AlertToastProvider {

    /**
     * Only its changes matter: dismiss flips it, which forces combine to emit again so the new
     * dismissal timestamp is checked.
     */
    private val visibleFlow = MutableStateFlow(false)

    /**
     * Loading states are filtered out of both repositories, so nothing is emitted until each has
     * settled. A non-success card result becomes null and then maps to None, and any non-Data bank
     * state yields a null last four. flattenMerge collects every inner flow concurrently, so a
     * Verified flow's delayed Hide can still arrive after later emissions.
     */
    private val alertToastFlow =
        combine(
            visibleFlow,
            alertToastDebitCardStatusDataSource.state
                .filter { it !is Loadable.Loading }
                .map { if (it is Result.Success) it.data else null }
                .map { mapDebitCardToType(it) }
                .distinctUntilChanged(),
            LightningSpeedAlertToastDebugOverride.debugOverrideState,
            homeRepository.userFinance
                .filter { it !is com.ralvorio.data.home.state.UserBankState.Loading }
                .map {
                    when (it) {
                        is UserBankState.Data -> it.data?.displayBankAccountLastFour
                        else -> null
                    }
                }
                .distinctUntilChanged(),
            productRepository.getLoadableProducts(),
        ) { visible, type, overrideType, lastFourBankAccountNumber, enrolledProductsLoadable ->
            mapToAlertToastModel(visible, type, overrideType, lastFourBankAccountNumber, enrolledProductsLoadable)
        }
            .flattenMerge()
            .distinctUntilChanged()

    /**
     * Branch order decides the type. For example, a Rejected card within 30 seconds of the tracked
     * timestamp skips VerificationFailed and falls through to the expiry and de-verified checks,
     * so it can come out as Expired, DeVerified or None.
     */
    private fun mapDebitCardToType(debitCardResponseModel: DebitCardResponseModel?): LightningSpeedAlertToastType {
        if (debitCardResponseModel == null || debitCardResponseModel.cardStatus == DebitCardResponseModel.CardStatusModel.Error) {
            return LightningSpeedAlertToastType.None
        }

        val cardStatus = debitCardResponseModel.cardStatus

        with(alertToastDebitCardStore) {
            // These locals capture the stored expiry before the Approved branch overwrites the
            // store, and they shadow the store properties inside this with block.
            val expiredMonth = expiredMonth
            val expiredYear = expiredYear
            if (cardStatus == DebitCardResponseModel.CardStatusModel.Approved &&
                debitCardResponseModel.active &&
                debitCardResponseModel.isVerified
            ) {
                // Only a fully approved, active and verified card is persisted. The later branches
                // fall back on these stored values when the response carries no expiry.
                lastFour = debitCardResponseModel.lastFour
                this.expiredYear = debitCardResponseModel.expirationYear
                this.expiredMonth = debitCardResponseModel.expirationMonth
                // A null status is stored as an empty string.
                this.cardStatus = cardStatus?.name ?: ""
                return LightningSpeedAlertToastType.Verified
            } else if (
                // more than 30 seconds since the last tracked card action
                Instant.now().epochSecond - lightningSpeedActionTracker.lightningSpeedAddedTimestampSeconds > 30L &&
                cardStatus == DebitCardResponseModel.CardStatusModel.Rejected
            ) {
                return LightningSpeedAlertToastType.VerificationFailed
            } else if (cardStatus == DebitCardResponseModel.CardStatusModel.Pending) {
                return LightningSpeedAlertToastType.None
            } else if (cardStatus == DebitCardResponseModel.CardStatusModel.NoCard) {
                return LightningSpeedAlertToastType.NoCard
            } else if (cardIsExpired(debitCardResponseModel, expiredMonth, expiredYear)) {
                return LightningSpeedAlertToastType.Expired
            } else if (!isExpired(expiredMonth, expiredYear) &&
                !debitCardResponseModel.isVerified &&
                debitCardResponseModel.active
            ) {
                return LightningSpeedAlertToastType.DeVerified
            }
        }

        return LightningSpeedAlertToastType.None
    }

    /**
     * The response's expiry is used only when both its month and year are non-zero. For example, a
     * response with 0/2027 falls back to the stored month and year.
     */
    private fun cardIsExpired(
        debitCardResponseModel: DebitCardResponseModel,
        expiredMonth: Int,
        expiredYear: Int,
    ) = if (debitCardResponseModel.expirationMonth != 0 && debitCardResponseModel.expirationYear != 0) {
        isExpired(debitCardResponseModel.expirationMonth, debitCardResponseModel.expirationYear)
    } else {
        isExpired(expiredMonth, expiredYear)
    }

    /**
     * The visible argument is not read here. Non-None types update the manager's bookkeeping
     * before the dismissal, shown and enrollment checks, so those side effects happen even when
     * the result is Hide.
     */
    private suspend fun mapToAlertToastModel(
        visible: Boolean,
        type: LightningSpeedAlertToastType,
        overrideType: LightningSpeedAlertToastType?,
        lastFourBankAccountNumber: String?,
        enrolledProductsLoadable: Loadable<EnrolledProducts>,
    ): Flow<AlertToastState> {
        // visible only re-triggers the combine after a dismiss
        if (enrolledProductsLoadable !is Result) {
            // A Loadable that is not a Result, such as one still loading, hides the toast. A
            // failed Result continues, and dataOrNull then yields null, which hides the toast at
            // the enrollment check.
            return flowOf(AlertToastState.Hide)
        }

        // override the card state check with overrideType, if present
        val overriddenType = overrideType ?: type

        val enrolledProducts = enrolledProductsLoadable.dataOrNull()

        if (overriddenType != LightningSpeedAlertToastType.None) {
            // a changed card state resets the dismissal so the new alert can show again
            if (alertToastManager.getLastKnownType() != overriddenType) {
                // A dismissal timestamp of 0 makes the elapsed-time check below pass at once for
                // the new type.
                alertToastManager.setTimestampAlertDismissed(timestamp = 0)
                alertToastManager.setShown(shown = false)
            }
            alertToastManager.setLastKnownType(overriddenType)
            if (overriddenType != LightningSpeedAlertToastType.Verified) {
                // This flag is what later allows a Verified toast to appear after the card
                // recovers.
                alertToastManager.setPreviouslyBroken(true)
            }
        }

        val timestampBeforeLastAlert = alertToastManager.getTimestampAlertDismissed()
        val currentTimestamp = alertToastManager.clockProvider.now().millis()
        // a dismissed alert stays hidden for 14 days
        if (currentTimestamp - timestampBeforeLastAlert < 1209600000L) {
            return flowOf(AlertToastState.Hide)
        }

        // "verified" is only shown once, after the card was broken before
        val showAlert = overriddenType != LightningSpeedAlertToastType.Verified ||
            !alertToastManager.getShown() &&
            alertToastManager.isPreviouslyBroken() &&
            overriddenType == LightningSpeedAlertToastType.Verified
        if (!showAlert) {
            return flowOf(AlertToastState.Hide)
        }

        // Toasts of any type require cash-out enrollment.
        if (enrolledProducts == null || !enrolledProducts.isCashOutEnrolled) {
            return flowOf(AlertToastState.Hide)
        }

        // The early-pay wording requires both the enrollment and the enabled config flag.
        val hasEarlyPayEnrollment = enrolledProducts.isEarlyPayEnrolled &&
            multiProductConfigVars.isEnabled()

        return when (overriddenType) {
            // The Verified toast cannot be closed by the user, so it hides itself after the
            // model's display duration.
            LightningSpeedAlertToastType.Verified -> flow {
                emit(AlertToastState.Show(createVerifiedToastData(hasEarlyPayEnrollment)))
                delay(alertToastDataModel.displayDurationMillis)
                emit(AlertToastState.Hide)
            }
            LightningSpeedAlertToastType.VerificationFailed -> {
                // The placeholder is filled with the bank account's last four digits. If those are
                // missing, the failure toast is hidden rather than shown with an unfilled
                // placeholder.
                with(lastFourBankAccountNumber) {
                    if (this != null) {
                        val alertToastText = alertToastDataModel.debitCardVerificationFailed
                            .replace("{DEBIT_CARD_LAST_FOUR}", this)

                        flowOf(
                            AlertToastState.Show(
                                createAlertToastData(overriddenType, alertToastText)
                            )
                        )
                    } else {
                        flowOf(AlertToastState.Hide)
                    }
                }
            }
            // mapDebitCardToType never returns Deleted, so this branch is reached through the
            // override type.
            LightningSpeedAlertToastType.Deleted -> {
                val alertToastText = if (hasEarlyPayEnrollment) {
                    alertToastDataModel.debitCardHasBeenDeletedEarlyPayAlertToastText
                } else {
                    alertToastDataModel.debitCardHasBeenDeletedAlertToastText
                }
                flowOf(AlertToastState.Show(createAlertToastData(overriddenType, alertToastText)))
            }
            LightningSpeedAlertToastType.DeVerified -> {
                val alertToastText = if (hasEarlyPayEnrollment) {
                    alertToastDataModel.debitCardHasBeenDeVerifiedEarlyPayAlertToastText
                } else {
                    alertToastDataModel.debitCardHasBeenDeVerifiedAlertToastText
                }
                flowOf(AlertToastState.Show(createAlertToastData(overriddenType, alertToastText)))
            }
            LightningSpeedAlertToastType.NoCard -> {
                val alertToastText = if (hasEarlyPayEnrollment) {
                    alertToastDataModel.noDebitCardEarlyPayAlertToastText
                } else {
                    alertToastDataModel.noDebitCardAlertToastText
                }
                flowOf(AlertToastState.Show(createAlertToastData(overriddenType, alertToastText)))
            }
            LightningSpeedAlertToastType.Expired -> {
                val alertToastText = if (hasEarlyPayEnrollment) {
                    alertToastDataModel.debitCardHasExpiredEarlyPayAlertToastText
                } else {
                    alertToastDataModel.debitCardHasExpiredAlertToastText
                }
                flowOf(AlertToastState.Show(createAlertToastData(overriddenType, alertToastText)))
            }
            LightningSpeedAlertToastType.None -> {
                flowOf(AlertToastState.Hide)
            }
        }
    }

    /**
     * Builds the success variant: white text on the success background, with a verification icon
     * and no close button.
     */
    private fun createVerifiedToastData(hasEarlyPayEnrollment: Boolean): AlertToastData {
        val message = if (hasEarlyPayEnrollment) {
            alertToastDataModel.debitCardVerifiedEarlyPayAlertToastText
        } else {
            alertToastDataModel.debitCardVerifiedAlertToastText
        }
        val alertToastText = StyleableText.Builder(R.string.common_alertToast_lightningSpeedCard_title).apply {
            addArgs(message)
            addStyleables(Styles(Style.Color(R.color.common_white_00)))
        }.build()

        return AlertToastData(
            type = LightningSpeedAlertToastType.Verified,
            iconLeft = R.drawable.ic_lightning_verification,
            text = alertToastText,
            background = R.color.alertToastSuccess,
            tint = R.color.common_white_00,
            closeable = false,
            showChevron = false,
        )
    }

    /**
     * Claims every LightningSpeedAlertToastType, so the caller routes show and dismiss for those
     * types here.
     */
    override fun supports(type: AlertToastType): Boolean = type is LightningSpeedAlertToastType

    override val state: Flow<AlertToastState> = alertToastFlow

    // Show is used to change the alert toast's displayed state for debit card.
    override fun show(type: AlertToastType) {
        // Marking the toast as shown stops the Verified toast from appearing again, until a change
        // of type resets the flag.
        alertToastManager.setShown(shown = true)
    }

    /**
     * The type argument is ignored. The recorded time starts the hidden window checked in
     * mapToAlertToastModel.
     */
    override fun dismiss(type: AlertToastType) {
        alertToastManager.setTimestampAlertDismissed(
            timestamp = alertToastManager.clockProvider.now().millis()
        )
        // Toggled to re-trigger the combine
        visibleFlow.value = !visibleFlow.value
    }

    /**
     * coroutineScope waits for the launched child, so this suspends until the refresh returns. A
     * failure from the refresh propagates out of this call.
     */
    override suspend fun awaitResult() {
        coroutineScope {
            launch {
                alertToastDebitCardStatusDataSource.refresh()
            }
        }
    }

    /**
     * A month or year of 0 is treated as unknown and never expired. A card stays valid through its
     * expiry month: 5/2025 is not expired in May 2025 but is in June 2025.
     */
    private fun isExpired(month: Int, year: Int): Boolean {
        if (month == 0 || year == 0) return false

        val now = ZonedDateTime.now()
        val nowMonth = now.monthValue
        val nowYear = now.year

        // The year comparison comes first, so any month in a later year counts as expired.
        if (nowYear > year || nowYear == year && nowMonth > month) {
            return true
        }
        return false
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Builds the warning variant used for every non-Verified type: grey text on a dark grey
         * background, closeable, with the message inserted into the shared title string.
         */
        fun createAlertToastData(
            alertType: LightningSpeedAlertToastType,
            alertToastText: String,
        ): AlertToastData {
            val alertToastTextStyled = StyleableText.Builder(R.string.common_alertToast_lightningSpeedCard_title).apply {
                addArgs(alertToastText)
                addStyleables(Styles(Style.Color(R.color.common_grey_10)))
            }.build()

            return AlertToastData(
                type = alertType,
                iconLeft = R.drawable.ic_warning_alert_icon,
                text = alertToastTextStyled,
                background = R.color.common_grey_80,
                tint = R.color.common_grey_10,
                closeable = true,
                showChevron = false,
            )
        }
    }
}
