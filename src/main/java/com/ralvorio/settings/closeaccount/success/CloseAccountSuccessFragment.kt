/*
 * Shows the confirmation screen after an account has been closed, as a Compose screen hosted in a
 * fragment. onCreate injects the config values, builds a default title and message from them and
 * hands both to the view model before any view exists. The composed screen reads from that view
 * model, and its confirm click starts the landing activity in a fresh task. While the fragment is
 * attached, back presses do nothing, and once its view is created the action bar and status bar
 * are hidden.
 */
package com.ralvorio.settings.closeaccount.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.success.compose.CloseAccountSuccessScreenWithRemoteCopy
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.style.buildStyleableText
import javax.inject.Inject

internal class CloseAccountSuccessFragment : Fragment() {

    /**
     * Set by internalInjector.inject in onCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var closeAccountConfigVars: CloseAccountConfigVars

    /**
     * Lazily fetched from internalInjector on first access, which happens in onCreate; the
     * savedStateHandle the lambda receives is not passed on.
     */
    private val viewModel: CloseAccountSuccessViewModel by viewModels { savedStateHandle ->
        internalInjector.getCloseAccountSuccessViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation is blocked once the account has been closed
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // no op
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the initialize call below, which reads closeAccountConfigVars.
        this.internalInjector.inject(this)

        // Every {day_count} in the body is replaced before styling, e.g. "closes in {day_count}
        // days" with a count of 30 becomes "closes in 30 days".
        viewModel.initialize(
            defaultTitle = closeAccountConfigVars.remoteSuccessHeader
                .buildStyleableText()
                .getString(requireContext()),
            defaultMessage = closeAccountConfigVars.remoteSuccessBody
                .replace(
                    "{day_count}",
                    closeAccountConfigVars.closeInitiatedDaysCount.toString()
                )
                .buildStyleableText()
                .getString(requireContext()),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface(modifier = Modifier.fillMaxWidth()) {
                CloseAccountSuccessScreenWithRemoteCopy(
                    viewModel = viewModel,
                    onCloseAccountSuccessfulClick = {
                        val landingIntent = RoutingComponent.instance.getNavigator()
                            .resolveIntent(requireContext(), IntentKey.Landing.ActLanding(true))
                        landingIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(landingIntent)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.hide()
            it.window?.let { window ->
                WindowCompat.getInsetsController(window, window.decorView)
                    .hide(WindowInsetsCompat.Type.statusBars())
            }
        }
    }

    companion object
}
