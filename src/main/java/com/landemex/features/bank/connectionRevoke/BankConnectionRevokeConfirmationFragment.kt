/*
 * Shows a confirmation screen for revoking a bank connection, drawing its text and spinner from
 * the view model's state and reacting to its one-off events. onViewCreated binds the views, wires
 * the button and toolbar clicks, subscribes to state and events, then pushes EMPTY and asks for
 * data. Confirming in a modal routes to the revoke loading destination. A DeleteSuccess event
 * swaps in the success fragment and hands it the connection data taken from this fragment's
 * arguments.
 */
package com.landemex.features.bank.connectionRevoke

import com.landemex.R
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioSpinner
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class BankConnectionRevokeConfirmationFragment :
    Fragment(R.layout.bank_connection_revoke_confirmation) {

    /**
     * View references are filled in onViewCreated and cleared in onDestroy; every use goes through
     * ?. so calls made while they are null change nothing.
     */
    private var spinner: RalvorioSpinner? = null
    private var contentGroup: Group? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var bodyText: TextView? = null
    private var confirmButton: Button? = null
    private var footerText: TextView? = null

    /**
     * The factory builds the view model from the saved state handle that viewModels supplies; its
     * config holds the help deep link and the instructions route used below.
     */
    private val viewModel: BankConnectionRevokeViewModel by viewModels { savedStateHandle ->
        BankConnectionRevokeViewModelFactory(this).create(savedStateHandle)
    }

    override fun onDestroy() {
        // release the view references held by this fragment
        spinner = null
        contentGroup = null
        titleText = null
        subtitleText = null
        bodyText = null
        confirmButton = null
        footerText = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        spinner = view.findViewById(R.id.spinner)
        contentGroup = view.findViewById(R.id.contentGroup)
        titleText = view.findViewById(R.id.titleText)
        subtitleText = view.findViewById(R.id.bodyText1)
        bodyText = view.findViewById(R.id.bodyText2)
        confirmButton = view.findViewById(R.id.buttonText1)
        footerText = view.findViewById(R.id.buttonText2)

        // The confirm button does not revoke at once; it first asks the user in a modal.
        confirmButton?.setOnClickListener {
            promptRevokeConnection()
        }

        footerText?.setOnClickListener {
            navigateToRevokeInstructions()
        }

        // The toolbar belongs to the host activity, not this layout, so it is looked up there;
        // with no activity or no toolbar, the close and menu handlers are not attached.
        val toolbar = activity?.findViewById<Toolbar>(R.id.applicationToolbar)
        toolbar?.apply {
            navigationIcon = context.getDrawable(R.drawable.ic_close_x)
            setNavigationOnClickListener {
                navigateToAppHome()
            }
            // Returns true only for the FAQ item, marking it handled; any other item returns
            // false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.appMenu_faqIcon -> {
                        navigateFromDeepLink(viewModel.config.helpDeepLink, this)
                        true
                    }
                    else -> false
                }
            }
        }

        // State and events are observed with the view lifecycle owner, so updates stop once the
        // view is gone.
        viewModel.state.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        viewModel.event.observeOnOwner(viewLifecycleOwner) {
            onEvent(it)
        }

        // EMPTY is pushed before fetchData is called, so the screen first renders from a known
        // state.
        viewModel.reduceState(BankConnectionRevokeViewState.EMPTY)

        viewModel.fetchData()
    }

    /**
     * Only routes to the revoke_loading destination; this fragment makes no repository call
     * itself.
     */
    private fun revokeConnection() {
        gotoRoute(R.id.revoke_loading)
    }

    private fun promptRevokeConnection() {
        // The first button leads to revokeConnection; the second button's listener is empty, so
        // declining runs no code here.
        RalvorioModalDialog.create(
            R.drawable.ic_modal_dialog_notification,
            null,
            null,
            getString(R.string.revoke_confirm_title),
            getString(R.string.revoke_confirm_message),
            null,
            getString(R.string.revoke_confirm_button_1),
            { _, _ ->
                revokeConnection()
            },
            getString(R.string.revoke_confirm_button_2),
            { _, _ ->
            },
            null,
            null
        ).show(childFragmentManager, null)
    }

    private fun navigateToRevokeInstructions() {
        gotoRoute(viewModel.config.navigationConnectionRevokeInstructions)
    }

    private fun navigateToAppHome() {
        // The home route id is read from the navigation graph that findRoute returns.
        val home =
            findRoute<BankConnectionRevokeNavigationGraph>().HomeDestination.route.graphRouteId

        gotoRoute(home)
    }

    private fun onEvent(event: BankConnectionRevokeEvent) {
        when (event) {
            // Shows a loading overlay with a caption while deletion runs; DeleteSuccess and
            // DeleteFailure both hide it.
            BankConnectionRevokeEvent.DeletingConnection -> {
                showLoading(
                    this,
                    getString(R.string.revoke_modal_spinner_caption),
                    false
                )
            }
            BankConnectionRevokeEvent.DeleteSuccess -> {
                hideLoading(this)
                // With no activity this returns early after hiding the overlay, and no fragment is
                // replaced.
                val transaction = activity?.supportFragmentManager?.beginTransaction() ?: return
                // BANK_CONN_DATA must be in the arguments as BankConnectionData; otherwise a
                // RalvorioException is thrown, and the overlay has already been hidden.
                val connection =
                    arguments?.get("BANK_CONN_DATA") as? BankConnectionData
                        ?: throw RalvorioException("Unable to get BANK_CONN_DATA from bundle argument")
                transaction.apply {
                    // Replaces the contents of continuationFragmentHost in the activity's fragment
                    // manager with the success fragment, which gets the same data under the same
                    // key.
                    replace(
                        R.id.continuationFragmentHost,
                        BankConnectionRevokeSuccessFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("BANK_CONN_DATA", connection)
                            }
                        },
                        null
                    )

                    commit()
                }
            }
            BankConnectionRevokeEvent.DeleteFailure -> {
                hideLoading(this)
                // The failure dialog has icon 0 and one button with no listener.
                RalvorioModalDialog.create(
                    0,
                    null,
                    null,
                    getString(R.string.revoke_failure_title),
                    getString(R.string.revoke_failure_message),
                    null,
                    getString(R.string.revoke_failure_button),
                    null,
                    null,
                    null,
                    null,
                    null
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun renderViewState(state: BankConnectionRevokeViewState) {
        // Spinner and content are shown one at a time: loading true shows only the spinner, false
        // shows only the content.
        if (state.loading) {
            spinner?.visibility = View.VISIBLE
            contentGroup?.visibility = View.GONE
        } else {
            spinner?.visibility = View.GONE
            contentGroup?.visibility = View.VISIBLE
        }

        // loadingText is a string resource id resolved on each render; the text fields are set
        // even while hidden, so the content is ready when loading ends.
        spinner?.setText(getString(state.loadingText))
        titleText?.text = state.title
        subtitleText?.text = state.bodyText1
        bodyText?.text = state.bodyText2
        confirmButton?.text = state.buttonText1
        footerText?.text = state.buttonText2
    }
}
