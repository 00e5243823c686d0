/*
 * Starts the playground by hosting Compose content in a themed, full-screen surface and keeping
 * the dark-mode flag that both the theme and PlaygroundApp read.
 */
package com.ralvorio.design.system.v2.playground

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.ProvideDSV2Theme
import com.ralvorio.design.system.v2.playground.ui.PlaygroundApp
import androidx.compose.material.Surface

class PlaygroundActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Remembered so the flag survives recomposition; it starts false, so the app opens in
            // light mode.
            val toggleValue = remember { mutableStateOf(false) }
            DSV2.ProvideDSV2Theme(darkModeEnabled = toggleValue.value) {
                Surface(
                    modifier = Modifier.fillMaxSize(1f),
                    color = DSV2.Tokens.colors.bg.default.resolve(),
                ) {
                    val isDarkTheme = toggleValue.value
                    // Remembered so PlaygroundApp gets the same lambda on each recomposition;
                    // flipping the flag re-runs the theme in the other mode.
                    val onToggle = remember { { toggleValue.value = !toggleValue.value } }
                    PlaygroundApp(isDarkTheme, onToggle)
                }
            }
        }
    }
}
