/*
 * Hosts the Plaid Link bank login screen. In onViewCreated it observes loading, API, URL-error,
 * dialog and launch streams from two fragment-scoped view models, then asks PlaidLinkViewModel to
 * load the link URL. Link results come in through a local broadcast receiver that exists from
 * onCreate to onDestroy. The receiver, both view-model factories and every observer pass their
 * value to PlaidLinkBankLoginHandler, and each call site gives its own integer. Back presses go to
 * the activity-scoped BankLoginViewModel, and dialog confirmations go to PlaidLinkViewModel.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.login.ApiEvent

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.distinctUntilChanged
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class PlaidLinkBankLoginFragment :
    Fragment(R.layout.fragment_plaid_link_bank_login),
    SecureFragment,
    RalvorioModalDialog.Listener,
    IPlaidLinkExplainer {

    // Receives the Plaid Link results broadcast locally
    private val receiver = PlaidLinkReceiver { result ->
        PlaidLinkBankLoginHandler(this, 0).invoke(result)
    }

    /**
     * The factory result is cast to PlaidLinkViewModel, so a handler that returns any other type
     * here throws ClassCastException on first access.
     */
    internal val plaidLinkViewModel: PlaidLinkViewModel by viewModels { handle ->
        PlaidLinkBankLoginHandler(this, 1).invoke(handle) as PlaidLinkViewModel
    }

    internal val bankConnectionViewModel: BankConnectionViewModel by viewModels { handle ->
        PlaidLinkBankLoginHandler(this, 2).invoke(handle) as BankConnectionViewModel
    }

    internal val bankLoginViewModel: BankLoginViewModel by activityViewModels()

    /**
     * Reads the arguments again on every access. It throws RalvorioException if newInstance was
     * not used or the "screenContext" entry is missing or is not a ScreenContext.
     */
    internal val screenContext: ScreenContext
        get() = arguments?.get("screenContext") as? ScreenContext
            ?: throw RalvorioException("Unable to get screenContext from bundle argument")

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling the callback first means later back presses skip it and reach the
                // dispatcher's other callbacks or the default handling.
                isEnabled = false
                // Posted as a single event, so GoBack is delivered once and is not replayed on
                // re-observation.
                bankLoginViewModel.events.setSingleEventValue(BankLoginEvent.GoBack)
            }
        }

    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        // The requestCode is the id the dialog was created with. For example, the status dialog's
        // 101 arrives here as onConfirmDialog(101).
        plaidLinkViewModel.onConfirmDialog(requestCode)
    }

    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as lifecycle owner, the dispatcher removes the callback once the
        // fragment is destroyed. If there is no activity, nothing is registered.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only broadcasts sent with exactly this action string reach the receiver.
        val intentFilter = IntentFilter("com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, intentFilter)
    }

    override fun onDestroy() {
        // Unregistering pairs with the registration in onCreate. It runs before super so the
        // receiver cannot call into a destroyed fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only changed loading values are forwarded, so repeated identical states are not handled
        // twice.
        bankConnectionViewModel.loadingEvents
            .distinctUntilChanged()
            .observeOnOwner(viewLifecycleOwner) {
                PlaidLinkBankLoginHandler(this, 3).invoke(it)
            }

        bankConnectionViewModel.apiEvents
            .observeOnOwner(viewLifecycleOwner) {
                PlaidLinkBankLoginHandler(this, 4).invoke(it)
            }

        plaidLinkViewModel.urlErrors
            .observeOnOwner(viewLifecycleOwner) {
                PlaidLinkBankLoginHandler(this, 5).invoke(it)
            }

        plaidLinkViewModel.dialogEventsView
            .observeOnOwner(viewLifecycleOwner) {
                PlaidLinkBankLoginHandler(this, 6).invoke(it)
            }

        plaidLinkViewModel.launchEventsView
            .observeOnOwner(viewLifecycleOwner) {
                PlaidLinkBankLoginHandler(this, 7).invoke(it)
            }

        // Runs after every observer is attached, so the streams this load feeds already have
        // observers when it starts.
        plaidLinkViewModel.loadPlaidLinkUrl()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the color is applied again each time the screen comes back to the
        // foreground.
        AHStatusBarUtil.setStatusBarColor(activity, R.color.message_color)
    }

    override fun onStart() {
        super.onStart()

        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Hides the action bar that onStart showed, so it is visible only while this fragment is
     * started.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onStop()
    }

    private fun showReminderDialog(requestCode: Int) {
        // Unlike the status dialog, this one is shown on the parent fragment manager. Its
        // requestCode is passed in by the caller.
        RalvorioModalDialog.create(
            requestCode,
            R.drawable.warning_icon,
            body = getString(R.string.plaid_link_reminder_dialog_body)
        ).show(parentFragmentManager, null)
    }

    fun showConnectionStatusDialog(statusModel: ConnectionStatusModel?) {
        // The fixed id 101 comes back as the requestCode in onPrimaryClick. The dialog is shown on
        // the child fragment manager.
        RalvorioModalDialog.create(
            id = 101,
            iconResource = R.drawable.ic_warning,
            title = getString(R.string.connection_unsuccessful_dialog_header),
            body = statusModel.getErrorMessage(),
            primaryText = getString(android.R.string.ok)
        ).show(childFragmentManager, null)
    }

    companion object {
        const val TAG = "PlaidLinkBankLoginFragment"

        /**
         * The bundle keys must match what readers expect, as "screenContext" does for the
         * screenContext getter. clientId is stored under "fiid" and may be null. A null bankScope
         * is stored as a null parcelable.
         */
        fun newInstance(
            screenContext: ScreenContext,
            clientId: Int?,
            connMode: ConnectionMode,
            bankScope: BankScope?
        ): PlaidLinkBankLoginFragment {
            return PlaidLinkBankLoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("screenContext", screenContext)
                    putSerializable("fiid", clientId)
                    putSerializable("conn_mode", connMode)
                    putParcelable("bank_scope", bankScope)
                }
            }
        }
    }
}
