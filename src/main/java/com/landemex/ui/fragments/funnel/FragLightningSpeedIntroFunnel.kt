/*
 * Shows an enrollment intro screen during signup, with its image and text taken from a
 * LightningSpeedIntroViewModel funnel version, and launches ActLightningSpeed for a result when
 * the enroll button is tapped. The FM E4 experiment flag decides whether a skip control is shown
 * and whether the launched activity runs as part of the signup flow. On an OK result the fragment
 * may first send a complete-registration request, then tells SignUpCompletionViewModel that
 * enrollment is done. Skip makes that same completion call directly.
 */
package com.landemex.ui.fragments.funnel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.landemex.R
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.viewmodel.SignUpCompletionViewModel
import com.landemex.models.viewmodel.interstitial.LightningSpeedIntroViewModel
import com.landemex.repositories.signup.SignUpCompletionRepository
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.activities.ActLightningSpeed
import com.landemex.ui.fragments.FragBaseV2
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.ui.util.extensions.setupActionBar

/**
 * An interstitial screen that prompts the user to enroll in lightning speed,
 *  or, outside the FM E4 experiment, to skip enrollment.
 */
class FragLightningSpeedIntroFunnel : FragBaseV2() {
    /**
     * Built lazily so that requireActivity() is not called before the fragment is attached.
     */
    private val signUpCompletionViewModel: SignUpCompletionViewModel by lazy {
        SignUpCompletionViewModel.create(
            requireActivity(),
            SignUpCompletionRepository(ApiModule.getNativeApi())
        )
    }

    private val lsEnrollmentData: LightningSpeedIntroViewModel = LightningSpeedIntroViewModel.funnelVersion()

    /**
     * The action bar, status bar, menu and tracking are set on every resume. Returning from
     * ActLightningSpeed reapplies them and logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        setupActionBar("", false)
        AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_body_light)

        setHasOptionsMenu(true)

        E41trackingUtil.logE41ScreenView(
            this, UserViewedContextedScreenParameters.ScreenName.LightningSpeedAbout
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_lightning_speed_intro_funnel, container, false)
    }

    /**
     * The setup helpers all call requireView(), so they must run here, after onCreateView has
     * supplied the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImages()
        setupText()
        setUpButtons()
    }

    private fun setupImages() {
        requireView().findViewById<ImageView>(R.id.lsEnrollImage).setImageResource(lsEnrollmentData.imageResource)
    }

    private fun setupText() {
        requireView().findViewById<TextView>(R.id.lsEnrollTitle).text = lsEnrollmentData.title
        requireView().findViewById<TextView>(R.id.lsEnrollMessage).text = lsEnrollmentData.message
        requireView().findViewById<TextView>(R.id.lsEnrollBottomMsg).text = lsEnrollmentData.bottomMessage
        requireView().findViewById<Button>(R.id.lsEnrollBtn).text = lsEnrollmentData.buttonTitle

        // The skip label is a fixed string rather than a value from lsEnrollmentData.
        requireView().findViewById<TextView>(R.id.lsEnrollSkipBtn).text = "SKIP"
    }

    private fun setUpButtons() {
        // The intent is built once, when the view is created, so the experiment flag is read here
        // and not at click time. Inside the experiment the skip control is hidden and the activity
        // is told it is part of signup. Outside it, tapping skip completes enrollment at once.
        val lightningSpeedIntent =
            if(ExperimentsDataModel.isFmE4Experiment()){
                requireView().findViewById<TextView>(R.id.lsEnrollSkipBtn).visibility = View.GONE
                ActLightningSpeed.getStartIntent(requireActivity(),
                    isPartOfSignupFlow = true
                )
            } else{
                requireView().findViewById<TextView>(R.id.lsEnrollSkipBtn).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.lsEnrollSkipBtn).setOnClickListener {
                   signUpCompletionViewModel.onLSEnrollmentComplete()
                }
                ActLightningSpeed.getStartIntent(requireActivity(),
                    isPartOfSignupFlow = false
                )
            }
        requireView().findViewById<Button>(R.id.lsEnrollBtn).setOnClickListener {
            startActivityForResult(lightningSpeedIntent, REQUEST_CODE_LSINTRO_TO_LSENROLL)
        }
    }

    /**
     * Only request code 221 with RESULT_OK is acted on; a cancelled result leaves the user on this
     * screen. The registration request is sent only when the returned intent has
     * KEY_IS_PART_OF_FM_E4 set to true. onLSEnrollmentComplete follows in either case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LSINTRO_TO_LSENROLL -> {
                if (resultCode == Activity.RESULT_OK) {
                    if(data != null
                        && data.getBooleanExtra("KEY_IS_PART_OF_FM_E4", false)) {
                        signUpCompletionViewModel
                            .makeCompleteRegistrationRequest()
                    }

                    signUpCompletionViewModel.onLSEnrollmentComplete()
                }
            }
        }
    }

    /**
     * Hides the customer-service menu item and shows its v2 variant. This callback runs because
     * onResume calls setHasOptionsMenu(true).
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        showMenuItem(false, menu, R.id.menu_customerservice)
        showMenuItem(true, menu, R.id.menu_customerservice_v2)
    }

    companion object {
        val TAG = FragLightningSpeedIntroFunnel::class.java.simpleName
        const val REQUEST_CODE_LSINTRO_TO_LSENROLL = 221

        fun newInstance(): FragLightningSpeedIntroFunnel {
            return FragLightningSpeedIntroFunnel()
        }
    }
}
