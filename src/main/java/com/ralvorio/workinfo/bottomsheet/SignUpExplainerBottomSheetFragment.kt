/*
 * Shows a rounded bottom sheet that fills six text views from a parcelable state and reports a
 * screen-view analytics event. getInstance packs the state and a screen name into the arguments
 * bundle. onViewCreated reads the state back and binds it, and onResume reads the screen name and
 * tracks it.
 */
package com.ralvorio.workinfo.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.BottomSheetExplainerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SignUpExplainerBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding: BottomSheetExplainerBinding by fragmentViewBinding(BottomSheetExplainerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created,
        // or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_explainer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of the wrong type, throws here, so the sheet cannot open
        // unless it was built through getInstance.
        val data = arguments?.get(KEY_SIGN_UP_EXPLAINER_STATE) as? SignUpExplainerBottomSheetState ?: throw RalvorioException("Unable to get state from bundle argument")

        binding.apply {
            secondBody.text = data.title1
            firstTitle.text = data.subTitle1
            thirdBody.text = data.title2
            secondTitle.text = data.subTitle2
            fourthBody.text = data.title3
            firstBody.text = data.subTitle3
            // Closing only dismisses the sheet; nothing is tracked or returned.
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onResume() {
        super.onResume()
        (arguments?.get(KEY_ANALYTICS_EVENT) as? UserViewedSignUpParameters.ScreenName)?.let {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedSignUpParameters(it.value).toMap()
            )
        }
    }

    companion object {
        private const val KEY_ANALYTICS_EVENT = "KEY_ANALYTICS_EVENT"
        private const val KEY_SIGN_UP_EXPLAINER_STATE = "state"
        /**
         * Both keys read later are filled only here.
         */
        fun getInstance(state: SignUpExplainerBottomSheetState, analyticsUserViewedEvent: UserViewedSignUpParameters.ScreenName) =
            SignUpExplainerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SIGN_UP_EXPLAINER_STATE, state)
                    putSerializable(KEY_ANALYTICS_EVENT, analyticsUserViewedEvent)
                }
            }
    }
}
