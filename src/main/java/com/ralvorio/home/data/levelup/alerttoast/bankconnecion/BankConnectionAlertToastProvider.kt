/*
 * Turns the user's bank connection status into the alert toast state shown on the home screen.
 * Four sources are combined: the bank state mapped to a connection category, a debug override,
 * enrolled products and payroll status. Each run reads and writes shared-prefs flags that remember
 * the last category and whether the connection was ever broken. Those flags decide whether a
 * "restored" toast may appear. Broken categories give a closeable error toast, while a restored
 * connection gives a green toast that hides itself after three seconds; calling show() marks that
 * restored toast as already seen.
 */
package com.ralvorio.home.data.levelup.alerttoast.bankconnecion

import com.ralvorio.home.R
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.data
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.BankConnectionRestored
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.ConnectionDeleted
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.IncompleteLoginCredentials
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.InvalidLoginCredentials
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.MissingAccountOrRoutingNumber
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.None
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.RequiresMfaReset
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType.RequiresUserInteraction
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Exposes a single state flow and records in shared prefs when the toast has been shown; dismissal
 * and result waiting do nothing here.
 */
class BankConnectionAlertToastProvider(
    homeRepository: HomeRepository,
    private val alertToastManager: BankConnectionAlertToastManager,
    private val alertToastDebugOverride: BankConnectionAlertToastDebugOverride,
    private val alertToastDataModel: BankConnectionAlertToastDataModel,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase
) : AlertToastProvider {

    /**
     * Resolved from the manager on every access, so all prefs reads and writes below go through
     * whatever repository the manager holds at that moment.
     */
    private val sharedPrefsRepository get() = alertToastManager.sharedPrefsRepository

    /**
     * Any of the four sources emitting re-runs this whole block, including its prefs writes. Only
     * the backend stream is deduplicated, so product, payroll or override emissions can re-run it
     * with an unchanged category.
     */
    override val state: Flow<AlertToastState> = combine(
        homeRepository.userFinance
            .filterIsInstance<UserBankState.Data>()
            .map { it.data.getBankConnectionType() }
            .distinctUntilChanged(),
        alertToastDebugOverride.overrideFlow,
        productRepository.getLoadableProducts(),
        isActiveRalvoRioPayrollUseCase.asFlow()
    ) { fromBackend: BankConnectionAlertToastType, overrideType: BankConnectionAlertToastType?, enrolledProducts, isActiveRalvoRioPayroll ->
        if (enrolledProducts !is Result) return@combine flowOf(AlertToastState.Hide)
        // Like the products check above, a payroll status that is not yet a Result hides the toast
        // and skips every prefs update below.
        if (isActiveRalvoRioPayroll !is Result) return@combine flowOf(AlertToastState.Hide)

        // A non-null debug override always wins over the category derived from the backend.
        val connectionType = overrideType ?: fromBackend
        val products: EnrolledProducts? = enrolledProducts.data
        // A Result with no payroll data counts as not an active payroll user.
        val activeRalvoRioPayroll = isActiveRalvoRioPayroll.data ?: false
        val onboardingActive = onboardingSharedPrefs.isOnboardingEnabled()
        // Rebuilds the stored category from its type name; None, a missing key or an unrecognised
        // string all become null.
        val lastKnownConnectionType = when (sharedPrefsRepository.getString(LAST_KNOWN_CONNECTION_TYPE_KEY)) {
            BankConnectionRestored.typeName -> BankConnectionRestored
            MissingAccountOrRoutingNumber.typeName -> MissingAccountOrRoutingNumber
            RequiresMfaReset.typeName -> RequiresMfaReset
            ConnectionDeleted.typeName -> ConnectionDeleted
            RequiresUserInteraction.typeName -> RequiresUserInteraction
            InvalidLoginCredentials.typeName -> InvalidLoginCredentials
            IncompleteLoginCredentials.typeName -> IncompleteLoginCredentials
            else -> null
        }

        // A category change since the last run clears the shown flag so a later restore can show
        // again. For example, stored InvalidLoginCredentials and now BankConnectionRestored resets
        // it to false. Because None reads back as null, a None category clears the flag on every
        // run.
        if (connectionType != lastKnownConnectionType) {
            sharedPrefsRepository.putBoolean(IS_VERIFIED_ALERT_TOAST_SHOWN_KEY, false)
        }

        // Store last derived connection type to detect changes
        sharedPrefsRepository.putString(LAST_KNOWN_CONNECTION_TYPE_KEY, connectionType.typeName)

        // Every non-restored category, None included, marks the connection as previously broken;
        // nothing in this class sets this flag back to false.
        if (connectionType != BankConnectionRestored) {
            sharedPrefsRepository.putBoolean(IS_VERIFIED_ALERT_TOAST_PREVIOUSLY_BROKEN_KEY, true)
        }

        // Prevent showing the verified alert toast if:
        // 1. It has already been shown, or
        // 2. We don’t have a previously broken state cached
        // (Only show restored toast if earlier the connection was broken and is now verified)
        val shouldPreventShowingVerifiedAlertToastIfAlreadyShown =
            connectionType == BankConnectionRestored &&
                    (
                            (
                                    sharedPrefsRepository.getBoolean(IS_VERIFIED_ALERT_TOAST_SHOWN_KEY, false) ||
                                            !sharedPrefsRepository.getBoolean(IS_VERIFIED_ALERT_TOAST_PREVIOUSLY_BROKEN_KEY, false)
                                    ) && connectionType == BankConnectionRestored
                            )

        // These checks come after the prefs writes, so the stored category and flags stay current
        // even while onboarding keeps the toast hidden.
        if (shouldPreventShowingVerifiedAlertToastIfAlreadyShown || onboardingActive) {
            return@combine flowOf(AlertToastState.Hide)
        }

        // Don't show Bank Connection Alert Toasts to active RalvoRio Payroll users
        if (activeRalvoRioPayroll) return@combine flowOf(AlertToastState.Hide)

        // True only when the user has early pay, lacks cash out and the multi-product config is
        // enabled; missing product data counts as not enrolled.
        val isEarlyPayOnlyUser = (products?.isEarlyPayEnrolled ?: false) &&
                !(products?.isCashOutEnrolled ?: false) &&
                multiProductConfigVars.isEnabled()

        // The restored toast is a timed flow; because of flatMapLatest, any new upstream emission
        // cancels its pending three-second hide.
        if (connectionType == BankConnectionRestored) {
            return@combine mapToAlertToastModel(
                isEarlyPayOnlyUser
            )
        }

        // Each error category picks an early-pay or a general text where one exists, then builds
        // the same red, closeable toast styling.
        val alertToastData = when (connectionType) {
            MissingAccountOrRoutingNumber -> {
                val missingAccountAndRoutingAlertToastText = if (isEarlyPayOnlyUser)
                    alertToastDataModel.bankConnectionMissingAccountAndRoutingEarlyPayAlertToastText
                else
                    alertToastDataModel.bankConnectionMissingAccountAndRoutingAlertToastText
                buildAlertToastData(
                    missingAccountAndRoutingAlertToastText, connectionType
                )
            }

            IncompleteLoginCredentials -> {
                val connectionUnverifiedAlertToastText = if (isEarlyPayOnlyUser)
                    alertToastDataModel.bankConnectionConnectionEarlyPayGenericError
                else
                    alertToastDataModel.bankConnectionConnectionGenericError
                buildAlertToastData(
                    connectionUnverifiedAlertToastText, connectionType
                )
            }

            InvalidLoginCredentials -> {
                val connectionGenericErrorAlertToastText = if (isEarlyPayOnlyUser)
                    alertToastDataModel.bankConnectionConnectionEarlyPayGenericError
                else
                    alertToastDataModel.bankConnectionConnectionGenericError
                buildAlertToastData(connectionGenericErrorAlertToastText, connectionType)
            }

            RequiresUserInteraction -> {
                val connectionGenericErrorAlertToastText = if (isEarlyPayOnlyUser)
                    alertToastDataModel.bankConnectionConnectionEarlyPayGenericError
                else alertToastDataModel.bankConnectionConnectionGenericError
                buildAlertToastData(
                    connectionGenericErrorAlertToastText,
                    connectionType,
                )
            }

            // MFA reset uses one text whatever the user's enrolment.
            RequiresMfaReset -> buildAlertToastData(
                alertToastDataModel.bankConnectionMfaResetAlertToastText,
                connectionType
            )

            ConnectionDeleted -> {
                val connectionDeletedAlertToastText = if (isEarlyPayOnlyUser)
                    alertToastDataModel.bankConnectionConnectionDeletedEarlyPayAlertToastText
                else
                    alertToastDataModel.bankConnectionConnectionDeletedAlertToastText
                buildAlertToastData(connectionDeletedAlertToastText, connectionType)
            }

            // None means no known problem and no healthy state, so nothing is shown.
            None -> {
                return@combine flowOf(AlertToastState.Hide)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Wrapped in a one-value flow so this branch has the same type as the timed restored flow
        // for flatMapLatest.
        flowOf(AlertToastState.Show(alertToastData))
    }.flatMapLatest { it }

    /**
     * Claims every bank connection toast type, whatever the category.
     */
    override fun supports(type: AlertToastType) = type is BankConnectionAlertToastType

    /**
     * Sets the shown flag for any type passed in. The next time combine runs with a restored
     * category, the prevent check then hides the toast.
     */
    override fun show(type: AlertToastType) {
        sharedPrefsRepository.putBoolean(IS_VERIFIED_ALERT_TOAST_SHOWN_KEY, true)
    }

    /**
     * Types that are not bank connection toasts return early; bank connection toasts need no
     * dismiss handling either.
     */
    override fun dismiss(type: AlertToastType) {
        (type as? BankConnectionAlertToastType) ?: return
        // dismiss is not needed for Bank Connection AlertToast
    }

    /**
     * No user result is awaited, so this returns at once.
     */
    override suspend fun awaitResult() = Unit

    /**
     * Explicit statuses are matched first. For any other status, a missing account or routing
     * number outranks Healthy: a Healthy connection with missing numbers maps to
     * MissingAccountOrRoutingNumber. Statuses matched nowhere map to None.
     */
    private fun UserBankModel.getBankConnectionType() = when (bankConnectionStatus) {
        BankConnectionStatus.SecurityReset, BankConnectionStatus.PendingAnswersToSecurityQuestions -> RequiresMfaReset

        BankConnectionStatus.PendingDelete, BankConnectionStatus.Deleted -> ConnectionDeleted

        BankConnectionStatus.BlockedByRestrictiveSettings,
        BankConnectionStatus.UserActionRequiredAtFi,
        BankConnectionStatus.PasswordChangeRequiredAtFi,
        BankConnectionStatus.NoAccountsAreAvailableAtFi -> RequiresUserInteraction

        BankConnectionStatus.Undefined,
        BankConnectionStatus.UnresponsiveDueToAhError,
        BankConnectionStatus.InvalidCredentials,
        BankConnectionStatus.InvalidUserName,
        BankConnectionStatus.InvalidPassword,
        BankConnectionStatus.InvalidPin,
        BankConnectionStatus.InvalidCredentialsUpdate -> InvalidLoginCredentials

        BankConnectionStatus.UnverifiedLoginCredentials -> IncompleteLoginCredentials

        else -> when {
            accountOrRoutingNumberMissing -> MissingAccountOrRoutingNumber

            bankConnectionStatus == BankConnectionStatus.Healthy -> BankConnectionRestored

            else -> None
        }
    }

    /**
     * Builds a cold flow that shows the green restored toast and then hides it. The toast is not
     * closeable, so the timed hide is how it goes away.
     */
    private fun mapToAlertToastModel(
        isEarlyPayOnlyUser: Boolean
    ) = flow {
        val alertToastText = if (isEarlyPayOnlyUser) {
            alertToastDataModel.bankConnectionVerifiedEarlyPayAlertToastText
        } else {
            alertToastDataModel.bankConnectionVerifiedAlertToastText
        }
        // Passes the chosen text through the shared format string with a green colour style,
        // matching the tint used below.
        val styledMessage = StyleableText.Builder(R.string.material_design_string_format)
            .addArgs(alertToastText)
            .addStyleables(
                Styles(
                    Style.Color(com.ralvorio.ui.R.color.ralvorio_green_500)
                )
            )
            .build()

        val data = AlertToastData(
            type = BankConnectionRestored,
            iconLeft = com.ralvorio.ui.R.drawable.ic_done,
            text = styledMessage,
            background = com.ralvorio.ui.R.color.surface_primary,
            tint = com.ralvorio.ui.R.color.ralvorio_green_500,
            showChevron = false,
            closeable = false,
        )
        emit(AlertToastState.Show(data))
        // The Hide that follows is only emitted if this collection is not cancelled first by a new
        // upstream emission.
        delay(3000)
        emit(AlertToastState.Hide)
    }

    companion object {
        /**
         * The stored value is a category type name, read back by the when block in state.
         */
        private const val LAST_KNOWN_CONNECTION_TYPE_KEY = "bank_connection_alert_toast_last_known"
        /**
         * Set to true by show() and cleared whenever the stored category changes.
         */
        private const val IS_VERIFIED_ALERT_TOAST_SHOWN_KEY = "bank_connection_alert_toast_shown"
        /**
         * Set to true on any non-restored category; a restored toast is shown only when this is
         * true.
         */
        private const val IS_VERIFIED_ALERT_TOAST_PREVIOUSLY_BROKEN_KEY = "bank_connection_alert_toast_previously_broken"

        /**
         * Wraps the message in the shared format string with error colouring and returns a
         * closeable error toast for the given category.
         */
        private fun buildAlertToastData(
            message: String,
            alertToastType: BankConnectionAlertToastType
        ): AlertToastData {
            val styledMessage = StyleableText.Builder(R.string.material_design_string_format)
                .addArgs(message)
                .addStyleables(
                    Styles(
                        Style.Color(com.ralvorio.ui.R.color.alert_error_color)
                    )
                )
                .build()

            return AlertToastData(
                type = alertToastType,
                iconLeft = com.ralvorio.ui.R.drawable.ic_error,
                text = styledMessage,
                background = com.ralvorio.ui.R.color.alert_error_background_color,
                tint = com.ralvorio.ui.R.color.alert_error_color,
                showChevron = false,
                closeable = true
            )
        }
    }
}
