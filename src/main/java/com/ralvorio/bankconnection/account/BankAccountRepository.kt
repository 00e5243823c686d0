/*
 * Loads the accounts of the primary bank connection and links a chosen account, reporting the
 * choice to analytics. Account lists come from the login repository's in-progress call, whose
 * first connection is turned into a BankAccountModel, and getPrimaryBankAccount builds on that to
 * pick the selected account. Linking goes through the native API, and its success handler sends
 * the selection event before building a connection account. Results are wrapped in Try, so thrown
 * errors inside the Try blocks become failures rather than escaping.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.bankconnection.legacy.toBankAccountModel
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AccountNumberSelectionMethod
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.BankAccountSelectedParameters
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.utils.toMap

/**
 * Keeps no mutable state of its own; all state lives behind the API and the login repository.
 */
class BankAccountRepository(
    private val nativeApi: NativeApi,
    private val repo: BankLoginRepository,
    private val tracker: TrackingManager,
) {

    /**
     * The flag is passed straight on as the login in-progress value, and only a successful result
     * reaches the flatMap.
     */
    suspend fun getBankAccountListOfPrimaryBankConnection(callFromFullScreen: Boolean) =
        repo.setLoginInProgress(inProgress = callFromFullScreen)
            .flatMap { onInProgressSuccess: List<BankConnection> ->
                // A failed conversion falls back to an empty model instead of a failure.
                val bankAccountModel = Try {
                    // The indexing sits inside the Try, so an empty connection list also ends in
                    // the default model instead of an exception.
                    onInProgressSuccess[ZERO_VALUE].toBankAccountModel()
                }.getOrNull()
                Try.Success(bankAccountModel ?: BankAccountModel())
            }

    @Suppress("TooGenericExceptionCaught")
    suspend fun patchBankAccountV3(
        connectionId: String,
        accountId: String,
        bankAccountInput: BankAccountInput
    ) =
        nativeApi.linkBankAccount(connectionId, accountId, bankAccountInput)
            .toTry()
            .onSuccess { onSuccess: BankAccount ->
                Try {
                    // The event is tracked before the account is mapped, so it is sent even if the
                    // mapping below throws.
                    val trackingEventName = AnalyticsEvent.EventBankAccountSelected.value
                    val trackingEventParams = run {
                        val accountSelectionType = bankAccountInput.accountSelectionType
                        val routingSelectionType = bankAccountInput.routingSelectionType

                        // Parameters are built only when both selection types are set; if either
                        // is null the event is tracked with null parameters.
                        if (accountSelectionType != null && routingSelectionType != null) {
                            // Manually maps to ManuallyEntered and every other value to Selected;
                            // for example, account Manually with routing non-manual gives account
                            // ManuallyEntered and routing Selected.
                            val accountNumberSelectionMethod = accountSelectionType.let {
                                when (it) {
                                    BankAccountInput.AccountSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
                                    else -> AccountNumberSelectionMethod.Selected
                                }
                            }
                            val routingNumberSelectionMethod = routingSelectionType.let {
                                when (it) {
                                    BankAccountInput.RoutingSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
                                    else -> AccountNumberSelectionMethod.Selected
                                }
                            }
                            // Arguments are positional, with routing before account.
                            BankAccountSelectedParameters(
                                "",
                                routingNumberSelectionMethod,
                                accountNumberSelectionMethod,
                                ScreenContext.Settings
                            ).toMap()
                        } else {
                            null
                        }
                    }

                    tracker.trackEvent(trackingEventName, trackingEventParams)

                    // Null selection types default to Manually here, even though the tracked event
                    // carried no parameters in that case.
                    onSuccess.toBankConnectionAccount().copy(
                        aNSelectionMethod = bankAccountInput.accountSelectionType
                            ?: BankAccountInput.AccountSelectionType.Manually,
                        rNSelectionMethod = bankAccountInput.routingSelectionType
                            ?: BankAccountInput.RoutingSelectionType.Manually,
                    )
                }
            }


    /**
     * Passes false, so the in-progress flag is cleared rather than set.
     */
    suspend fun getPrimaryBankAccount() =
        getBankAccountListOfPrimaryBankConnection(callFromFullScreen = false).flatMap {
            Try {
                // When no account is selected, including an empty list, first throws and the Try
                // turns it into a failure.
                it.bankAccountList.first { account -> account.selected }
            }
        }

    @Suppress("UNUSED", "UnusedParameter", "ThrowsCount")
    suspend fun patchBankAccount() =
        nativeApi.getTermsOfService().toTry().onSuccess { bankAccount: BankAccount ->
            Try {
                val trackingEventName: String = AnalyticsEvent.EventBankAccountSelected.value
                // No selection parameters are available here, so building them always fails.
                val trackingEventParams: Map<String, Any?>? =
                    BankAccountSelectedParameters(
                        null!!,
                        null!!,
                        null!!,
                        null!!
                    ).toMap()

                tracker.trackEvent(
                    trackingEventName,
                    trackingEventParams
                )
                bankAccount.toBankConnectionAccount()
            }
        }

    companion object {
        /**
         * Index of the connection taken from the list returned by setLoginInProgress.
         */
        const val ZERO_VALUE = 0
    }
}
