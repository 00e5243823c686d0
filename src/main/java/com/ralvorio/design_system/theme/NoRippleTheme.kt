package com.ralvorio.design_system.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.network.earninaccount.model.RalvorioAccountEarningsDdaDetails

class NoRippleTheme(val color: Color) : RippleTheme {
    @Composable
    override fun defaultColor() = color

    /**
     * All four alphas are zero, so no ripple is drawn whatever color is returned.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}

/**
 * requireActivity throws if the fragment is not attached.
 */
val Fragment.injector: EarningsComponent
    get() = RalvorioAccountEarningsDdaDetails
        .getComponent(requireActivity().applicationContext)
