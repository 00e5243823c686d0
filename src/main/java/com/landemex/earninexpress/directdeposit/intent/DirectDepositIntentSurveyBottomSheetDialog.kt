/*
 * Shows a bottom sheet that asks one direct deposit intent question, with the title and up to four
 * radio options taken from the shared data model's question string and JSON response list. Submit
 * passes the question and the chosen label to the activity-scoped view model and logs the choice.
 * When the view model's submit result arrives, the sheet dismisses itself and opens the direct
 * deposit setup screen with that result. The close button instead logs a back tap, dismisses this
 * sheet and shows the intention sheet again.
 */
package com.landemex.earninexpress.directdeposit.intent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.landemex.earninexpress.R
import com.landemex.earninexpress.directdeposit.DirectDepositSetupActivity
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.earninexpress.utils.analyticsTracker
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressDirectDepositParameters
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class DirectDepositIntentSurveyBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The factory lambda wires the repository to the two API clients and the user prefs instance;
     * the same view model both receives the submission and emits the result observed in
     * setUpObservers.
     */
    private val viewModel: DirectDepositSheetViewModel by activityViewModels {
        DirectDepositSheetViewModel(
            RalvorioExpressRepository(ApiModule.expressApi, ApiModule.nativeApi),
            UserModelPrefsModule.instance
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog runs, because onCreateDialog reads
        // it back through theme when building the BottomSheetDialog.
        setStyle(STYLE_NO_TITLE, com.ralvorio.core.design.R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.direct_deposit_intention_survey_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()

        view.findViewById<ImageView>(R.id.info_dialog_survey_close_button)
            .setOnClickListener {
                this.analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        "Direct Deposit Intent Survey Back Button"
                    )
                )
                // This sheet is dismissed first, then the intention sheet is shown on the same
                // parent fragment manager.
                this.dismiss()
                DirectDepositIntentionBottomSheetDialog.newInstance(true).
                show(parentFragmentManager, null)
            }

        val surveyTitle = view.findViewById<TextView>(R.id.direct_deposit_survey_title)
        surveyTitle.text = RalvorioExpressDataModel.ddIntentSurveyQuestion
        val submitButton = view.findViewById<View>(R.id.dd_survey_submit_button)
        submitButton.setDebounceClick {
            val radioFrame = view.findViewById<RadioGroup>(R.id.survey_radio_group)
            // With nothing checked, checkedRadioButtonId is -1, so the lookup yields null and the
            // click returns early; nothing is submitted or logged.
            val selectedBtn =
                view.findViewById<RadioButton?>(radioFrame.checkedRadioButtonId)
                    ?: return@setDebounceClick
            // Navigation does not happen here; it follows only when submitSurveyLiveData emits, as
            // handled in setUpObservers.
            viewModel.submitSurveyResponse(
                RalvorioExpressDataModel.ddIntentSurveyQuestion,
                selectedBtn.text.toString()
            )
            this.analyticsTracker.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    "Direct Deposit Intent Survey Submit Button"
                ),
                RalvorioExpressDirectDepositParameters(
                    selectedBtn.text.toString()
                )
            )

        }

        val radio1 = view.findViewById<RadioButton>(R.id.dd_survey_response1)
        val radio2 = view.findViewById<RadioButton>(R.id.dd_survey_response2)
        val radio3 = view.findViewById<RadioButton>(R.id.dd_survey_response3)
        val radio4 = view.findViewById<RadioButton>(R.id.dd_survey_response4)
        val radios = listOf(radio1, radio2, radio3, radio4)
        // ddIntentSurveyResponses must be a JSON object holding a "SurveyResponses" array;
        // malformed text or a missing key throws JSONException during view creation.
        val jsonSurveyResponseObj = JSONObject(RalvorioExpressDataModel.ddIntentSurveyResponses)
        val surveyResponses = jsonSurveyResponseObj.getJSONArray("SurveyResponses")
        // fill in and show one radio button per survey response
        for (i in 0 until surveyResponses.length()) {
            val label = surveyResponses.getString(i)
            radios[i].text = label
            radios[i].visibility = View.VISIBLE
        }

        this.analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DDSurveyScreen)
        )

    }

    private fun setUpObservers() {
        // The emitted boolean is passed on as the last argument of the setup activity's start
        // intent.
        viewModel.submitSurveyLiveData.observeSingleEvent(viewLifecycleOwner) { isProfitability ->
            this.dismiss()
            requireContext().let {
                startActivity(
                    DirectDepositSetupActivity.getStartIntent(
                        it,
                        true,
                        true,
                        "",
                        "",
                        "",
                        false,
                        true,
                        isProfitability
                    )
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Starting expanded shows the whole survey and submit button without the user dragging the
        // sheet up.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    companion object {
        /**
         * Takes no arguments, so the sheet keeps no state beyond what it reads from the data model
         * and view model.
         */
        fun newInstance() = DirectDepositIntentSurveyBottomSheetDialog()
    }
}
