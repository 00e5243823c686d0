/*
 * Shows one account transaction as a Compose screen and connects the screen's callbacks to
 * tracking, support screens, the LS upgrade bottom sheet, a debit update flow and an error dialog.
 * The view model is built from the fragment arguments the first time it is used, and the tracker
 * is injected in onAttach, which runs before any of these callbacks. Results come back in two
 * ways: the debit update activity result refreshes the view model, and the bottom sheet reports
 * through a child fragment result listener registered in onViewCreated. A successful upgrade or a
 * level-up action finishes the host activity with RESULT_OK and an event extra.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.states.RepaymentInfo
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import com.ralvorio.accountactivity.di.getInjector

/**
 * Implementing the modal listener is what lets the error dialog's button close this screen.
 */
class AccountTransactionDetailsFragment : Fragment(), RalvorioModalDialog.Listener {

    /**
     * Set in onAttach by the injector, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: ActivityDetailsTracker

    /**
     * Built lazily on first access. If the "KEY_DTO" argument is missing or is not a
     * TransactionDetailsDto, that first access throws RalvorioException.
     */
    private val viewModel: TransactionDetailsComposeViewModel by viewModels {
        this.getInjector().transactionDetailsComposeViewModel.create(
            arguments?.get("KEY_DTO") as? TransactionDetailsDto
                ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
        )
    }

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. The callback ignores the result code, so any return
     * from the sign-up flow, a cancel included, refreshes the view model.
     */
    private val debitUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here comes before onCreateView, so the tracker is already set when the Compose
        // callbacks built there first run.
        this.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeLayout(this) {
            // The error callback shows a non-cancellable dialog. Its single Exit button can only
            // be handled by onRalvorioModalPrimaryButtonClicked, which leaves the screen.
            RepaymentInfo.TransactionDetailsScreen(
                viewModel = viewModel,
                onErrorRetryButtonClicked = {
                    RalvorioModalDialog.create(
                        title = getString(R.string.error),
                        body = getString(R.string.something_went_wrong),
                        primaryText = getString(R.string.exit),
                        cancellable = false
                    ).show(childFragmentManager, null)
                },
                onBackButtonClicked = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onAskFaqButtonClicked = {
                    tracker.trackHelpInteraction(respondInChat = false)
                    startActivity(IntentKey.Support.FullFaq())
                },
                onAskLsChatButtonClicked = {
                    tracker.trackHelpInteraction(respondInChat = true)
                    startActivity(IntentKey.Support.SuncoChat)
                },
                onUpgradeLsClicked = { transactionUri: String ->
                    val transaction = viewModel.dto.activity
                    tracker.tracker.trackInteraction(
                        "ACH Transfer Upgrade to LS Button",
                        additionalProperties = mapOf(
                            "screenContext" to ScreenContext.TransactionsDetailsPage,
                            "transferAmountInCents" to transaction.amount
                        )
                    )
                    (RoutingComponent.navigator.createFragment(
                        FragmentKey.LsUpgradeBottomSheet(transactionUri, ScreenContext.TransactionsDetailsPage)
                    ) as BottomSheetDialogFragment)
                        .show(childFragmentManager, null)
                },
                onUpdateDebitClicked = {
                    debitUpdateLauncher.launch(
                        RoutingComponent.navigator.createIntent(
                            requireContext(),
                            IntentKey.LightningSpeed.SignUp(LightningSpeedSource.TransactionDetails, true)
                        )
                    )
                },
                onLevelUpActionClick = { action: String, extra: String? ->
                    tracker.tracker.trackInteraction(
                        "Alert Action",
                        additionalProperties = mapOf(
                            "screenContext" to ScreenContext.TransactionsDetailsPage,
                            "action" to action,
                            "extra" to extra
                        )
                    )
                    Intent().apply {
                        // The result Intent carries the event together with the chosen action and
                        // its optional extra. If activity is null, no result is set and nothing
                        // finishes.
                        putExtra("EVENT_KEY", IntentResult.AccountTransactions.Event.RunLevelUpAction)
                        putExtra("ACTION_KEY", action)
                        putExtra("EXTRA_KEY", extra)
                        activity?.setResult(Activity.RESULT_OK, this)
                        activity?.finish()
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume rather than once, so it is applied again whenever the user comes
        // back from a screen launched from here.
        EarningsRepository.hideActionBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request key is the action class name plus childFragmentManager's hash code, so a
        // result is delivered only if the sheet posts under that same key. The listener is tied to
        // viewLifecycleOwner and is removed when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        // Results of the LS upgrade bottom sheet shown from this screen
        childFragmentManager.setFragmentResultListener(
            FragmentAction.LsUpgradeBottomSheet::class.java.name + childFragmentManager.hashCode(),
            viewLifecycleOwner
        ) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the typed getParcelable overload is used. Below that, the
                // untyped call is followed by a safe cast, so in both branches a missing or
                // foreign value becomes null.
                bundle.getParcelable("Result", FragmentAction.LsUpgradeBottomSheet::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("Result") as? FragmentAction.LsUpgradeBottomSheet
            }
            // A null result is ignored, and any subtype other than the two handled below falls
            // through to Unit.
            result?.let { action ->
                when (action) {
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful -> {
                        // After a successful upgrade the host finishes with RefreshHome instead of
                        // staying on this screen.
                        Intent().apply {
                            putExtra("EVENT_KEY", IntentResult.AccountTransactions.Event.RefreshHome)
                            activity?.setResult(Activity.RESULT_OK, this)
                            activity?.finish()
                        }
                    }
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed -> {
                        // On a failed upgrade the exception goes to the shared handler, and this
                        // screen stays open.
                        ralvorioExceptionHandlerUtilOnErrorResponse(action.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Neither id nor extras is checked, so the primary button of any modal hosted here goes back.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalPrimaryButtonClicked(id, extras)
        activity?.onBackPressed()
    }

    private fun startActivity(intentKey: IntentKey) {
        // Turns the IntentKey into an Intent through the navigator. requireContext throws if the
        // fragment is not attached.
        startActivity(RoutingComponent.navigator.createIntent(requireContext(), intentKey))
    }

    companion object
}
