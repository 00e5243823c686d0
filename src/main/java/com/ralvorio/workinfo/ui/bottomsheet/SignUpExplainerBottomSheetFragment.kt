/*
 * Shows a bottom sheet of up to three icon-and-text rows built from a
 * SignUpExplainerBottomSheetState, and reports a screen view to analytics. newInstance packs the
 * state and a screen name into the fragment arguments. onViewCreated reads the state back and
 * fills the views, while onResume reads the screen name and sends a UserViewedScreen event. Create
 * the fragment through newInstance, because onViewCreated throws when the state argument is
 * absent.
 */
package com.ralvorio.workinfo.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.BottomSheetExplainerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignUpExplainerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Bound with BottomSheetExplainerBinding.bind against the layout inflated in onCreateView, and
     * used here only in onViewCreated.
     */
    val binding: BottomSheetExplainerBinding by fragmentViewBinding(BottomSheetExplainerBinding::bind)

    companion object {

        fun newInstance(state: SignUpExplainerBottomSheetState, name:UserViewedSignUpParameters.ScreenName): SignUpExplainerBottomSheetFragment {
            val fragment = SignUpExplainerBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable("state", state)
            // The screen name is stored under its own key as a Serializable. onResume casts it
            // back and skips tracking when it is missing or of another type.
            bundle.putSerializable("KEY_ANALYTICS_EVENT", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate so the rounded-corner theme is applied before the dialog is
        // built.
        setStyle(STYLE_NORMAL, com.ralvorio.ui.R.style.Theme_app_rounded_corners)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_explainer, container, false)
    }

    override fun onResume() {
        super.onResume()
        (arguments?.get("KEY_ANALYTICS_EVENT") as? UserViewedSignUpParameters.ScreenName)?.let {
            // This runs on every resume, so each return to the sheet logs another view event for
            // the same screen name.
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, UserViewedSignUpParameters(screenName = it.value).toMap())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed state argument throws RalvorioException instead of showing an
        // empty sheet.
        val content = arguments?.get("state") as? SignUpExplainerBottomSheetState ?: throw RalvorioException("Unable to get state from bundle argument")
        binding.apply{
            firstIcon.isVisible = content.icon1Visible
            // Each text view is hidden when its string is empty. For example, a state built with
            // only icon1Visible = true shows firstIcon and leaves every text view gone.
            secondBody.text = content.title1
            secondBody.isVisible = content.title1.isNotEmpty()
            firstTitle.text = content.subTitle1
            firstTitle.isVisible = content.subTitle1.isNotEmpty()
            secondIcon.isVisible = content.icon2Visible
            thirdBody.text = content.title2
            thirdBody.isVisible = content.title2.isNotEmpty()
            secondTitle.text = content.subTitle2
            secondTitle.isVisible = content.subTitle2.isNotEmpty()
            thirdIcon.isVisible = content.icon3Visible
            fourthBody.text = content.title3
            fourthBody.isVisible = content.title3.isNotEmpty()
            firstBody.text = content.subTitle3
            firstBody.isVisible = content.subTitle3.isNotEmpty()
            // The close button only dismisses the sheet and passes no result back to the caller.
            closeButton.setOnClickListener {
                this@SignUpExplainerBottomSheetFragment.dismiss()
            }
        }


    }
}
