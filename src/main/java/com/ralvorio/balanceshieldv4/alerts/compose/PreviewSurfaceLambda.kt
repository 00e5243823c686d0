/*
 * Renders themedSurface with null and zero defaults, using
 * ComposableSingletons.BashV4AlertsSettingsKt.`lambda-1`, which wraps
 * AlertsSettingsPreviewContent, as its content. The Alerts Settings preview therefore appears
 * inside the surface. When the low two bits of changed equal 2 and E() returns true, only X()
 * runs.
 */
package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvorio.design_system.components.containers.themedSurface

/** Wraps the Alerts Settings preview content in a themed surface. */
internal object PreviewSurfaceLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            themedSurface(
                null,
                null,
                null,
                0L,
                null,
                0.0f,
                ComposableSingletons.BashV4AlertsSettingsKt.`lambda-1`,
                composer,
                1572864,
                63,
            )
        }
    }
}
