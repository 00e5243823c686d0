/*
 * Shows ACH authorization terms in a dialog that fills its paragraph from the view model's
 * viewState. The view model is built lazily with a bank account repository and the saved-state
 * handle. Each dismissal records a user-press tracking event before the normal dismissal handling.
 */
package com.landemex.models.viewmodel.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.databinding.DialogAchAuthTermsBinding
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.plaidlink.NativeApiBankLoginRepository
import com.ralvorio.cashout.TrackUserPressed
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.welmetor.v2.NativeApiHolder

/**
 * Dialog displaying the ACH related agreements.
 */
class ACHTermsAndConditionsDialog : DialogFragment(R.layout.dialog_ach_auth_terms) {

    /**
     * Binds to the view inflated from the layout passed to the DialogFragment constructor.
     */
    val binding by viewBinding(DialogAchAuthTermsBinding::bind)

    private val homeNavigationViewModel by activityViewModels<HomeNavigationViewModel>()

    // Created through a saved-state factory so the view model receives its SavedStateHandle
    private val dialogViewModel by viewModels { handle ->
        ACHTermsAndConditionsDialogViewModel(
            BankAccountRepository(
                NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized."),
                NativeApiBankLoginRepository(
                    NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized."),
                    NetworkModule.jsonSerializer
                ),
                TrackingManagers.getTrackingManager()
            ),
            handle,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tracking runs before the superclass call, so the event is recorded on every dismissal
        // path, including cancellation.
        TrackUserPressed.track()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment, not its view, is the lifecycle owner here, so the observation lasts until
        // the fragment is destroyed. Each emitted value replaces the paragraph text.
        dialogViewModel.viewState.observe(this) { terms -> binding.tvAuthTermsPara.text = terms }
    }

    companion object
}
