package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Composable-lambda singleton holders for Bash V4 Alerts Settings. */
object ComposableSingletons {

    /**
     * Holder for this file's composable lambdas; the static field is created when this object is
     * first loaded.
     */
    object BashV4AlertsSettingsKt {
        @JvmField
        val `lambda-1` = ComposableLambdaImpl(-1042494698, false, AlertsSettingsPreviewContent)

        /**
         * Touching PreviewSurfaceLambda here makes it initialise whenever this holder does.
         */
        init {
            // Loads the themed surface preview lambda.
            PreviewSurfaceLambda
        }
    }
}
