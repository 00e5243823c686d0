/*
 * Shows a media3 PlayerView inside Compose, driven by one ExoPlayer remembered for the
 * composable's lifetime. A setup effect keyed on the URL loads media and tracks playing, the
 * AndroidView factory wires the view to the player once, update reassigns the same player, and a
 * lifecycle effect pauses or stops it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

/**
 * Compose wrapper for androidx.media3.ui.PlayerView (a native Android View).
 * Uses AndroidView to embed the player inside Compose layouts.
 */
@Composable
fun ValuePropVideoPlayerView(
    videoUrl: String,
    modifier: Modifier = Modifier,
    autoShowController: Boolean = false,
    hideControllerOnTouch: Boolean = false,
    showNextButton: Boolean = false,
    showPreviousButton: Boolean = false,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }
    val isPlaying = remember { mutableStateOf(false) }

    // A changed videoUrl disposes the old listener and loads the new item into the same player.
    DisposableEffect(videoUrl, effect = PlayerSetupEffect(exoPlayer, videoUrl, isPlaying))
    AndroidView(
        factory = PlayerViewFactory(autoShowController, hideControllerOnTouch, showNextButton, showPreviousButton, exoPlayer),
        modifier = modifier,
        update = PlayerViewUpdate(exoPlayer),
    )
    DisposableEffect(lifecycleOwner, effect = LifecycleBindingEffect(lifecycleOwner, exoPlayer))
}
