/*
 * Shows a user's direct-deposit routing and account numbers after enrollment, in one of three
 * layouts chosen from its arguments: an account-info changes view, a revisit view when no numbers
 * were passed, or the default success view greeting the user by first name. onViewCreated reads
 * the arguments, sets visibility and constraints, wires the button and copy icons, and observes
 * two LiveData streams on the activity-scoped DirectDepositActivityViewModel that fill in the
 * numbers and the title. The two mode flags set there are read again by the click handlers and
 * onResume to pick analytics element and screen names. newInstance builds the matching argument
 * bundle.
 */
package com.landemex.earninexpress.directdeposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressDirectDepositParameters
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.widgets.DynamicToast

class EnrollmentSuccessFragment : Fragment(R.layout.frag_enrollment_success) {

    /**
     * True when neither a routing nor an account number arrived in the arguments; the numbers must
     * then come from the view model, and the got-it button closes the activity instead of opening
     * the status screen.
     */
    private var isLaunchedFromHomeScreen = false
    /**
     * Set from the arguments in onViewCreated; when true it takes priority over the revisit layout
     * in deciding which views to hide.
     */
    private var isShowingDdIntentChanges = false

    /**
     * Scoped to the host activity, so its state is shared with anything else in that activity
     * using the same view model; both observed LiveData sources and every navigation call go
     * through it.
     */
    private val activityViewModel: DirectDepositActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gotItButton: Button = view.findViewById(R.id.got_it_button)
        val title: TextView = view.findViewById(R.id.enrollment_success_title)
        val routingNumberText: TextView = view.findViewById(R.id.bs_direct_deposit_form_routing_number)
        val accountNumberText: TextView = view.findViewById(R.id.bs_direct_deposit_form_account_number)
        val ddIntentDescription :TextView = view.findViewById(R.id.enrollment_success_description)
        val divider: View = view.findViewById(R.id.divider2)
        val optionPrompt: TextView = view.findViewById(R.id.enrollment_success_option_prompt)
        val rootLayout = view.findViewById<ConstraintLayout>(R.id.enrollment_success_layout)
        val routingDescription =view.findViewById<TextView>(R.id.routing_description)
        val legal = view.findViewById<TextView>(R.id.enrollment_success_legal)
        val firstName = arguments?.getString(FIRST_NAME)
        val routingNumberFromArg = arguments?.getString(ROUTING_NUMBER)
        val accountNumberFromArg = arguments?.getString(ACCOUNT_NUMBER)
        // A missing bundle makes both flags false, which gives the default success layout.
        isShowingDdIntentChanges = arguments?.getBoolean(DD_INTENT_ACCOUNT_INFO_CHANGES)?: false
        val showSurveyDialog = arguments?.getBoolean(KEY_SUBMITTED_SURVEY) ?: false

                // Blank covers null, empty and whitespace-only; newInstance always stores non-null
                // strings, so this is true only when blank strings were passed for both numbers.
                isLaunchedFromHomeScreen =
                    (routingNumberFromArg.isNullOrBlank() && accountNumberFromArg.isNullOrBlank())
                // The survey toast and its screen-view event are shown in every mode, before any
                // layout is chosen.
                if(showSurveyDialog){
                    val content = getString(R.string.dd_intent_survey_email_confirmation)
                    showDynamicToast( content)
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserViewedScreen,
                        UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.DDSurveySentDialog)
                    )
                }
        // Title and legal text stay invisible until the dynamic-max observer below sets their text
        // and shows them; fetchDynamicMax is the request that is expected to feed
        // directDepositMaxValueLiveData.
        if (isShowingDdIntentChanges) {
             title.visibility=View.INVISIBLE
             legal.visibility=View.INVISIBLE
            activityViewModel.fetchDynamicMax()
            ddIntentDescription.text= RalvorioExpressDataModel.ddIntentDescriptionForAccountInfo

            // Cloning the current constraints keeps everything else as laid out; only the
            // description's top margin changes, and the legal text is re-anchored by its bottom to
            // the top of the got-it button instead of by its top.
            val constraintSet = ConstraintSet().apply {
                clone(rootLayout)
               val heightMarginTop=resources.getDimensionPixelSize(R.dimen.ddintent_description_margin_top)
                setMargin(ddIntentDescription.id,ConstraintSet.TOP,heightMarginTop )
                clear(legal.id, ConstraintSet.TOP)
                connect(
                    legal.id,
                    ConstraintSet.BOTTOM,
                    gotItButton.id,
                    ConstraintSet.TOP
                )
            }

            constraintSet.applyTo(rootLayout)
optionPrompt.visibility=View.GONE
            routingDescription.visibility=View.GONE
            divider.visibility=View.GONE
        }
        else if (isLaunchedFromHomeScreen) {
            // In revisit mode the description, divider and prompt are hidden, and the title is the
            // generic status title rather than a greeting.
            ddIntentDescription.visibility = View.GONE
            divider.visibility = View.GONE
            optionPrompt.visibility = View.GONE
            title.text = getString(R.string.enrollment_status_title)
        } else {
            // firstName is null if the argument is missing and is passed to the format string as
            // it is.
            title.text = getString(R.string.enrollment_success_title, firstName)
        }

        // The handler reads the mode flag at click time, after onViewCreated has already fixed its
        // value.
        gotItButton.setOnClickListener {
            if (isLaunchedFromHomeScreen) {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EERevisitUpdateDirectDepositMainButton.value)
                )
                activityViewModel.closeActivity()
            } else {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EEEnrollmentSuccessMainButton.value)
                )
                activityViewModel.goToEnrollmentStatusScreen()
            }
        }

        // Only the RoutingInfo state updates the number fields; any other state falls through the
        // when and changes nothing.
        observeSingleEvent(activityViewModel.directDepositInfoLiveData, viewLifecycleOwner) {
            when (it) {
                is DirectDepositInfoState.RoutingInfo -> {
                    routingNumberText.text = it.routingNumber
                    accountNumberText.text = formatAccountNumber(it.accountNumber)
                }
            }
        }
        // A positive max picks the increase title with every "%d" replaced by the value, e.g. 500
        // gives "500" in the title; zero or a negative value falls back to the account-info
        // header. Each also block sets the matching legal text once the title string is built, and
        // the chosen case is logged as isIncreaseMaxSeen.
        observeSingleEvent(activityViewModel.directDepositMaxValueLiveData, viewLifecycleOwner) { maxValue->
            val isRalvorioMaxIncreased: Boolean
if(maxValue>0) {
     isRalvorioMaxIncreased=true
    title.text = RalvorioExpressDataModel.ddIntentMaxIncreaseTitle.replace("%d",maxValue.toString()) .also{
        legal.text=RalvorioExpressDataModel.ddIntentMaxIncreaseLegalText
    }
    }
    else{
     isRalvorioMaxIncreased=false
    title.text = RalvorioExpressDataModel.ddIntentHeaderForAccountInfo.also{
        legal.text=RalvorioExpressDataModel.ddIntentLegalText
    }
}
            // This reveals the title and legal text that the account-info branch hid.
            title.visibility=View.VISIBLE
            legal.visibility=View.VISIBLE

            analyticsTracker.logEvent(
                AnalyticsEvent.UserViewedScreen,
                parameters = UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.DdAccountInfoScreen),
ralvorioExpressDirectDepositParameters = RalvorioExpressDirectDepositParameters(isIncreaseMaxSeen= isRalvorioMaxIncreased)
            )
        }
        // In revisit mode the fields stay unset until the directDepositInfoLiveData observer above
        // fills them.
        if (!isLaunchedFromHomeScreen) {
            routingNumberText.text = routingNumberFromArg
            accountNumberText.text = formatAccountNumber(accountNumberFromArg)
        } else {
            //no routing and account info so fetch it
            activityViewModel.getExpressUser()
        }



        // Clipboard icon
        val clipboardIconRoutingNumber = view.findViewById<ImageView>(R.id.routing_number_clipboard_icon)
        // Copies the routing number exactly as displayed and shows a toast naming it; the prompt
        // string is lowercased, then its first letter capitalized, for the message.
        clipboardIconRoutingNumber.setOnClickListener {

            val copiedItem = getString(R.string.routing_number_prompt)
            val content= getString(R.string.direct_deposit_copied_to_clipboard, copiedItem.lowercase().capitalize() )
           showDynamicToast(content)
            context?.copyToClipboard(copiedItem, routingNumberText.text.toString())

            if (isLaunchedFromHomeScreen) {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EERevisitUpdateDirectDepositCopyRoutingNumber.value)
                )
            } else {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EEEnrollmentSuccessCopyRoutingNumber.value)
                )
            }
        }
        val clipboardIconAccountNumber = view.findViewById<ImageView>(R.id.account_number_clipboard_icon)
        clipboardIconAccountNumber.setOnClickListener {

            val copiedItem = getString(R.string.account_number_prompt)
            val content =getString(R.string.direct_deposit_copied_to_clipboard, copiedItem.lowercase().capitalize() )
          showDynamicToast(content)

            // The displayed account number carries spaces from formatAccountNumber, so they are
            // removed before copying; "1234 5678" is copied as "12345678".
            context?.copyToClipboard(copiedItem, accountNumberText.text.toString().replace(" ", ""))

            if (isLaunchedFromHomeScreen) {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EERevisitUpdateDirectDepositCopyAccountNumber.value)
                )
            } else {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(elementName = RalvorioExpressElementNames.EEEnrollmentSuccessCopyAccountNumber.value)
                )
            }
        }
    }

    /**
     * Builds a DynamicToast with a check icon at the top of the screen, padded for a toolbar; no
     * other call is made on it here.
     */
    private fun showDynamicToast(label: String) {
        DynamicToast(
            activity = requireActivity(),
            message = label,
            imageResource = R.drawable.ic_verification_check,
            backgroundColor = R.color.dyanmic_toast_neutral_background,
            textColor = R.color.ralvorio_body,
            toastPosition = DynamicToast.ToastPosition.TOP,
            toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR,
        )
    }

    /**
     * Puts a plain-text clip with the given label on the system clipboard, replacing the current
     * primary clip.
     */
    private fun Context.copyToClipboard(label: String, text: CharSequence) {
        getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Runs on every resume, so the accessibility announcement and the screen-view event repeat
     * whenever the user returns to this screen, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        view?.announceForAccessibility(getString(R.string.enrollment_success_description))

        if (isLaunchedFromHomeScreen) {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.EERevisitUpdateDirectDeposit)
            )
        } else {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.EEEnrollmentSuccess)
            )
        }
    }

    /**
     * Null or empty gives an empty string. Digits are grouped in fours from the right with spaces,
     * e.g. "123456789" becomes "1 2345 6789"; leading zeros are kept, and any other value is shown
     * as it is.
     */
    private fun formatAccountNumber(accountNum: String?): String {
        // Reversing first makes the groups count from the right: "12345678" reversed is
        // "87654321", chunked into "8765" and "4321", joined with a space and reversed back to
        // "1234 5678"; any shorter group ends up leftmost.
        accountNum?.takeIf { it.isNotEmpty() }?.let {
            return if (it.all { c -> c.isDigit() }) it.reversed().chunked(4).joinToString(" ").reversed() else it
        }

        return ""
    }

    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    companion object {
        private const val FIRST_NAME = "FIRST_NAME"
        private const val ROUTING_NUMBER = "ROUTING_NUMBER"
        private const val ACCOUNT_NUMBER = "ACCOUNT_NUMBER"
        private const val DD_INTENT_ACCOUNT_INFO_CHANGES = "DD_INTENT_ACCOUNT_INFO"
        private const val KEY_SUBMITTED_SURVEY ="KEY_SUBMITTED_SURVEY"

        /**
         * Puts all five values into the fragment's arguments; passing empty routing and account
         * numbers selects the revisit mode, and ddIntentAccountInfoChanges overrides both other
         * layouts.
         */
        fun newInstance(
            firstName: String,
            routingNumber: String,
            accountNumber: String,
            ddIntentAccountInfoChanges:Boolean,
            submittedSurvey: Boolean=false
        ): EnrollmentSuccessFragment {
            return EnrollmentSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(FIRST_NAME, firstName)
                    putString(ROUTING_NUMBER, routingNumber)
                    putString(ACCOUNT_NUMBER, accountNumber)
                    putBoolean(DD_INTENT_ACCOUNT_INFO_CHANGES,ddIntentAccountInfoChanges)
                    putBoolean(KEY_SUBMITTED_SURVEY,submittedSurvey)
                }
            }
        }
    }
}
