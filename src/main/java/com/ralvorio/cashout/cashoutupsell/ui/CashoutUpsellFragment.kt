/*
 * Shows the cashout upsell Compose screen inside the design system theme and forwards its
 * interaction events to handleEvent. The view model is looked up in the parent activity's
 * ViewModelStore with the activity's default factory and creation extras, so the fragment shares
 * one instance with its activity.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.ralvorio.cashout.cashoutupsell.compose.CashoutUpsellScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

internal class CashoutUpsellFragment : Fragment() {

    /**
     * The providers call requireActivity when this lazy is first read, so reading it before the
     * fragment is attached throws.
     */
    internal val viewModel by createViewModelLazy(
        CashoutUpsellViewModel::class,
        storeProducer = ActivityStoreProvider(this),
        extrasProducer = ActivityCreationExtrasProvider(null, this),
        factoryProducer = ActivityFactoryProvider(this),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                CashoutUpsellScreen(
                    viewModel = viewModel,
                    onInteractionEvent = this@CashoutUpsellFragment::handleEvent,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including each return to this screen, not only the
        // first display.
        viewModel.tracker.trackScreenView()
    }


    companion object
}
