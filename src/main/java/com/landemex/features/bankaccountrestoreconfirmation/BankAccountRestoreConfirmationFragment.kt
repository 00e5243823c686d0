/*
 * Shows a confirmation screen that asks whether to restore a bank connection account passed in the
 * fragment arguments. onViewCreated first subscribes to the view model's state stream, then reads
 * the account and outstanding amount from the arguments and hands them to processIntent, which
 * passes the amount to the view model and wires the buttons. Each view state sets the screen text,
 * toggles the loading indicator, or reports an outcome. On success, and when no account was
 * supplied, RestoreBankAccountDone is posted on the activity-scoped settings view model so the
 * host can navigate away.
 */
package com.landemex.features.bankaccountrestoreconfirmation

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.databinding.FragBankAccountRestoreConfirmationBinding
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.settings.home.SettingsNavigationEvent
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Fragment containing the Bank Account Restore Confirmation.
 */
internal class BankAccountRestoreConfirmationFragment : Fragment() {

    private val binding by viewBinding(FragBankAccountRestoreConfirmationBinding::bind)
    /**
     * The view model is fragment-scoped and built with the SavedStateHandle that the factory
     * supplies.
     */
    private val viewModel by viewModels { savedStateHandle ->
        BankAccountRestoreConfirmationViewModel(savedStateHandle)
    }
    /**
     * Activity-scoped so the navigation event reaches whatever listens on the same activity, not
     * just this fragment.
     */
    private val settingsViewModel by activityViewModels<SettingsNavigationViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs in onAttach, so the status bar colour and hidden action bar are applied before the
        // view exists.
        AHStatusBarUtil.setStatusBarColor(activity, R.color.ralvorio_teal_6)

        hideActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.frag_bank_account_restore_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is BankAccountRestoreConfirmationViewState.ScreenInfoViewState -> {
                    updateScreenInfo(
                        headerText = it.headerText,
                        bodyText = it.bodyText,
                        primaryActionText = it.primaryActionText,
                        secondaryActionText = it.secondaryActionText
                    )
                }
                is BankAccountRestoreConfirmationViewState.ScreenInfoViewStateWithBoldText -> {
                    // boldTextIndex.first is the inclusive start and second the exclusive end. For
                    // example, body "Owe 12.50 now" with (4, 9) bolds "12.50". Indices outside the
                    // text length make setSpan throw.
                    val spannableText = SpannableStringBuilder(it.bodyText).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            it.boldTextIndex.first,
                            it.boldTextIndex.second,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    updateScreenInfo(
                        headerText = it.headerText,
                        bodyText = spannableText,
                        primaryActionText = it.primaryActionText,
                        secondaryActionText = it.secondaryActionText
                    )
                }
                is BankAccountRestoreConfirmationViewState.ShowLoading -> {
                    showLoading()
                }
                is BankAccountRestoreConfirmationViewState.ShowSuccess -> {
                    // Loading is hidden before the done event, so the indicator does not outlive
                    // the screen.
                    hideLoading()
                    emitRestoreAccountDoneEvent()
                }
                is BankAccountRestoreConfirmationViewState.ShowError -> {
                    hideLoading()
                    showFragmentToast(getString(R.string.common_error_msg))
                }
            }
        }
        // With no arguments nothing else runs: no view model call and no button listeners.
        arguments?.run {
            // API 33+ uses the typed lookup. Older versions use the deprecated untyped call with a
            // safe cast, so a value of the wrong type becomes null.
            val bankConnectionAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ACCOUNT_TO_USE, BankConnectionAccount::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getParcelable<Parcelable>(ACCOUNT_TO_USE) as? BankConnectionAccount
            }
            // getInt yields 0 when the key is absent.
            val outstandingAmountCents = getInt(OUTSTANDING_AMOUNT_CENTS)
            processIntent(account = bankConnectionAccount, outstandingAmount = outstandingAmountCents)
        }
    }

    private fun processIntent(
        account: BankConnectionAccount?,
        outstandingAmount: Int,
    ) {
        // A missing or mistyped account skips the screen by reporting done immediately.
        if (account == null) {
            emitRestoreAccountDoneEvent()
        } else {
            // Only the amount in cents is handed over here; the account itself is passed when Yes
            // is tapped.
            viewModel.setAccountToConnect(outstandingAmount)
            // Yes restores the linked account, while No and Close both cancel the bank link.
            binding.accountRestoreConfirmationYesBtn.setDebounceClick {
                viewModel.updateLinkedAccountState(account)
            }
            binding.accountRestoreConfirmationNoBtn.setDebounceClick {
                viewModel.cancelBankLink()
            }
            binding.accountRestoreConfirmationCloseBtn.setDebounceClick {
                viewModel.cancelBankLink()
            }
        }
    }

    private fun updateScreenInfo(
        headerText: Int,
        bodyText: CharSequence,
        primaryActionText: Int,
        secondaryActionText: Int,
    ) {
        with(binding) {
            // The Int parameters are string resource ids. The header goes to detailText and the
            // body to titleText, as named.
            detailText.setText(headerText)
            titleText.text = bodyText
            accountRestoreConfirmationYesBtn.setText(primaryActionText)
            accountRestoreConfirmationNoBtn.setText(secondaryActionText)
        }
    }

    private fun emitRestoreAccountDoneEvent() {
        // Reached both on successful restore and when no account was passed.
        settingsViewModel.navigationEvent.setSingleEventValue(SettingsNavigationEvent.RestoreBankAccountDone)
    }

    companion object {
        /**
         * Argument keys that callers must use when building this fragment's Bundle.
         */
        const val ACCOUNT_TO_USE = "account_to_use"
        const val OUTSTANDING_AMOUNT_CENTS = "outstanding_amount_cents"
    }
}
