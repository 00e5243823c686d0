/*
 * Shows a frameless loading dialog while a bank connection is set up, with a description that
 * bolds the formatted unemployment pay period maximum and a button that opens the full FAQ. After
 * the view is created, two info containers fade in one after the other. One AnimatorSet is shared
 * between that animation and onPause and onResume, which pause and resume it with the fragment.
 * The argument set in newInstance decides whether back press closes the dialog, and callers close
 * it through dismissDialog.
 */
package com.landemex.ui.fragments.bank.chooseaccount

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.landemex.R
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.formatMoney
import com.landemex.util.extensions.getActiveHours
import com.ralvorio.core.design.util.extensions.addStyleSpan

class BankAccountSetUpLoadingFragment : DialogFragment() {

    /**
     * Created on first use in startBulletPointsAnimation, then paused and resumed by the lifecycle
     * callbacks.
     */
    private val bulletPointAnimationSet by lazy {
        AnimatorSet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            // Back press only dismisses when the arguments allow it
            override fun onBackPressed() {
                // With no arguments bundle the expression is null and back is ignored. A bundle
                // without the key would default to true, but newInstance always sets the key, to
                // false unless told otherwise.
                if (arguments?.getBoolean(ARGUMENT_BACK_BUTTON_TO_CANCEL, true) == true) {
                    super.onBackPressed()
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the theme passed to the Dialog there is
        // R.style.CustomDialog.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)

        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.BankConnectionWaitingScreen)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bank_account_setup_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val maxAmount = formatMoney(SignUpPaycheckDataModel.unemploymentPayPeriodMax, false)
        val descriptionText =
            getString(R.string.unemployment_loading_screen_info_2_description, maxAmount)
        val styledText = SpannableString(descriptionText)
        // The bold span is found by searching for the same maxAmount string that was put into the
        // text, so both must use the same value.
        styledText.addStyleSpan(maxAmount,Typeface.BOLD)
        view.findViewById<TextView>(R.id.unemployment_loading_info_2_description).text =
            styledText

        view.findViewById<ImageView>(R.id.unemployment_loading_about_button)
            .setOnClickListener {
                (getActiveHours()).zendeskUtil.launchFullFAQ(requireActivity())
            }

        // Runs here because startBulletPointsAnimation looks the containers up through view, which
        // exists only after onCreateView.
        startBulletPointsAnimation()
    }

    override fun onPause() {
        bulletPointAnimationSet.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bulletPointAnimationSet.resume()
    }

    private fun startBulletPointsAnimation() {
        val bulletPointViewTwo =
            view?.findViewById<ConstraintLayout>(R.id.info_container_2)
        val bulletPointViewThree =
            view?.findViewById<ConstraintLayout>(R.id.info_container_3)

        // Because playSequentially starts the second animator's delay only after the first one
        // ends, container 2 fades in from 5000 to 5200 ms and container 3 from 10200 to 10400 ms
        // after start.
        val bulletPointTwoAlphaAnimator = getAlphaRevealAnimator(bulletPointViewTwo).apply {
            startDelay = START_DELAY
            duration = DURATION
        }

        val bulletPointThreeAlphaAnimator = getAlphaRevealAnimator(bulletPointViewThree)
            .apply {
                duration = DURATION
                startDelay = START_DELAY
            }

        bulletPointAnimationSet.apply {
            playSequentially(bulletPointTwoAlphaAnimator, bulletPointThreeAlphaAnimator)
            start()
        }
    }

    private fun getAlphaRevealAnimator(targetView: View?) =
        ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f)

    /**
     * When isValidState is false the dialog stays shown. dismissAllowingStateLoss still dismisses
     * after the host has saved its state.
     */
    fun dismissDialog(isValidState: Boolean) {
        if (isValidState) {
            super.dismissAllowingStateLoss()
        }
    }



    companion object {
        const val TAG = "BankAccountSetUpLoadingFragment"
        private const val ARGUMENT_BACK_BUTTON_TO_CANCEL = "backbuttoncancel"

        private const val START_DELAY = 5000L
        private const val DURATION = 200L

        fun newInstance(allowBackButtonToCancel: Boolean = false) =
            BankAccountSetUpLoadingFragment().apply {
                arguments = bundleOf(ARGUMENT_BACK_BUTTON_TO_CANCEL to allowBackButtonToCancel)
            }
    }
}
