/*
 * Shows a debug screen, built with Compose inside a fragment, holding a progress header, a
 * divider, a slider and an Apply button. Each slider change writes into one float state, and Apply
 * copies that value into a second state, which the header reads as maxProgress while its progress
 * stays at 0. Both states are kept with remember, so they start at 0 again whenever the
 * composition is rebuilt from scratch.
 */
package com.landemex.debug.fragments

import com.ralvorio.design_system.resources.stringData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.BankConnectionInput

class ProgressHeaderDebugFragment : Fragment() {

    /**
     * The whole UI is built in Compose, so the inflater, container and saved state go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme(
                    content = {
                        BankConnectionInput.ThemedSurface {
                            // Live slider position, starting at 0; onValueChange writes it and the
                            // slider is rebuilt from it through DSSlider.State, so the thumb
                            // follows the drag.
                            val sliderValue = remember { mutableFloatStateOf(0f) }
                            // Header's maxProgress, changed only by Apply: dragging to 0.6 leaves
                            // the header at 0 until Apply is pressed, then maxProgress becomes
                            // 0.6.
                            val progressValue = remember { mutableFloatStateOf(0f) }
                            // Stacks header, divider, slider and button top to bottom, aligned to
                            // the start edge.
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    ProgressHeader(
                                        progress = 0f,
                                        maxProgress = progressValue.floatValue,
                                        enabled = true,
                                    )
                                    DS.divider()
                                    // The slider only picks a value; "Apply" copies it into the header's progress.
                                    DS.Slider(
                                        properties = DSSlider.Properties(),
                                        state = DSSlider.State(sliderValue.floatValue),
                                        onValueChange = { sliderValue.floatValue = it },
                                    )
                                    DS.Button(
                                        properties = DSButton.Properties("Apply".stringData()),
                                        state = DSButton.State(),
                                        onClick = {
                                            progressValue.floatValue = sliderValue.floatValue
                                        },
                                    )
                                }
                            )
                        }
                    },
                )
            }
        }
    }
}
