/*
 * Public entry point that hosts the internal SuccessResultI3 inside themedSurface.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun ThemedSuccessResultI3() {
  themedSurface { SuccessResultI3() }
}
