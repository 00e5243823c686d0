/*
 * Supplies composable lambdas that draw the loading skeleton screen, whose back click does
 * nothing.
 */
package com.ralvorio.earninpayroll.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal val skeletonScreenLambda: @Composable () -> Unit
    get() = { PayoutCashoutRepaidLoadingSkeletonScreen(onBackClick = {}) }

/**
 * Draws the same skeleton screen, but inside the design system's themed surface.
 */
internal val themedSkeletonScreenLambda: @Composable () -> Unit
    get() = { themedSurface { skeletonScreenLambda() } }
