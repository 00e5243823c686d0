/*
 * Builds a Compose debug screen for onboarding: a scrolling column of buttons and, when toggled
 * on, a full-screen overlay dialog for editing the funnel cash-out expiration. The injected prefs
 * and repository are filled in onAttach, before onCreateView composes anything that reads them.
 * The expiration is stored in milliseconds but shown and typed in seconds, and this class converts
 * it both ways. Dialog visibility and the text field value are remembered Compose state, while the
 * button handlers write straight to the injected prefs or repository.
 */
package com.ralvorio.onboarding.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioTextField
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.design_system.theme.DS
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.survey.OnboardingSurveyActivity
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.extensions.showFragmentToast
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/**
 * Debug screen for onboarding flow.
 */
class OnboardingDebugFragment : Fragment() {
    /**
     * Lateinit fields are assigned by getInjector().inject(this) in onAttach, so reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onboardingSharedPrefs: OnboardingSharedPrefs

    /**
     * Read and rewritten by onToggleSnwbE28Click to cycle the cached enrollment.
     */
    @Inject
    lateinit var experimentationServiceRepository: ExperimentationServiceRepository

    /**
     * Only the notification primer button writes to this.
     */
    @Inject
    lateinit var interceptSharedPrefs: InterceptSharedPrefs

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreateView, whose composition reads
        // onboardingSharedPrefs straight away.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The returned View hosts the composable lambda, so all UI state below lives in that
        // composition rather than in fragment fields.
        return FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                // Remembered so the scroll position survives recomposition.
                val state = rememberScrollState()
                // Drives whether the overlay and dialog are composed; the expiration button, the
                // dialog's dismiss request and OK all flip it.
                val showDialogState = remember {
                    mutableStateOf(false)
                }
                // Computed once when first composed. For example, 90000 ms becomes "90", and 1500
                // ms becomes "1" because the fraction is dropped when converting to whole seconds.
                val funnelCashOutExpirationState = remember {
                    val funnelCashOutExpirationInSeconds = onboardingSharedPrefs.funnelCashOutExpiration
                        .milliseconds.toLong(DurationUnit.SECONDS)
                    mutableStateOf(
                        TextFieldValue(
                            funnelCashOutExpirationInSeconds.toString(),
                        ),
                    )
                }

                // verticalScroll with the remembered state lets the column scroll once the buttons
                // are taller than the screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(state),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Opens the survey activity with an explicit intent built from the fragment's
                    // context.
                    RalvorioButton(
                        text = "HDYHAU flow",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {
                            startActivity(Intent(requireContext(), OnboardingSurveyActivity::class.java))
                        },
                    )
                    RalvorioButton(
                        text = "Account Eligibility Screen",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {},
                    )
                    RalvorioButton(
                        text = "Bank Education Screen",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {},
                    )
                    RalvorioButton(
                        text = "Product selector",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {},
                    )
                    // Clears the cached permission status and resets both request flags in
                    // InterceptSharedPrefs; it does not navigate anywhere.
                    RalvorioButton(
                        text = "Product selector + Notification Primer",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {
                            interceptSharedPrefs.cachedNotificationPermissionStatus = null
                            interceptSharedPrefs.hasNotificationPermissionBeenRequested = false
                            interceptSharedPrefs.skipNextNotificationPermissionRequest = false
                        },
                    )
                    RalvorioButton(
                        text = "Debit Card Input - control",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {},
                    )
                    RalvorioButton(
                        text = "E29 Debit Card Input",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = {},
                    )
                    // The dialog starts hidden, so this click shows it; the overlay then covers
                    // the column.
                    RalvorioButton(
                        text = "Set funnel cash out expiration time",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = { showDialogState.value = !showDialogState.value },
                    )
                    // Delegates to onToggleSnwbE28Click, which shows a toast for each step of the
                    // cycle.
                    RalvorioButton(
                        text = "Toggle SNWB-E28 enabled",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = { onToggleSnwbE28Click() },
                    )
                }
                // Fills the whole screen with the overlay colour, and zIndex(1f) draws it above
                // the button column.
                if (showDialogState.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(DS.colors.background.overlay.resolve())
                            .zIndex(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Back press and outside taps are disabled, so in practice the dialog only
                        // closes through OK.
                        Dialog(
                            onDismissRequest = {
                                showDialogState.value = !showDialogState.value
                            },
                            properties = DialogProperties(
                                dismissOnBackPress = false,
                                dismissOnClickOutside = false,
                            ),
                        ) {
                            Column(
                                modifier = Modifier
                                    .background(color = Color.White)
                                    .padding(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Holds the raw text as typed; nothing is parsed or validated
                                // until OK is pressed.
                                RalvorioTextField(
                                    value = funnelCashOutExpirationState.value,
                                    onValueChange = { funnelCashOutExpirationState.value = it },
                                    style = RalvorioTypography.BodyM,
                                    modifier = Modifier
                                        .padding(bottom = 8.dp),
                                    label = "Funnel cash out expiration (in seconds)"
                                )
                                // A valid value is saved before the dialog hides, so the pref is
                                // updated even though this composition is dropped.
                                RalvorioButton(
                                    text = "OK",
                                    onClick = {
                                        funnelCashOutExpirationState.value.text.toLongOrNull()?.let {
                                            // toLongOrNull yields null for empty, non-numeric or
                                            // out-of-range text, and then nothing is saved. For
                                            // example, "90" saves 90 seconds, while "abc" only
                                            // closes the dialog.
                                            onOkButtonClick(it)
                                        }
                                        showDialogState.value = !showDialogState.value
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and back button are set again when returning to this
        // screen.
        setupActionBar(title = "Onboarding", showBackButton = true)
    }

    // Cycles the cached enrollment: true -> false -> null -> true
    private fun onToggleSnwbE28Click() {
        // The value is a nullable Boolean, which makes the three-branch when exhaustive without an
        // else.
        val isEnrolledInSnwbE28 = experimentationServiceRepository.getCachedEnrollment()
        // Each branch shows its toast before writing the next value in the cycle.
        when (isEnrolledInSnwbE28) {
            true -> {
                showFragmentToast(msg = "SNWB-E28 debug is disabled")
                experimentationServiceRepository.setCachedEnrollment(false)
            }
            false -> {
                showFragmentToast(msg = "SNWB-E28 debug is cleared")
                experimentationServiceRepository.setCachedEnrollment(null)
            }
            null -> {
                showFragmentToast(msg = "SNWB-E28 debug is enabled")
                experimentationServiceRepository.setCachedEnrollment(true)
            }
        }
    }

    private fun onOkButtonClick(funnelCashOutExpirationInSeconds: Long) {
        // Converts seconds back to the milliseconds stored in prefs, for example 90 becomes 90000.
        // This is the inverse of the conversion done when the text field state is first created.
        onboardingSharedPrefs.setCachedFunnelCashOutExpiration(
            funnelCashOutExpiration = funnelCashOutExpirationInSeconds.seconds.inWholeMilliseconds
        )
    }
}
