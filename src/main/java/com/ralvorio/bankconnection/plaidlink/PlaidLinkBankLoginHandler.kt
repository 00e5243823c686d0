/*
 * Routes the callbacks of a Plaid Link bank-login fragment through one function object, with the
 * integer `action` choosing the branch. Actions 1 and 2 build view models from a
 * `SavedStateHandle`. Action 0 handles results from `PlaidLinkSdkActivity`, and the remaining
 * actions observe loading, API, error, dialog and link events. The main path is a loop. A
 * `LaunchPlaidLinkSdk` link event starts the SDK activity, whose result comes back to action 0. A
 * successful result is posted as `SuccessHandoff`, and the link-event branch turns that into
 * `createBankConnection`. Branches talk to each other only through the single-event LiveData of
 * the view models and through view model fields such as `institutionName`, `securityResetFlag` and
 * `userNameRetryCount`.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.login.ApiEvent
import com.ralvorio.bankconnection.login.BankConnectionLoadingEvent
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginLoadingFragment
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.plaid.link.event.LinkEvent
import com.plaid.link.result.LinkSuccess
import java.net.URLEncoder
import java.util.Locale

/**
 * Callbacks of [PlaidLinkBankLoginFragment], selected by [action]: Plaid SDK results, view model
 * creation and the observers of loading, API, error, dialog and link events.
 */
internal class PlaidLinkBankLoginHandler(
    val fragment: PlaidLinkBankLoginFragment,
    val action: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts `value` to the type it expects, so a handler built with the wrong action
     * fails with a `ClassCastException`. The factory actions 1 and 2 return a view model, and
     * every other action returns `Unit`.
     */
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                // Result delivered by [PlaidLinkSdkActivity]
                val intent = value as Intent
                // A new `LoginSdkLauncher` is made for each SDK result, and some branches below
                // invoke it once they have consumed that result.
                val model = fragment.plaidLinkViewModel
                val completionCallback = LoginSdkLauncher(fragment)
                // A missing extra defaults to 0, which matches none of 100, 101 or 102, so the
                // intent is ignored and `Unit` is returned.
                val resultId = intent.getIntExtra("resultId", 0)
                val loadingEvents = model.loadingEvents
                val linkEvents = model.launchEvents
                val bankScope = model.bankScope
                val connectionMode = model.connectionMode
                val tracker = model.tracker
                when (resultId) {
                    // Link success
                    100 -> {
                        // A success result without its `LinkSuccess` parcelable is treated as a
                        // programming error and throws instead of being ignored.
                        val linkSuccess = intent.getParcelableExtra<LinkSuccess>("linkSuccess")
                            ?: throw IllegalStateException("link result not in bundle")
                        val parameter = PlaidLinkQueryParameter(
                            publicToken = linkSuccess.publicToken,
                            institutionName = linkSuccess.metadata.institution?.name,
                            institutionId = linkSuccess.metadata.institution?.id,
                            linkSessionId = linkSuccess.metadata.linkSessionId
                        )
                        // The attempt is tracked as successful before the institution id and
                        // public token are checked, so it is recorded even when the handoff below
                        // falls back to the error dialog.
                        tracker.trackConnectionAttempt(
                            true,
                            connectionMode,
                            parameter,
                            PlaidLinkTracker.BankAccountLinkProviders.Plaid
                        )
                        val institutionId = parameter.institutionId
                        val publicToken = parameter.publicToken
                        if (institutionId != null && publicToken != null) {
                            val urlProvider = model.urlProvider
                            // The URL is read from the cache that matches the provider's mode,
                            // which keeps the token below tied to the session that actually
                            // launched Link.
                            val linkUrl = if (urlProvider.connectionMode == ConnectionMode.CREATE) {
                                urlProvider.createUrlCache.value
                            } else {
                                urlProvider.updateUrlCache.value
                            }
                            // The handoff token is the `token` query parameter of the cached link
                            // URL. For a URL ending in `?token=abc` it is "abc". It is null when
                            // the cache is empty or the parameter is absent.
                            val token = if (linkUrl == null) null else Uri.parse(linkUrl).getQueryParameter("token")
                            val redirectUrl = "https://www.bankapp.example/oauth/" + publicToken
                            val handoffData = HandoffData.Plaid(
                                institutionId,
                                if (connectionMode == ConnectionMode.UPDATE && bankScope != null) bankScope.connectionId else null,
                                token,
                                redirectUrl
                            )
                            // This is consumed by the `SuccessHandoff` case at the end of this
                            // function, which starts `createBankConnection`.
                            linkEvents.setSingleEventValue(PlaidLinkEvent.SuccessHandoff(handoffData))
                        } else {
                            // Without both an institution id and a public token no handoff is
                            // possible, so the user sees the generic error dialog instead.
                            model.dialogEvents.setSingleEventValue(PlaidDialogEvent.ShowErrorDialog)
                            model.handleConnectionHandOff()
                        }
                        completionCallback.invoke()
                    }
                    // Link exit
                    101 -> {
                        // On exit, the loading indicator is hidden and the launcher callback runs
                        // before `Exit` is posted. `Exit` later becomes
                        // `BankLoginEvent.Cancelled`.
                        loadingEvents.setSingleEventValue(LoadingEvent.HideLoading)
                        completionCallback.invoke()
                        linkEvents.setSingleEventValue(PlaidLinkEvent.Exit)
                    }
                    // Link event
                    102 -> {
                        // As with success, a link-event result without its parcelable throws
                        // rather than being dropped.
                        val linkEvent = intent.getParcelableExtra<LinkEvent>("linkEvent")
                            ?: throw IllegalStateException("link event not in bundle")
                        val jsonSerializer = model.jsonSerializer
                        val metadata = linkEvent.metadata
                        // Names, statuses and codes are lowercased with `Locale.US` so the string
                        // matches below do not depend on the device locale. Raw metadata JSON is
                        // deserialized into `PlaidLinkLinkUnprocessedMetadata` and may be null.
                        val parameter = PlaidLinkQueryParameter(
                            institutionName = metadata.institutionName,
                            institutionId = metadata.institutionId,
                            eventName = linkEvent.eventName.toString().lowercase(Locale.US),
                            institutionSearchQuery = metadata.institutionSearchQuery,
                            viewName = metadata.viewName?.jsonValue?.lowercase(Locale.US),
                            unprocessedLinkMetadata = jsonSerializer.deserialize<PlaidLinkLinkUnprocessedMetadata>(
                                metadata.metadataJson,
                                PlaidLinkLinkUnprocessedMetadata::class.java
                            ) as PlaidLinkLinkUnprocessedMetadata?,
                            mfaType = metadata.mfaType?.lowercase(Locale.US),
                            exitStatus = metadata.exitStatus?.lowercase(Locale.US),
                            errorCode = metadata.errorCode?.lowercase(Locale.US),
                            linkSessionId = metadata.linkSessionId,
                            requestId = metadata.requestId,
                            timestamp = metadata.timestamp
                        )
                        // Every link event is tracked, including names the `when` below does not
                        // handle.
                        tracker.trackLinkEvent(
                            model.screenContext,
                            connectionMode,
                            parameter,
                            PlaidLinkTracker.BankAccountLinkProviders.Plaid
                        )
                        val eventName = parameter.eventName
                        if (eventName != null) {
                            val viewName = parameter.viewName
                            when (eventName) {
                                "select_degraded_institution",
                                "select_institution",
                                "select_down_institution",
                                "matched_select_institution",
                                "select_filtered_institution" -> {
                                    // This is kept even when empty because the
                                    // `UnsupportedBankSelected` API event later reads it for its
                                    // message.
                                    model.institutionName = parameter.institutionName ?: ""
                                    // Custom-institution handling, which may complete the SDK flow
                                    // through the callback, runs only for a non-blank institution
                                    // id.
                                    if (parameter.institutionId.isNotNullOrBlank()) {
                                        model.handleCustomInstitutionIfAny(parameter, completionCallback)
                                    }
                                }
                                "transition_view" -> {
                                    // Loading is hidden on a view transition only once OAuth has
                                    // completed or Link reports its connected view. Earlier
                                    // transitions keep the indicator up.
                                    if (model.oauthCompleteFlag.value || viewName == "connected") {
                                        loadingEvents.setSingleEventValue(LoadingEvent.HideLoading)
                                    }
                                }
                                "search_institution" -> {
                                    val searchQuery = parameter.institutionSearchQuery
                                    if (searchQuery != null) {
                                        // The query is lowercased and URL-encoded before
                                        // comparing. For example, "First Bank" becomes
                                        // "first+bank", so both sides must use the same encoding.
                                        val encodedQuery = URLEncoder.encode(searchQuery.lowercase(Locale.US), "utf-8")
                                        // Some searches lead to a custom bank login instead of Plaid
                                        if (encodedQuery == PlaidLinkDataModel.encodedAhBankName) {
                                            // A matching search leaves Plaid and hands the bank
                                            // model and scope to the custom login flow, then
                                            // invokes the callback to finish with the SDK result.
                                            linkEvents.setSingleEventValue(
                                                PlaidLinkEvent.GoToCustomBankLogin(PlaidLinkDataModel.ahBank, bankScope)
                                            )
                                            completionCallback.invoke()
                                        } else if (encodedQuery == PlaidLinkDataModel.encodedSampleBankName) {
                                            linkEvents.setSingleEventValue(
                                                PlaidLinkEvent.GoToCustomBankLogin(PlaidLinkDataModel.sampleBank, bankScope)
                                            )
                                            completionCallback.invoke()
                                        }
                                    }
                                }
                                "open" -> {
                                    // Opening the consent view is taken as the point where Link is
                                    // visible, so the loading indicator is hidden there.
                                    if (viewName == "consent") {
                                        loadingEvents.setSingleEventValue(LoadingEvent.HideLoading)
                                    }
                                }
                                "error" -> {
                                    // Only the invalid-updated-username error is acted on, and
                                    // only when the bank scope has no fetch strategy (including a
                                    // null scope). Other error codes are just tracked above.
                                    if (parameter.errorCode == "invalid_updated_username" && bankScope?.fetchStrategy == null) {
                                        val usernameErrorCount = model.userNameRetryCount
                                        if (usernameErrorCount.value >= 0) {
                                            // The existing connection is deleted and login
                                            // restarts in CREATE mode. The callback is invoked to
                                            // end the current SDK result.
                                            model.deleteBankConnectionAndRestartLoginInCreateMode()
                                            completionCallback.invoke()
                                        } else {
                                            usernameErrorCount.value = usernameErrorCount.value + 1
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // The fragment arguments drive setup. A missing `conn_mode` throws, while
                // `bank_scope` and `fiid` may be absent and are passed on as null.
                val savedStateHandle = value as SavedStateHandle
                val connectionMode = fragment.arguments?.get("conn_mode") as? ConnectionMode
                    ?: throw RalvorioException("Unable to get conn_mode from bundle argument")
                val bankScope = fragment.arguments?.get("bank_scope") as? BankScope
                val plaidLinkUrlProviderFactory = fragment.getInjector().plaidLinkUrlProviderFactory
                val urlProvider = plaidLinkUrlProviderFactory.create(
                    fragment.arguments?.get("fiid") as? Int,
                    connectionMode,
                    savedStateHandle
                )
                // The URL provider is built first because the Plaid view model depends on it, and
                // both share the same `SavedStateHandle`.
                return fragment.getInjector().plaidLinkViewModelFactory
                    .create(fragment.screenContext, urlProvider, connectionMode, bankScope, savedStateHandle)
            }
            2 -> {
                val savedStateHandle = value as SavedStateHandle
                val bankConnectionViewModelFactory = fragment.getInjector().bankConnectionViewModelFactory
                // This second view model is the one that later runs `createBankConnection` when a
                // `SuccessHandoff` link event arrives.
                return bankConnectionViewModelFactory.create(
                    fragment.arguments?.get("bank_scope") as? BankScope,
                    fragment.screenContext,
                    savedStateHandle
                )
            }
            3 -> {
                val event = value as BankConnectionLoadingEvent
                when (event) {
                    is BankConnectionLoadingEvent.ShowLoading -> {
                        // The loading dialog is shown through a child transaction added to the
                        // back stack, under `BankLoginLoadingFragment.TAG`, which `HideLoading`
                        // looks up.
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.addToBackStack(null)
                        BankLoginLoadingFragment.newInstance().show(transaction, BankLoginLoadingFragment.TAG)
                    }
                    is BankConnectionLoadingEvent.HideLoading -> {
                        // The lookup uses the same tag, and the safe cast makes `HideLoading` a
                        // no-op when no loading dialog is showing.
                        val loadingFragment = fragment.childFragmentManager
                            .findFragmentByTag(BankLoginLoadingFragment.TAG) as? BankLoginLoadingFragment
                        // `dismissAllowingStateLoss` lets the dialog close even after the
                        // fragment's state has been saved, where a plain dismiss would throw.
                        loadingFragment?.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }
            4 -> {
                val event = value as ApiEvent
                when (event) {
                    is ApiEvent.NativeApiLoginComplete -> {
                        fragment.bankLoginViewModel.events
                            .setSingleEventValue(BankLoginEvent.BankLoginCompleted(event.bankConnectionId))
                    }
                    is ApiEvent.NetworkError -> {
                        // The fragment is popped from the activity back stack before the error is
                        // reported. With no activity attached the pop is skipped, but the error is
                        // still reported.
                        fragment.activity?.popBackStack(PlaidLinkBankLoginFragment.TAG)
                        fragment.notifyFragmentError(event.exception)
                    }
                    is ApiEvent.ConnectionError -> {
                        val model = fragment.plaidLinkViewModel
                        val connection = event.connection
                        val connectionStatusModel = connection.connectionStatusModel
                        val dialogEvents = model.dialogEvents
                        // A security reset in CREATE mode gets its own dialog, but only the first
                        // time. `securityResetFlag` is set before the dialog is posted.
                        if (connectionStatusModel == ConnectionStatusModel.SecurityReset &&
                            model.urlProvider.connectionMode == ConnectionMode.CREATE
                        ) {
                            val securityResetShown = model.securityResetFlag
                            if (!securityResetShown.value) {
                                securityResetShown.value = true
                                dialogEvents.setSingleEventValue(PlaidDialogEvent.ShowSecurityReset)
                                // Returning here skips the retry dialog. A second security reset
                                // finds the flag set and falls through to the retry dialog
                                // instead.
                                return Unit
                            }
                        }
                        dialogEvents.setSingleEventValue(PlaidDialogEvent.ShowRetryDialog(connectionStatusModel))
                    }
                    // A native direct-integration restart needs no UI change here.
                    ApiEvent.NativeDirectIntegrationRestart -> Unit
                    is ApiEvent.AccountInUse -> {
                        fragment.bankLoginViewModel.events.setSingleEventValue(
                            BankLoginEvent.AccountInUse(event.maskedEmail, event.maskedPhoneNumber, event.accountRecoveryToken)
                        )
                    }
                    is ApiEvent.UnsupportedBankSelected -> {
                        // The loading indicator is hidden first. The unsupported-bank event uses
                        // the institution name stored by an earlier select-institution link event,
                        // and passes no id.
                        fragment.hideLoading()
                        val model = fragment.bankLoginViewModel
                        val institutionName = fragment.plaidLinkViewModel.institutionName
                        model.events.setSingleEventValue(BankLoginEvent.UnsupportedBank(institutionName, null))
                    }
                }
                return Unit
            }
            5 -> {
                // Errors take the same path as `ApiEvent.NetworkError`: pop this fragment by its
                // tag, then notify the error.
                val error = value as RalvorioException
                fragment.activity?.popBackStack(PlaidLinkBankLoginFragment.TAG)
                fragment.notifyFragmentError(error)
                return Unit
            }
            6 -> {
                val event = value as PlaidDialogEvent
                when (event) {
                    // Showing the status dialog with a null status serves as the generic error
                    // dialog. `ShowRetryDialog` passes the real connection status.
                    PlaidDialogEvent.ShowErrorDialog -> fragment.showConnectionStatusDialog(null)
                    PlaidDialogEvent.ShowReconnectionDialog -> {
                        // Modal dialog id 102 identifies this reconnection prompt among the modal
                        // dialogs shown from this fragment's child fragment manager.
                        RalvorioModalDialog.create(
                            id = 102,
                            iconResource = 2131689476,
                            imageResource = null,
                            title = fragment.getString(2131952862),
                            body = fragment.getString(2131952861),
                            primaryText = fragment.getString(2131952860)
                        ).show(fragment.childFragmentManager, null)
                    }
                    is PlaidDialogEvent.BankUnsupportedForCashout -> {
                        fragment.bankLoginViewModel.events.setSingleEventValue(
                            BankLoginEvent.UnsupportedBank(event.institutionName ?: "", event.institutionID ?: "")
                        )
                    }
                    PlaidDialogEvent.ShowSecurityReset -> {
                        // The screen view is tracked before the modal is created, so it is
                        // recorded even if showing the dialog fails.
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserViewedScreen.value,
                            UserViewedScreenParameters(
                                UserViewedScreenParameters.ScreenName.BankSecurityResetDialog
                            ).toMap()
                        )
                        // Modal dialog id 100 distinguishes the security-reset dialog from the
                        // reconnection dialog with id 102.
                        RalvorioModalDialog.create(
                            id = 100,
                            iconResource = 2131232886,
                            imageResource = null,
                            title = fragment.getString(2131952865),
                            body = fragment.getString(2131952864),
                            primaryText = fragment.getString(2131952863)
                        ).show(fragment.childFragmentManager, null)
                    }
                    is PlaidDialogEvent.ShowRetryDialog -> fragment.showConnectionStatusDialog(event.status)
                    is PlaidDialogEvent.ShowUpdateDialog -> {
                        // A forced app update is resolved through the routing navigator and
                        // started from the host activity. `requireActivity` throws if the fragment
                        // is detached.
                        val navigator = RoutingComponent.navigator()
                        val context = fragment.requireContext()
                        val intent = navigator.resolveIntent(
                            context,
                            IntentKey.AppUpdate(IntentKey.AppUpdate.AppUpdateType.AppForceUpdate)
                        )
                        fragment.requireActivity().startActivity(intent)
                    }
                    is PlaidDialogEvent.ShowAkoyaConsent -> {
                        // The `false` argument and the event's bank scope are passed unchanged to
                        // the consent fragment's factory.
                        val consentFragment = AkoyaConsentFragment.newInstance(
                            fragment.screenContext,
                            event.akoyaConsentDto,
                            false,
                            event.bankScope
                        )
                        fragment.requireActivity()
                            .transact(AkoyaConsentFragment.TAG, { DispatchFunction1(consentFragment, 1).invoke(this) })
                    }
                }
                return Unit
            }
            else -> {
                val event = value as PlaidLinkEvent
                when (event) {
                    is PlaidLinkEvent.Exit -> {
                        // The `Exit` posted by the SDK-result branch ends up here and is reported
                        // to the bank-login flow as a cancellation.
                        fragment.bankLoginViewModel.events.setSingleEventValue(BankLoginEvent.Cancelled)
                    }
                    is PlaidLinkEvent.LaunchPlaidLinkSdk -> {
                        val context = fragment.requireContext()
                        val url = event.url
                        // The SDK runs in its own activity, which receives the link URL as the
                        // `url` extra and sends its outcome back to action 0 of this handler.
                        val intent = Intent(context, PlaidLinkSdkActivity::class.java)
                        intent.putExtra("url", url)
                        context.startActivity(intent)
                    }
                    is PlaidLinkEvent.GoToCustomBankLogin -> {
                        fragment.bankLoginViewModel.events.setSingleEventValue(
                            BankLoginEvent.GoToCustomBankLogin(event.bankModel, event.bankScope)
                        )
                    }
                    is PlaidLinkEvent.SuccessHandoff -> {
                        // This completes the success path: the handoff data built from the SDK
                        // result creates the bank connection.
                        fragment.bankConnectionViewModel.createBankConnection(event.data)
                    }
                }
                return Unit
            }
        }
    }
}
