/*
 * Drives the edit bank account number screen through one Function1: it builds the view model from
 * the fragment's arguments, renders each view state into the fragment's binding, and reacts to
 * one-off events with dialogs, loading indicators or host-activity callbacks. Rendering detaches
 * the fragment's shared textWatcher from all three inputs, writes their text and flags, and only
 * then reattaches it. Navigation-like outcomes reach the host activity through
 * FragEditBankAccountNumber.ActionListener, and only when the activity implements it.
 */
package com.ralvorio.bankconnection.account.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.EditBankAccountNumberEvent
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewState
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.style.setStyledText

/**
 * caseIndex picks the job: 0 builds the view model with arg as the SavedStateHandle, 1 renders arg
 * as a view state, and any other value handles arg as an event. arg is cast without a check, so a
 * value of the wrong type throws ClassCastException.
 */
class EditBankAccountNumberLambda(
    private val editAccountFragment: FragEditBankAccountNumber,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("CognitiveComplexMethod")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            // Connection id, enrollment product and bank scope may be null. A missing account or
            // screen context, or one of another type, throws RalvorioException.
            editAccountFragment.getInjector().editBankAccountViewModelFactory.create(
                connectionId = editAccountFragment.arguments?.get("connection_id") as? String,
                bankConnectionAccount = editAccountFragment.arguments?.get("account") as? BankConnectionAccount
                    ?: throw RalvorioException("Unable to get account from bundle argument"),
                enrollmentProduct = editAccountFragment.arguments?.get("enrollment_product") as? EnrollmentProduct,
                screenContext = editAccountFragment.arguments?.get("KEY_SCREEN_CONTEXT") as? ScreenContext
                    ?: throw RalvorioException("Unable to get KEY_SCREEN_CONTEXT from bundle argument"),
                bankScope = editAccountFragment.arguments?.get("bank_scope") as? BankScope,
                savedStateHandle = arg as SavedStateHandle
            )
        }
        1 -> {
            val viewState = arg as EditBankAccountNumberViewState
            // A non-null progress shows the progress header and hides the action bar. A null
            // progress hides the header and shows the support action bar instead, with an empty
            // title and an up indicator.
            if (viewState.progress != null) {
                editAccountFragment.binding.progressHeader.apply {
                    animationEnabled = viewState.progress.animated
                    showBackButton = true
                    // Both values are divided by 100 to get fractions, so current 40 and total 60
                    // give progressFrom 0.4 and progressTo 0.6.
                    progressFrom = viewState.progress.current / 100F
                    progressTo = viewState.progress.total / 100F
                    visibility = View.VISIBLE
                }

                // The header's back button goes through the activity's OnBackPressedDispatcher, so
                // any registered back callbacks run just as they do for the system back key.
                editAccountFragment.binding.progressHeader.setOnBackClickListener {
                    editAccountFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                editAccountFragment.hideActionBar()
            } else {
                editAccountFragment.binding.progressHeader.visibility = View.GONE
                (editAccountFragment.activity as? AppCompatActivity)?.run {
                    supportActionBar?.run {
                        title = ""
                        setDisplayHomeAsUpEnabled(true)
                        setDisplayShowHomeEnabled(true)
                        setHomeAsUpIndicator(2131232155)
                        show()
                    }
                }
            }
            editAccountFragment.binding.apply {
                subtitleText.setStyledText(viewState.title)
                // GONE rather than INVISIBLE, so the hidden label takes no layout space.
                labelText.visibility = if (viewState.isLearnMoreButtonVisible) View.VISIBLE else View.GONE

                extraInputLayout.run {
                    accountNumberLayout.run {
                        confirmAccountNumberLayout.run {
                            extraInputLayout.editText?.run {
                                // The watcher is removed before setText so that text written from
                                // the state does not reach textWatcher as if the user had typed
                                // it; a null text in the state leaves the field's current text
                                // unchanged.
                                removeTextChangedListener(editAccountFragment.textWatcher)
                                viewState.routingNumberState.text?.run { setText(this) }
                                // All three fields get the same treatment: long-click is off, and
                                // enabled, focusable and focusable-in-touch-mode all follow the
                                // field's enabled flag, so a disabled field cannot take focus
                                // either.
                                isLongClickable = false
                                isEnabled = viewState.routingNumberState.enabled
                                isFocusable = viewState.routingNumberState.enabled
                                isFocusableInTouchMode = viewState.routingNumberState.enabled
                            }
                            accountNumberLayout.editText?.run {
                                removeTextChangedListener(editAccountFragment.textWatcher)
                                viewState.accountNumberState.text?.run { setText(this) }
                                isLongClickable = false
                                isEnabled = viewState.accountNumberState.enabled
                                isFocusable = viewState.accountNumberState.enabled
                                isFocusableInTouchMode = viewState.accountNumberState.enabled
                            }
                            confirmAccountNumberLayout.editText?.run {
                                removeTextChangedListener(editAccountFragment.textWatcher)
                                viewState.confirmAccountNumberState.text?.run { setText(this) }
                                isLongClickable = false
                                isEnabled = viewState.confirmAccountNumberState.enabled
                                isFocusable = viewState.confirmAccountNumberState.enabled
                                isFocusableInTouchMode = viewState.confirmAccountNumberState.enabled
                                // Only the confirmation field clears its transformation method, so
                                // it shows its raw characters whatever transformation it had
                                // before.
                                transformationMethod = null
                            }
                            // Reattaching only after all three fields are updated means no
                            // programmatic change fires the watcher, and removing before adding
                            // keeps repeated renders from stacking extra registrations of
                            // textWatcher from this code.
                            extraInputLayout.editText?.addTextChangedListener(editAccountFragment.textWatcher)
                            accountNumberLayout.editText?.addTextChangedListener(editAccountFragment.textWatcher)
                            confirmAccountNumberLayout.editText?.addTextChangedListener(editAccountFragment.textWatcher)
                        }
                    }
                }

                ctaButton.isEnabled = viewState.mainButtonEnabled
                extraInputLayout.run {
                    isErrorEnabled = viewState.routingNumberState.errorEnabled
                    error = editAccountFragment.getString(viewState.routingNumberState.errorText)
                }
                accountNumberLayout.run {
                    isErrorEnabled = viewState.accountNumberState.errorEnabled
                    error = editAccountFragment.getString(viewState.accountNumberState.errorText)
                }
                confirmAccountNumberLayout.run {
                    isErrorEnabled = viewState.confirmAccountNumberState.errorEnabled
                    error = editAccountFragment.getString(viewState.confirmAccountNumberState.errorText)
                }
            }
            Unit
        }
        else -> {
            when (val event = arg as EditBankAccountNumberEvent) {
                is EditBankAccountNumberEvent.GenericError -> {
                    editAccountFragment.notifyFragmentError(event.error)
                }

                is EditBankAccountNumberEvent.AccountSelectionError -> {
                    // This dialog goes through showDialogOnce with the id carried by the event,
                    // unlike the IncorrectLastFour dialog below, which calls show directly every
                    // time.
                    showDialogOnce(RalvorioModalDialog.create(
                        id = event.id,
                        imageResource = 2131689476,
                        title = editAccountFragment.getString(2131952855),
                        body = editAccountFragment.getString(event.message),
                        primaryText = editAccountFragment.getString(event.button),
                        closeButton = true
                    ), editAccountFragment.childFragmentManager, null)
                }

                is EditBankAccountNumberEvent.IncorrectLastFour -> {
                    // The body string resource takes event.lastFour as its format argument; the id
                    // is fixed rather than taken from the event.
                    RalvorioModalDialog.create(
                        id = 1387,
                        title = editAccountFragment.getString(2131954017),
                        body = editAccountFragment.getString(2131954015, event.lastFour),
                        closeButton = true,
                        primaryText = editAccountFragment.getString(2131954018),
                        secondaryText = editAccountFragment.getString(2131954016)
                    ).show(editAccountFragment.childFragmentManager, null)
                }

                is EditBankAccountNumberEvent.AccountInUse -> {
                    (editAccountFragment.activity as? FragEditBankAccountNumber.ActionListener)
                        ?.onAccountConfirmed(event.maskedEmail, event.maskedPhoneNumber, event.accountRecoveryToken)
                }

                is EditBankAccountNumberEvent.BankSelectionComplete -> {
                    // The login view model is updated first, so it already holds the new account
                    // when the activity's onAccountUpdated runs; the update happens even when the
                    // activity is not an ActionListener. The callback receives the connection id
                    // plus the account's id and wallet URN.
                    editAccountFragment.bankLoginViewModel.updateAccount(event.account)
                    (editAccountFragment.activity as? FragEditBankAccountNumber.ActionListener)
                        ?.onAccountUpdated(event.connectionId, event.account.accountId, event.account.walletUrn)
                }

                is EditBankAccountNumberEvent.ShowLoading -> {
                    // The loading indicator changes only on these explicit events, never while a
                    // view state is being rendered.
                    editAccountFragment.showLoading()
                }

                is EditBankAccountNumberEvent.HideLoading -> {
                    editAccountFragment.hideLoading()
                }
            }
            Unit
        }
    }
}
