/*
 * Wraps the default-state jar name screen inside themedSurface, as that container's content.
 */
package com.ralvorio.savings.onboarding.jar.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal object OnboardingJarNameSurfaceLambda {
    @Composable
    operator fun invoke() {
        themedSurface {
            OnboardingJarNameComposableLambda()
        }
    }
}
