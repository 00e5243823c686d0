/*
 * Serves as one function object that, depending on the integer selector fixed at construction,
 * either reacts to an event for the native bank login screen or builds one of that screen's view
 * models from a SavedStateHandle. The event branches turn API results into single events on the
 * fragment's view models, show or dismiss a loading dialog, or lay out and wire the login fields.
 * Connection errors from the API are re-emitted as NativeBankConnectionEvent values, the kind the
 * type 2 branch handles, so API outcomes reach the popups through
 * nativeBankViewModel.singleEvents. The factory branches read fragment arguments and delegate to
 * injected factories, returning the new view model, while event branches return Unit.
 */
package com.ralvorio.bankconnection.legacy

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.login.ApiEvent
import com.ralvorio.bankconnection.login.BankConnectionLoadingEvent
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginLoadingFragment
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.getErrorMessage
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Observers and view model creators for NativeBankLoginFragment. Types:
 *   0 = handles an ApiEvent
 *   1 = handles a BankConnectionLoadingEvent
 *   2 = handles a NativeBankConnectionEvent
 *   3 = creates the BankConnectionViewModel from a SavedStateHandle
 *   any other = creates the NativeBankViewModel from a SavedStateHandle
 */
class NativeBankLoginObserver(
    val fragment: NativeBankLoginFragment,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                // Unchecked cast: a value that is not an ApiEvent, including null, throws
                // ClassCastException, and the same holds for the casts in every other branch.
                val event = it as ApiEvent
                when (event) {
                    is ApiEvent.NativeApiLoginComplete -> {
                        // A completed native login is forwarded as a BankLoginEvent on
                        // bankLoginViewModel, carrying the new connection id to whoever observes
                        // login events.
                        fragment.bankLoginViewModel.events.setSingleEventValue(BankLoginEvent.BankLoginCompleted(event.bankConnectionId))
                    }
                    is ApiEvent.NetworkError -> {
                        // Network failures skip the popups and go straight to the fragment's
                        // generic error reporting.
                        fragment.notifyFragmentError(event.exception)
                    }
                    is ApiEvent.ConnectionError -> {
                        val nativeBankViewModel = fragment.nativeBankViewModel
                        val bankConnection = event.connection
                        // The connection status decides between a retryable and a fatal outcome;
                        // the bound status is reused so each event carries that status's own error
                        // message.
                        when (val connectionStatusModel = bankConnection.connectionStatusModel) {
                            // Credential and unresponsive-provider problems are treated as
                            // retryable, and the event keeps the status model alongside the
                            // message.
                            ConnectionStatusModel.UnverifiedLoginCredentials,
                            ConnectionStatusModel.InvalidCredentials,
                            ConnectionStatusModel.InvalidUserName,
                            ConnectionStatusModel.InvalidPassword,
                            ConnectionStatusModel.InvalidPin,
                            ConnectionStatusModel.InvalidCredentialsUpdate,
                            ConnectionStatusModel.UnresponsiveDueToProviderError,
                            ConnectionStatusModel.UnresponsiveDueToAhError -> {
                                nativeBankViewModel.singleEvents.setSingleEventValue(
                                    NativeBankConnectionEvent.RetryableError(
                                        connectionStatusModel.getErrorMessage(),
                                        connectionStatusModel
                                    )
                                )
                            }
                            // Security questions are not an error here; the whole connection is
                            // handed to the view model to decide the next step.
                            ConnectionStatusModel.PendingAnswersToSecurityQuestions -> {
                                nativeBankViewModel.handlePendingAnswersToSecurityQuestions(bankConnection)
                            }
                            // Problems that need action at the institution, or an unsupported
                            // bank, are fatal and use FatalError's default button title since none
                            // is passed.
                            ConnectionStatusModel.NoAccountsAreAvailableAtFi,
                            ConnectionStatusModel.AccountSetupIncompleteAtFi,
                            ConnectionStatusModel.SecurityReset,
                            ConnectionStatusModel.BlockedByRestrictiveSettings,
                            ConnectionStatusModel.UserActionRequiredAtFi,
                            ConnectionStatusModel.PasswordChangeRequiredAtFi,
                            ConnectionStatusModel.AccountLockedAtFi,
                            ConnectionStatusModel.BankUnsupported -> {
                                nativeBankViewModel.singleEvents.setSingleEventValue(
                                    NativeBankConnectionEvent.FatalError(connectionStatusModel.getErrorMessage())
                                )
                            }
                            // Wrong security answers are fatal too, but get a dedicated button
                            // label instead of the default.
                            ConnectionStatusModel.IncorrectAnswersToSecurityQuestions -> {
                                nativeBankViewModel.singleEvents.setSingleEventValue(
                                    NativeBankConnectionEvent.FatalError(
                                        connectionStatusModel.getErrorMessage(),
                                        R.string.bank_modal_incorrect_info_button
                                    )
                                )
                            }
                            else -> {
                                // Any status not listed above also ends as a fatal error, so an
                                // unhandled status never triggers a retry.
                                nativeBankViewModel.singleEvents.setSingleEventValue(
                                    NativeBankConnectionEvent.FatalError(connectionStatusModel.getErrorMessage())
                                )
                            }
                        }
                    }
                    // nothing to do for these
                    is ApiEvent.AccountInUse,
                    is ApiEvent.NativeDirectIntegrationRestart -> {
                    }
                    is ApiEvent.UnsupportedBankSelected -> {
                        // The back stack is popped first, then UnsupportedBank is emitted; if the
                        // fragment has no activity the pop is skipped silently.
                        fragment.activity?.supportFragmentManager?.popBackStack()
                        val viewModel = fragment.bankLoginViewModel
                        // The bank name comes from the fragment arguments and falls back to an
                        // empty name when the argument is missing or of another type.
                        val bankName = (fragment.arguments?.get("bankDataModel") as? NativeBankDataModel)?.bankName ?: ""
                        viewModel.events.setSingleEventValue(BankLoginEvent.UnsupportedBank(bankName, null))
                    }
                }
            }
            1 -> {
                when (val event = it as BankConnectionLoadingEvent) {
                    is BankConnectionLoadingEvent.ShowLoading -> {
                        // The loading dialog lives in the child fragment manager and its show is
                        // added to the back stack, so pressing back pops the transaction and
                        // removes the dialog.
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.addToBackStack(null)
                        // The same TAG is what the HideLoading branch looks up to find this dialog
                        // again.
                        BankLoginLoadingFragment.newInstance().show(transaction, BankLoginLoadingFragment.TAG)
                    }
                    is BankConnectionLoadingEvent.HideLoading -> {
                        // If no loading dialog is shown, or the tagged fragment is another type,
                        // nothing happens; dismissAllowingStateLoss avoids the exception a normal
                        // dismiss throws after state is saved.
                        fragment.childFragmentManager
                            .findFragmentByTag(BankLoginLoadingFragment.TAG)
                            .let { it as? BankLoginLoadingFragment }
                            ?.dismissAllowingStateLoss()
                    }
                }
            }
            2 -> {
                when (val event = it as NativeBankConnectionEvent) {
                    is NativeBankConnectionEvent.RetryableError -> {
                        // Retryable errors show a popup whose button offers to retry the login.
                        fragment.showIdentityVerificationPopup(
                            IdentityVerificationModalType.RETRY_ATTEMPTS_EXCEEDED,
                            R.string.bank_modal_retry_login_button,
                            event.message
                        )
                    }
                    is NativeBankConnectionEvent.FatalError -> {
                        // Fatal errors pass through the event's button title, which may be the
                        // event's default when the status branch supplied none.
                        fragment.showIdentityVerificationPopup(
                            IdentityVerificationModalType.ATTEMPTS_EXCEEDED,
                            buttonTitle = event.buttonTitle,
                            message = event.message
                        )
                    }
                    is NativeBankConnectionEvent.CreateConnection -> {
                        fragment.bankConnectionViewModel.createBankConnection(event.handoffData)
                    }
                    is NativeBankConnectionEvent.NetworkError -> {
                        fragment.notifyFragmentError(event.exception)
                    }
                    is NativeBankConnectionEvent.PatchConnection -> {
                        // PatchConnection sends MFA answers for an existing connection; the result
                        // listener emits it after the challenge screen returns.
                        fragment.bankConnectionViewModel.patchConnection(event.bankConnectionId, event.responses)
                    }
                    is NativeBankConnectionEvent.RenderView -> {
                        // One watcher instance is shared by all three fields.
                        val stateListener = RenderUITextWatcher(fragment)

                        // Order matters: index i here is paired with challenge i both for showing
                        // fields and for collecting answers, e.g. challenges [user, pin] map to
                        // usernameLayout and otherLayout.
                        val editTextLayouts = listOf<RalvorioTextInputLayout>(
                            fragment.binding.usernameLayout,
                            fragment.binding.otherLayout,
                            fragment.binding.passwordLayout
                        )

                        // Only the username and other fields get a tag and content description;
                        // the password field keeps whatever it has.
                        val usernameFieldTag = fragment.binding.usernameLayout
                        usernameFieldTag.tag = fragment.getString(R.string.ralvorio_content_description_username_input)
                        editTextLayouts[1].tag = fragment.getString(R.string.ralvorio_content_description_other_input)

                        usernameFieldTag.editText?.contentDescription = fragment.getString(R.string.ralvorio_content_description_username_input)
                        editTextLayouts[1].editText?.contentDescription = fragment.getString(R.string.ralvorio_content_description_other_input)

                        // Every field gets the watcher, including ones hidden below.
                        for (etl in editTextLayouts) {
                            etl.addTextWatcher(stateListener)
                        }

                        // The click listener captures this event's bank data model, so a later
                        // RenderView replaces it with one for the new model.
                        fragment.binding.loginButton.setOnClickListener {
                            // The soft keyboard is hidden using the clicked view's window token
                            // before submitting.
                            it.context.getSystemService(InputMethodManager::class.java)
                                ?.hideSoftInputFromWindow(it.windowToken, 0)
                            val bankDataModel = event.nativeBankDataModel
                            // One response per challenge, read from the field at the same index;
                            // with two challenges only the username and other texts are sent and
                            // the password field is ignored, and a fourth challenge would get a
                            // null value.
                            val responses = bankDataModel.challenges.mapIndexed { i, challenge ->
                                ChallengeResponseDomainModel(
                                    challenge.key,
                                    editTextLayouts.getOrNull(i)?.editText?.text?.toString()
                                )
                            }
                            // Submission creates the connection with HandoffData.Other, passing
                            // the bank id, the collected answers and any existing connection id.
                            fragment.bankConnectionViewModel.createBankConnection(
                                HandoffData.Other(bankDataModel.bankId, responses, bankDataModel.bankConnectionId)
                            )
                        }

                        // Show/hide elements as needed
                        val usernameVisibility = event.nativeBankDataModel.challenges.getOrNull(0)?.label
                        // A missing challenge or a null label hides the field; otherwise the label
                        // becomes its hint, so a single challenge leaves only the username field
                        // visible.
                        if (usernameVisibility == null) {
                            fragment.binding.usernameLayout.visibility = View.GONE
                        } else {
                            fragment.binding.usernameLayout.visibility = View.VISIBLE
                            fragment.binding.usernameLayout.hint = usernameVisibility
                        }
                        val otherVisibility = event.nativeBankDataModel.challenges.getOrNull(1)?.label
                        if (otherVisibility == null) {
                            fragment.binding.otherLayout.visibility = View.GONE
                        } else {
                            fragment.binding.otherLayout.visibility = View.VISIBLE
                            fragment.binding.otherLayout.hint = otherVisibility
                        }
                        val fieldThreeVisibility = event.nativeBankDataModel.challenges.getOrNull(2)?.label
                        if (fieldThreeVisibility == null) {
                            fragment.binding.passwordLayout.visibility = View.GONE
                        } else {
                            fragment.binding.passwordLayout.visibility = View.VISIBLE
                            fragment.binding.passwordLayout.hint = fieldThreeVisibility
                        }
                        // The submit button state is refreshed after visibility is settled, since
                        // it may depend on which fields are shown.
                        fragment.updateSubmitButtonState()
                    }
                    is NativeBankConnectionEvent.MFASecurityAnswerNeeded -> {
                        val bankConnectionId = event.bankConnection.bankConnectionId
                        val challenges = event.bankConnection.challenges
                        // Both the connection id and its challenges are required; if either is
                        // null the event is dropped without feedback.
                        if (bankConnectionId != null && challenges != null) {
                            // The challenge screen replaces this fragment in its own container in
                            // the parent manager and is pushed on the back stack under its TAG, so
                            // back returns to the login form; challenges that fail to convert are
                            // dropped by mapNotNull.
                            fragment.parentFragmentManager.beginTransaction()
                                .replace(
                                    fragment.id,
                                    MFASecurityChallengeFragment.newInstance(
                                        bankConnectionId = bankConnectionId,
                                        mFaChallenges = challenges.mapNotNull { it.toMFAChallengeDataModel() }
                                    ),
                                    MFASecurityChallengeFragment.TAG
                                )
                                .addToBackStack(MFASecurityChallengeFragment.TAG)
                                .commit()
                        }
                    }
                }
            }
            // Bank scope is optional and passes through as null. A missing screenContext argument
            // throws RalvorioException.
            3 -> {
                val savedStateHandle = it as SavedStateHandle
                return with(fragment) {
                    getInjector().bankConnectionViewModelFactory.create(
                        arguments?.get("bank_scope") as? BankScope,
                        arguments?.get("screenContext") as? ScreenContext
                            ?: throw RalvorioException("Unable to get screenContext from bundle argument"),
                        savedStateHandle
                    )
                }
            }
            else -> {
                // A missing bankDataModel argument throws RalvorioException. The connection id is
                // null when there is no bank scope.
                val savedStateHandle = it as SavedStateHandle
                return with(fragment) {
                    getInjector().nativeBankViewModelFactory.create(
                        savedStateHandle,
                        arguments?.get("bankDataModel") as? NativeBankDataModel
                            ?: throw RalvorioException("Unable to get bankDataModel from bundle argument"),
                        (arguments?.get("bank_scope") as? BankScope)?.connectionId
                    )
                }
            }
        }
        // Only the event branches reach here; the factory branches return their view model
        // directly.
        return Unit
    }
}
