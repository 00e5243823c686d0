/*
 * A debug screen, hosted in a Fragment and drawn with Compose, lets a tester flip the useMinutes
 * flag in the app rating debug config's prefs and fire a rating request on demand. Dependencies
 * are injected in onCreate, before onCreateView reads the debug config. The switch writes straight
 * to the config's prefs. The button launches the manager's suspend trigger handling in the
 * fragment's lifecycle scope. The action bar title and back button are set again on every resume.
 */
package com.ralvorio.ratings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingDebugConfig
import com.ralvorio.ratings.di.injector
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.ui.util.extensions.setupActionBar
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class AppRatingDebugFragment : Fragment() {

    /**
     * Set by injector.inject in onCreate; reading it earlier throws because the property is
     * lateinit.
     */
    @Inject
    lateinit var appRatingManager: AppRatingManager

    @Inject
    lateinit var appRatingDebugConfig: AppRatingDebugConfig

    /**
     * Injection has to run here, before onCreateView, because the composition reads
     * appRatingDebugConfig right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            val ds = DS

            // The switch starts from the useMinutes value stored in prefs when the composition
            // first runs, so the screen opens showing the saved setting.
            val useMinutesForDebugChecked = ds.rememberToggleState(
                state = DSToggleSwitch.State(
                    toggleState = appRatingDebugConfig.prefs.useMinutes
                )
            )

            ds.DesignSystemTheme {
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = ds.spacing.scaleSpacing.medium,
                            horizontal = ds.spacing.container.standalone
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the label all the row width left after the spacer and
                        // switch, which keeps the switch at the row's end.
                        ds.renderContent(
                            properties = DSContent.Properties(label = "Use Minutes For Cooldown".rawData),
                            modifier = Modifier
                                .weight(1f)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The click handler updates the remembered UI state so the switch redraws,
                        // then saves the new toggleState to prefs so the setting lasts beyond this
                        // screen.
                        ds.ToggleSwitch(
                            properties = DSToggleSwitch.Properties(
                                size = DSToggleSwitch.Size.Medium,
                                type = DSToggleSwitch.Type.TextLabel
                            ),
                            state = useMinutesForDebugChecked.value,
                            onClicked = { state ->
                                useMinutesForDebugChecked.value = state
                                appRatingDebugConfig.prefs.useMinutes = state.toggleState
                            }
                        )
                    }

                    // onClick only delegates to triggerAppRating; the button has no enabled or
                    // loading logic of its own beyond its remembered default state.
                    ds.Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = ds.spacing.scaleSpacing.small
                            ),
                        properties = DSButton.Properties(
                            label = "Make an App Rating Request".rawData
                        ),
                        state = ds.rememberState().value,
                        onClick = ::triggerAppRating
                    )
                }
            }
        }
    }

    /**
     * Setting the action bar in onResume restores the title and back button whenever this fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupActionBar("App Rating Debug", showBackButton = true)
    }

    private fun triggerAppRating() {
        // lifecycleScope cancels the request when the fragment is destroyed. Each tap launches its
        // own coroutine, so quick repeated taps can run several requests at once.
        lifecycleScope.launch {
            appRatingManager.handleTriggerSuspend(
                trigger = AppRatingTrigger.DebugTrigger
            )
        }
    }

    /**
     * The empty companion object gives the class a companion that extension functions can target.
     */
    companion object
}
