/*
 * Routes the Akoya consent fragment's callbacks through one function object, with lambdaId
 * choosing the branch. Branch 0 reads the result intent from the Akoya integration screen. It
 * pulls an auth-code callback URL from that intent and hands it to the consent view model together
 * with the stored institution id. If it cannot do that, it cancels the integration. Branches 1 to
 * 3 turn consent, loading and API events into UI actions on the fragment and its view models. The
 * last three branches build view models from a SavedStateHandle, using the fragment's injectors
 * and its arguments bundle.
 */
package com.ralvorio.bankconnection.akoya

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationActivity
import com.ralvorio.bankconnection.di.getBankConnectionInjector
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.login.ApiEvent
import com.ralvorio.bankconnection.login.BankConnectionLoadingEvent
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginLoadingFragment
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.getErrorMessage
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading

/**
 * Callbacks and view model factories of [AkoyaConsentFragment]; [lambdaId] selects which one runs.
 */
internal class AkoyaConsentCallback(
    private val fragment: AkoyaConsentFragment,
    private val lambdaId: Int
) : (Any?) -> Any? {

    /**
     * Each lambdaId casts arg to its own type, so a mismatched argument throws ClassCastException.
     * Any id other than 0 to 5, negatives included, builds the consent view model.
     */
    override fun invoke(arg: Any?): Any? {
        // Each branch ends in a return, so the when picks exactly one path and nothing runs after
        // it.
        when (lambdaId) {
            0 -> {
                val intent = arg as Intent
                val akoyaConsentViewModel = fragment.akoyaConsentViewModel
                // API 33 added the typed getParcelableExtra overload, and older releases need the
                // deprecated untyped call followed by a safe cast, so a non-Uri extra becomes null
                // on either path.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("resultData", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("resultData") as? Uri
                }
                // uri is a var because the code below may replace it with a nested link URI or
                // clear it to null.
                var uri = parcelable as Uri?
                val logger = akoyaConsentViewModel.logger
                // A missing or non-Uri "resultData" extra counts as cancellation, so there is no
                // institution id to report and an empty one is passed.
                if (uri == null) {
                    logger.logInfoWithDefaults("Akoya integration cancelled")
                    akoyaConsentViewModel.onAkoyaIntegrationCancelled("", false)
                } else {
                    // A null integration state is handled like an empty providerInsId and sends
                    // control to the failure branch further down.
                    val integrationState = akoyaConsentViewModel.integrationState.value
                    val providerInsId = integrationState?.providerInsId
                    val singleEvents = akoyaConsentViewModel.singleEvents
                    if (!providerInsId.isNullOrEmpty()) {
                        // A non-empty top-level "code" query parameter means the callback URI is
                        // used exactly as received.
                        val queryParameter = uri.getQueryParameter("code")
                        if (queryParameter.isNullOrEmpty()) {
                            // The auth code may instead be carried by the nested "link" URL
                            val linkResult: Try<Uri> = try {
                                // Any Throwable from reading or parsing the "link" parameter is
                                // caught here rather than ending the callback.
                                Try.Success(Uri.parse(uri.getQueryParameter("link")))
                            } catch (e: Throwable) {
                                // Other throwables are wrapped, so the Failure always carries a
                                // RalvorioException.
                                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                            }
                            val linkUri = linkResult.getOrNull()
                            // For example, a callback with no code but a link parameter whose
                            // decoded URL holds code=abc uses that decoded URL in its place; a
                            // link without a code, or a failed parse, sets uri to null.
                            uri = if (linkUri != null && !linkUri.getQueryParameter("code").isNullOrEmpty()) {
                                linkUri
                            } else {
                                null
                            }
                        }
                        // A null uri or an empty string both lead to the failure path.
                        val callbackUrl = uri?.toString()
                        if (!callbackUrl.isNullOrEmpty()) {
                            // ShowLoading is posted before the callback is handed off, so loading
                            // shows while handleAkoyaCallback works.
                            singleEvents.setSingleEventValue(AkoyaConsentEvent.ShowLoading)
                            akoyaConsentViewModel.handleAkoyaCallback(providerInsId, callbackUrl)
                        } else {
                            // Failure path: log, post BankConnectionFailed, then cancel using the
                            // known institution id and false, the same flag the other cancel paths
                            // pass.
                            logger.log(LogLevel.Error, "Unable to extract auth code from Akoya callback params", emptyList())
                            singleEvents.setSingleEventValue(
                                AkoyaConsentEvent.BankConnectionFailed(RalvorioException("Unable to extract auth code"))
                            )
                            akoyaConsentViewModel.onAkoyaIntegrationCancelled(providerInsId, false)
                        }
                    } else {
                        // With no institution id the callback URL is not inspected at all, and the
                        // cancel call gets an empty id.
                        logger.log(LogLevel.Error, "Unable to get store Akoya ins_id", emptyList())
                        singleEvents.setSingleEventValue(
                            AkoyaConsentEvent.BankConnectionFailed(RalvorioException("Unable to determine institution id"))
                        )
                        akoyaConsentViewModel.onAkoyaIntegrationCancelled("", false)
                    }
                }
                // Unit is returned so this branch fits the (Any?) -> Any? signature; only the
                // factory branches return a real value.
                return Unit
            }
            1 -> {
                // Branch 1 maps each consent event onto fragment UI or onto the bank connection
                // view model.
                val akoyaConsentEvent = arg as AkoyaConsentEvent
                when (akoyaConsentEvent) {
                    is AkoyaConsentEvent.HideLoading -> fragment.hideLoading()
                    is AkoyaConsentEvent.ShowAkoyaIntegration -> {
                        val context = fragment.requireContext()
                        val integrationState = akoyaConsentEvent.integrationData
                        val url = integrationState.url
                        val bankId = integrationState.providerInsId
                        // The integration URL and institution id travel as intent extras; the
                        // activity is started from the host activity with startActivity, not for a
                        // result.
                        val intent = Intent(context, AkoyaIntegrationActivity::class.java)
                        intent.putExtra("akoya_integration_url", url)
                        intent.putExtra("akoya_integration_bank_id", bankId)
                        // Both requireContext and requireActivity throw if the fragment is not
                        // attached when the event arrives.
                        fragment.requireActivity().startActivity(intent)
                    }
                    is AkoyaConsentEvent.ShowLoading -> fragment.showLoading()
                    is AkoyaConsentEvent.InitializeFailed -> fragment.notifyFragmentError(akoyaConsentEvent.exception)
                    is AkoyaConsentEvent.BankConnectionCreated ->
                        fragment.bankConnectionViewModel
                            .handleAkoyaBankConnectionCreated(akoyaConsentEvent.bankConnection)
                    is AkoyaConsentEvent.BankConnectionFailed -> fragment.notifyFragmentError(akoyaConsentEvent.exception)
                }
                return Unit
            }
            2 -> {
                val bankConnectionLoadingEvent = arg as BankConnectionLoadingEvent
                when (bankConnectionLoadingEvent) {
                    is BankConnectionLoadingEvent.ShowLoading -> {
                        // Adding the transaction to the back stack lets a back press pop the
                        // loading dialog.
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.addToBackStack(null)
                        BankLoginLoadingFragment.Companion.newInstance().show(transaction, BankLoginLoadingFragment.TAG)
                    }
                    is BankConnectionLoadingEvent.HideLoading -> {
                        // The lookup uses the same TAG given to show, so if no dialog is showing
                        // the safe cast yields null and nothing happens.
                        val loadingFragment = fragment.childFragmentManager
                            .findFragmentByTag(BankLoginLoadingFragment.TAG) as? BankLoginLoadingFragment
                        // dismissAllowingStateLoss lets the dismissal go through even after the
                        // fragment's state has been saved.
                        loadingFragment?.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }
            3 -> {
                val event = arg as ApiEvent
                when (event) {
                    is ApiEvent.NativeApiLoginComplete ->
                        fragment.bankLoginViewModel.events
                            .setSingleEventValue(BankLoginEvent.BankLoginCompleted(event.bankConnectionId))
                    is ApiEvent.NetworkError -> fragment.notifyFragmentError(event.exception)
                    is ApiEvent.ConnectionError -> {
                        // A null connectionStatusModel leaves the dialog without a body text.
                        val connectionStatusModel = event.connection.connectionStatusModel
                        RalvorioModalDialog.create(
                            iconResource = 2131689476,
                            title = fragment.getString(2131952855),
                            body = connectionStatusModel?.getErrorMessage(),
                            primaryText = fragment.getString(android.R.string.ok)
                        ).show(fragment.childFragmentManager, null)
                    }
                    // A restart event is deliberately consumed without any action.
                    ApiEvent.NativeDirectIntegrationRestart -> Unit
                    is ApiEvent.AccountInUse ->
                        fragment.bankLoginViewModel.events.setSingleEventValue(
                            BankLoginEvent.AccountInUse(
                                event.maskedEmail,
                                event.maskedPhoneNumber,
                                event.accountRecoveryToken
                            )
                        )
                    is ApiEvent.UnsupportedBankSelected -> {
                        // Loading is hidden before the dto is read, so a missing dto still clears
                        // the loading UI before the exception leaves invoke.
                        fragment.hideLoading()
                        val akoyaConsentDto = fragment.arguments?.get("dto") as? AkoyaConsentDto
                            ?: throw RalvorioException("Unable to get dto from bundle argument")
                        fragment.bankLoginViewModel.events
                            .setSingleEventValue(BankLoginEvent.UnsupportedBank(akoyaConsentDto.insName, null))
                    }
                }
                return Unit
            }
            4 -> {
                val savedStateHandle = arg as SavedStateHandle
                // The bank login view model comes from the activity-level bank connection
                // injector, not the fragment's own injector.
                return fragment.requireActivity().getBankConnectionInjector()
                    .bankLoginViewModelFactory.create(savedStateHandle)
            }
            5 -> {
                val savedStateHandle = arg as SavedStateHandle
                val bankConnectionViewModelFactory = fragment.getInjector().bankConnectionViewModelFactory
                // bankScope is optional and becomes null when the argument is absent or of another
                // type, while screenContext below is required.
                val bankScope = fragment.arguments?.get("KEY_BANK_SCOPE") as? BankScope
                val screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
                    ?: throw RalvorioException("Unable to get screenContext from bundle argument")
                return bankConnectionViewModelFactory.create(bankScope, screenContext, savedStateHandle)
            }
            else -> {
                // The default branch builds the consent view model, which receives the screen
                // context, the fragment's dto and the optional bank scope.
                val savedStateHandle = arg as SavedStateHandle
                val akoyaConsentViewModelFactory = fragment.getInjector().akoyaConsentViewModelFactory
                val screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
                    ?: throw RalvorioException("Unable to get screenContext from bundle argument")
                // getDto is read after screenContext, so a missing screenContext throws first.
                val akoyaConsentDto = fragment.getDto()
                val bankScope = fragment.arguments?.get("KEY_BANK_SCOPE") as? BankScope
                return akoyaConsentViewModelFactory.create(savedStateHandle, screenContext, akoyaConsentDto, bankScope)
            }
        }
    }
}
