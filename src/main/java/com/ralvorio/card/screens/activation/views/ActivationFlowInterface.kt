package com.ralvorio.card.screens.activation.views

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.widgets.RalvorioBottomSheet

/**
 * Implementers receive both the activation-code sheet actions and the bottom sheet callbacks, and
 * supply the host for showing them.
 */
interface ActivationFlowInterface : ActivationCodeInputBottomSheet.ActionListener, RalvorioBottomSheet.Listener {
    val hostFragmentManager: FragmentManager
    val activity: AppCompatActivity
    fun goToPaycheckRouterFlow()
}
