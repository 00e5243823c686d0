package com.ralvorio.design_system.theme

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.di.internal.getInjector

/**
 * The ripple setting that LocalRippleConfiguration takes (RippleTheme is gone from Compose): the
 * given color with all four alphas zero, so no ripple is drawn whatever color is returned.
 */
fun NoRippleTheme(color: Color): RippleConfiguration =
    RippleConfiguration(color = color, rippleAlpha = RippleAlpha(0f, 0f, 0f, 0f))

/**
 * requireActivity throws if the fragment is not attached.
 */
val Fragment.injector: EarningsComponent
    get() = requireActivity().getInjector()
