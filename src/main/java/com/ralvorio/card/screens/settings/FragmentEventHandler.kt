package com.ralvorio.card.screens.settings

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle

import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsEvent
import com.ralvorio.card.screens.viewcarddetails.views.ViewCardDetailsFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.showDialogOnce

// Builds the view model for the card token passed in the fragment arguments.
internal fun ViewCardDetailsFragment.viewModelFactory(
    owner: SavedStateHandle
) = owner.let {
    // A missing or non-String KEY_CARD_TOKEN argument fails here with RalvorioException. No view
    // model is built with a null token.
    getInjector().viewCardDetailsViewModelFactory.create(
        arguments?.get("KEY_CARD_TOKEN") as? String
            ?: throw RalvorioException("Unable to get KEY_CARD_TOKEN from bundle argument")
    )
}

// Places this fragment into the card settings container.
internal fun ViewCardDetailsFragment.attachTo(transaction: FragmentTransaction) {
    transaction.replace(R.id.card_settings_nav_host_fragment, this, null)
}

/**
 * requireActivity and requireContext throw when the fragment is not attached, so call this only
 * while it is attached.
 */
internal fun ViewCardDetailsFragment.onEvent(event: ViewCardDetailsEvent) {
    when (event) {
        is ViewCardDetailsEvent.GoBack -> {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        is ViewCardDetailsEvent.ShowErrorMessage -> {
            showDialogOnce(RalvorioModalDialog.create(
                title = getString(R.string.error_oops),
                body = getString(R.string.error_try_again),
                primaryText = getString(R.string.close),
            ), childFragmentManager, null)
        }

        is ViewCardDetailsEvent.NavigateToSupportFaq -> {
            // The resolved intent is launched from this fragment via startActivity.
            RoutingComponent.navigator().resolveIntent(
                context = requireContext(),
                key = IntentKey.Support.FullFaq()
            ).also(::startActivity)
        }
    }
}
