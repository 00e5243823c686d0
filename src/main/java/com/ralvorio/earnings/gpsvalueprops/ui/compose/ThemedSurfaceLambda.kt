package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.ThemedSurfaceKt
import kotlin.jvm.functions.Function2

// Shows the view content inside a full-size themed surface
private object ThemedSurfaceLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // Only when the low two bits of changed are exactly 2 does E() decide between X() and
        // drawing the surface; any other value always draws.
        if ((changed and 3) != 2 || !composerImpl.E()) {
            val modifier = Modifier.Companion.fillMaxSize(1f)
            ThemedSurfaceKt.themedSurface(modifier, null, null, 0L, null, 0f, viewContent, composer, 1572870, 62)
        } else {
            composerImpl.X()
        }
    }
}
