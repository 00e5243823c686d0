/*
 * Sets up a Compose navigation graph of three string routes, starting at PlaygroundScreen, inside
 * the design system theme and a full-size themed surface. A single PlaygroundMetadata state is
 * created once per composition and passed to every destination, so a selection made on one screen
 * is visible on the next. The two list screens also get the nav controller so they can move
 * between routes, while ShowComponent receives only the state. Because the state is kept with
 * rememberSaveable, it survives activity recreation through PlaygroundMetadata's Parcelable
 * implementation.
 */
package com.ralvorio.design_system.playground

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

internal class PlaygroundActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()
            // rememberSaveable can store this MutableState only because its value is Parcelable; a
            // non-saveable type here would fail when the state is saved.
            val state = rememberSaveable { mutableStateOf(PlaygroundMetadata()) }

            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The 16dp padding applies to the NavHost, so every destination is inset by
                    // the same amount from the surface edges.
                    NavHost(
                        navController = navController,
                        startDestination = "PlaygroundScreen",
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // Routes are matched by exact string, so navigating to a name not declared
                        // in this graph throws instead of opening a screen.
                        composable(
                            route = "PlaygroundScreen"
                        ) {
                            PlaygroundGroupList(
                                navController = navController,
                                playgroundMetadata = state
                            )
                        }
                        composable(
                            route = "ComponentGroupList"
                        ) {
                            ComponentGroupList(
                                navController = navController,
                                playgroundMetadata = state
                            )
                        }
                        composable(
                            route = "ShowComponent"
                        ) {
                            // No nav controller is passed here, so this destination cannot
                            // navigate through it.
                            ShowComponent(playgroundMetadata = state)
                        }
                    }
                }
            }
        }
    }
}
