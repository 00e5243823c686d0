/*
 * Bottom sheet that shows repayment information in a Compose layout and, when it closes, moves the
 * shared cash-out flow to the TransferInDetails step. Its view model is built lazily from an
 * injected factory, using an accounts list read from the fragment arguments under "KEY_ACCOUNTS".
 * Once the view exists, events from that view model are observed, and a Dismiss event closes the
 * sheet. Every dismissal goes through onDismiss, which updates the activity-scoped
 * BankedEwaCashOutViewModel.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoEvents
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.cashout.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.cashout.di.injector

class RepaymentsInfoBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {}

    // Builds the view model from the injected factory, using the accounts passed in the arguments.
    private val provider: (SavedStateHandle) -> RepaymentInfoViewModel = {
        val repaymentInfoViewModelFactory = this.injector.repaymentInfoViewModelFactory
        @Suppress("UNCHECKED_CAST")
        val accounts = arguments?.get("KEY_ACCOUNTS") as? List<Nothing>
            ?: throw RalvorioException("Unable to get KEY_ACCOUNTS from bundle argument")
        repaymentInfoViewModelFactory.create(accounts)
    }
    /**
     * Created lazily on first access and kept in this fragment's store; that first access throws
     * RalvorioException if the arguments lack an accounts list.
     */
    internal val viewModel: RepaymentInfoViewModel by createViewModelLazy(
        RepaymentInfoViewModel::class,
        { this.viewModelStore },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@RepaymentsInfoBottomSheetFragment, Bundle()) {
                /**
                 * The key and the SavedStateHandle do not shape the result, because the provider
                 * builds the instance from the arguments' accounts alone.
                 */
                override fun <VM : ViewModel> create(
                    key: String,
                    modelClass: Class<VM>,
                    handle: SavedStateHandle
                ): VM {
                    // The cast holds only because createViewModelLazy asks this factory for
                    // RepaymentInfoViewModel alone.
                    @Suppress("UNCHECKED_CAST")
                    return provider(handle) as VM
                }
            }
        }
    )
    /**
     * This view model is scoped to the hosting activity, so the step set in onDismiss reaches
     * state that outlives this sheet.
     */
    private val activityViewModel: BankedEwaCashOutViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that it takes effect before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = with(FragmentComposeUtils) {
        // The composable reads viewModel, so a missing accounts argument fails while the view is
        // being set up.
        composeLayout {
            ActivationSuccessTracker.RepaymentsInfoBottomSheetView(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observeSingleEvent(this) {
            when (it) {
                // dismiss() leads on to onDismiss below, which performs the step update.
                RepaymentInfoEvents.Dismiss -> dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on any dismissal, not only after the Dismiss event, and it runs before super so
        // that the step changes before the dialog is torn down.
        activityViewModel.updateStep(BankedEwaCashoutStep.TransferInDetails)
        super.onDismiss(dialog)
    }
}
