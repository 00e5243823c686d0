/*
 * Shows the playground's launcher screen. On creation it sets Compose content that places
 * MainScreen inside the design system theme and a full-width themed surface. Each of the screen's
 * two button callbacks becomes a PlaygroundNavigationAction.
 */
package com.ralvorio.design_system

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Entry point of the design system playground.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The V1 callback builds the action with index 0 and the V2 callback with
                    // index 1. Each click creates a new action bound to this activity and invokes
                    // it at once.
                    MainScreen(
                        onV1Click = {
                            PlaygroundNavigationAction(this@MainActivity, 0).invoke()
                        },
                        onV2Click = {
                            PlaygroundNavigationAction(this@MainActivity, 1).invoke()
                        }
                    )
                }
            }
        }
    }
}
