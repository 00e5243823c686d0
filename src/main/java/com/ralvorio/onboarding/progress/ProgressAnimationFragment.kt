/*
 * Shows an onboarding progress animation in Compose and reports back when it finishes. The
 * companion resolver puts the style and current step into the fragment's arguments, and throwing
 * getters read them back. During composition, the style chooses the step list: CashOutLink builds
 * it from the view model's config vars, and every other style passes null. The content's
 * completion callback sets a remembered flag, and an effect keyed on that flag posts an OnComplete
 * result to the parent fragment manager.
 */
package com.ralvorio.onboarding.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.progress.compose.ProgressAnimationContent
import com.ralvorio.onboarding.progress.compose.ProgressStepModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import org.koin.android.ext.android.get

class ProgressAnimationFragment : Fragment() {

    private val viewModel: ProgressAnimationViewModel by viewModels {
        ProgressAnimationViewModel(get())
    }

    /**
     * Read from arguments on every access. It throws if the value is missing or not a Style, so
     * the key must match the one written in createFragment.
     */
    private val style: FragmentKey.OnboardingProgressAnimation.Style
        get() = (arguments?.get("PROGRESS_ANIMATION_ARG_STYLE") as? FragmentKey.OnboardingProgressAnimation.Style)
            ?: throw RalvorioException("Unable to get PROGRESS_ANIMATION_ARG_STYLE from bundle argument")

    /**
     * Like style, this is read and checked on every access, and a missing or non-Int value throws.
     */
    private val currentStep: Int
        get() = (arguments?.get("PROGRESS_ANIMATION_ARG_CURRENT_STEP") as? Int)
            ?: throw RalvorioException("Unable to get PROGRESS_ANIMATION_ARG_CURRENT_STEP from bundle argument")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        compose {
            // Only the completion callback sets this flag. remember keeps it for the life of this
            // composition, and it drives the LaunchedEffect below.
            var onComplete by remember { mutableStateOf(false) }

            DS.DesignSystemTheme {

                val stepViewModel = viewModel
                val currentStyle = style
                // Validates the current step argument before the steps are built.
                currentStep

                // Only CashOutLink builds a three-step list, and the other styles pass null.
                // Because there is no else branch, any new Style value must be handled here for
                // this expression to compile.
                val steps = when (currentStyle) {
                    FragmentKey.OnboardingProgressAnimation.Style.CashOutLink -> {
                        // Each icon falls back to a fixed design-system icon when findIcon returns
                        // null, so an unknown iconName for linkBank still shows the link icon.
                        val stepConfig = stepViewModel.configVars.onboardingProgressStepConfiguration2
                        listOf(
                            ProgressStepModel(
                                preTitle = stepConfig.ralvorioCentralAccount.preTitle,
                                postTitle = stepConfig.ralvorioCentralAccount.postTitle,
                                icon = DSIcons.findIcon(stepConfig.ralvorioCentralAccount.iconName) ?: DSIcons.Finance.bank
                            ),
                            ProgressStepModel(
                                preTitle = stepConfig.linkBank.preTitle,
                                postTitle = stepConfig.linkBank.postTitle,
                                icon = DSIcons.findIcon(stepConfig.linkBank.iconName) ?: DSIcons.General.link
                            ),
                            ProgressStepModel(
                                preTitle = stepConfig.verifyEmployment.preTitle,
                                postTitle = stepConfig.verifyEmployment.postTitle,
                                icon = DSIcons.findIcon(stepConfig.verifyEmployment.iconName) ?: DSIcons.General.briefcase
                            ))
                    }
                    FragmentKey.OnboardingProgressAnimation.Style.CashOut, FragmentKey.OnboardingProgressAnimation.Style.EarlyPay, FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard -> null
                }

                ProgressAnimationContent(
                    style = style,
                    step = currentStep,
                    steps = steps,
                    onAnimationComplete = {
                        onComplete = true
                    },
                )
            }

            // The effect is keyed on the flag, so it restarts when the flag changes. The first
            // run, with false, does nothing, and the run after the flag turns true posts the
            // result once.
            LaunchedEffect(onComplete) {
                if (onComplete) {
                    val fragmentManager = parentFragmentManager
                    // The result key is scoped to the action type and the receiving fragment manager.
                    val requestKey = FragmentAction.OnboardingProgressAnimation::class.java.name + fragmentManager.hashCode()
                    val result = Bundle()
                    // The receiver must read the "Result" key to get the OnComplete action.
                    result.putParcelable("Result", FragmentAction.OnboardingProgressAnimation.OnComplete)
                    // This reaches a listener registered on the parent fragment manager under the
                    // same request key.
                    fragmentManager.setFragmentResult(requestKey, result)
                }
            }
        }

    /**
     * Writes the arguments that the style and currentStep getters read back.
     */
    companion object : FragmentResolver<FragmentKey.OnboardingProgressAnimation> {
        override fun createFragment(key: FragmentKey.OnboardingProgressAnimation): Fragment {
            val fragment = ProgressAnimationFragment()
            val bundle = Bundle()
            bundle.putParcelable("PROGRESS_ANIMATION_ARG_STYLE", key.style)
            // The step is stored as an Int so the as? Int cast in currentStep succeeds, and both
            // argument keys must match the getters exactly.
            bundle.putInt("PROGRESS_ANIMATION_ARG_CURRENT_STEP", key.currentStep)
            fragment.arguments = bundle
            return fragment
        }
    }
}
