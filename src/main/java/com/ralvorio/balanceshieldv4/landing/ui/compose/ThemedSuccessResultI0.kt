/*
 * Public entry point that hosts the internal SuccessResultI0 inside themedSurface.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun ThemedSuccessResultI0() {
  themedSurface { SuccessResultI0() }
}
