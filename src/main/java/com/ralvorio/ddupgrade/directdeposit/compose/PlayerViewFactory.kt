package com.ralvorio.ddupgrade.directdeposit.compose

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Factory for creating and configuring a PlayerView:
 * - useController = true
 * - show/hide behavior via setControllerAutoShow, setControllerHideOnTouch
 * - next/previous button config via setShowNextButton, setShowPreviousButton
 * - setPlayer(exoPlayer) assignment
 * - hideController()
 */
internal class PlayerViewFactory(
    private val autoShowController: Boolean,
    private val hideControllerOnTouch: Boolean,
    private val showNextButton: Boolean,
    private val showPreviousButton: Boolean,
    private val player: ExoPlayer
) : (Context) -> PlayerView {

    /**
     * Runs only when the view is created. The update block only reassigns the player, so changed
     * flags are not applied to an existing view.
     */
    override fun invoke(context: Context): PlayerView {
        val view = PlayerView(context)
        view.setUseController(true)
        view.setControllerAutoShow(autoShowController)
        view.setControllerHideOnTouch(hideControllerOnTouch)
        view.setShowNextButton(showNextButton)
        view.setShowPreviousButton(showPreviousButton)
        view.setPlayer(player)
        // Starts with the controls hidden; useController stays true, so they can still be shown
        // later.
        view.hideController()
        return view
    }
}
