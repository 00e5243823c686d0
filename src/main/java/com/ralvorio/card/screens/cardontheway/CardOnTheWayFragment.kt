/*
 * Hosts the card-on-the-way Compose screen inside the design system theme. The screen is backed by
 * the upgrade flow view model at activity scope and finishes the activity when the screen reports
 * its action. Injection runs in onAttach, so rumTraceManager is set before the view is built.
 */
package com.ralvorio.card.screens.cardontheway

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import javax.inject.Inject

class CardOnTheWayFragment : Fragment() {
    /**
     * Activity-scoped and resolved lazily, so every fragment in the same activity gets the same
     * instance.
     */
    private val viewModelDelegate = activityViewModels<CardUpgradeFlowViewModel>()
    companion object {
        fun newInstance(): CardOnTheWayFragment = CardOnTheWayFragment()
    }

    /**
     * This is a lateinit field, so reading it before onAttach completes throws.
     */
    @Inject
    lateinit var rumTraceManager: ContextRumTraceManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(
            this,
            content = {
                DS.DesignSystemTheme {
                    // The view model is first resolved here, during composition, not at fragment
                    // construction.
                    val viewModel = viewModelDelegate.value

                    // Any action ends the whole activity, not just this fragment.
                    CardOnTheWayV2ScreenForViewModel(
                        viewModel,
                        onAction = { requireActivity().finish() }
                    )
                }
            }
        )
    }

    /**
     * This override only calls super, so nothing extra runs after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
