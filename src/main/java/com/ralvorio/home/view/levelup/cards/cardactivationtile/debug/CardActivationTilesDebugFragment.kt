/*
 * Hosts a debug screen of card activation tiles by building the fragment's view with Compose
 * through FragmentComposeUtils. The content is wrapped in the design system theme so DS colors and
 * tokens resolve. A full-size background sits behind the screen, and the screen's back action is
 * sent to the host activity.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class CardActivationTilesDebugFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.compose(
            fragment = this,
            content = {
                DS.DesignSystemTheme {
                    // The background color is resolved inside DesignSystemTheme, so it follows the
                    // theme that wraps it.
                    val modifier =
                        Modifier
                            .fillMaxSize(1f)
                            .background(color = DS.colors.background.color3.resolve(), shape = RectangleShape)

                    Box(modifier = modifier) {
                        // requireActivity is called only when back is pressed, and it throws if
                        // the fragment is no longer attached at that moment.
                        CardActivationTilesDebugScreen(onBackPressed = { requireActivity().onBackPressed() })
                    }
                }
            },
        )

    companion object
}
