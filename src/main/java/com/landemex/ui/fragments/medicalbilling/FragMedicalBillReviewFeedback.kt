/*
 * Runs a bill-review feedback screen where the user picks one of three reactions, may type a
 * comment, and submits both for the review id passed in through the arguments. onViewCreated
 * observes the activity-scoped view model's response and error streams, then builds reactionList
 * through initReactions. Taps on a reaction go through onClick to handleReactionClick, which marks
 * exactly one item selected and enables the main button. The main button reads that choice through
 * getSelectedReaction and calls submitFeedback. A successful response fires a Next event carrying
 * the same id.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.landemex.R
import com.landemex.globalfunctions.multiLet
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillFeedBackEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.model.AddBillReviewFeedbackRequest.Reaction
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragMedicalBillReviewFeedback : FragBaseV2(), View.OnClickListener {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; the first access must happen while the fragment is attached, or requireActivity
     * throws.
     */
    private val viewModel: MedicalBillingFlowViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MedicalBillingFlowViewModel::class.java)
    }

    /**
     * Holds one entry per reaction text view; handleReactionClick keeps at most one entry selected
     * at a time.
     */
    var reactionList: MutableList<ReactionItem> = mutableListOf()

    /**
     * isSelected is mutable because handleReactionClick flips it on every tap, while the view and
     * reaction pairing stays fixed.
     */
    data class ReactionItem(val view: View, var isSelected: Boolean, val reaction: Reaction)

    companion object {
        const val NOT_SELECTED_ALPHA = 0.4f
        const val SELECTED_ALPHA = 1f
        // Argument key for the review id; newInstance writes it, and the observer, submit button
        // and tracking read it back.
        const val KEY_BILL_REVIEW_ID = "#KEY_BILL_REVIEW_ID"

        fun newInstance(billReviewId: String): FragMedicalBillReviewFeedback {
            val fragment = FragMedicalBillReviewFeedback()
            fragment.arguments = Bundle().apply {
                putString(KEY_BILL_REVIEW_ID, billReviewId)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.frag_medical_billing_review_feedback, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view model handler
        viewModel.billReviewFeedbackResponse.nonNullObserve(viewLifecycleOwner) {
            // Hides the loading fragment that the main button's listener showed before submitting.
            dismissSupportLoadingFragment()
            val billReviewId = arguments?.getString(KEY_BILL_REVIEW_ID)
                    ?: throw IllegalStateException("BillReviewId should never be null")
            viewModel.handleBillFeedbackEvents(BillFeedBackEvent.Next(billReviewId))
        }
        // error handling
        viewModel.networkException.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            RalvorioExceptionHandlerUtil.handleException(requireActivity(), it)
        }

        requireView().findViewById<ImageButton>(R.id.medBillFeedbackBackButton).setOnClickListener {
            viewModel.handleBillFeedbackEvents(BillFeedBackEvent.Close)
        }

        // initialize reactions as a list item
        initReactions()

        // set texts
        requireView().findViewById<TextView>(R.id.medBillFeedbackTitle).text =
                getString(R.string.med_bills_feedback_title)

        requireView().findViewById<TextView>(R.id.medBillFeedbackInfo).text =
                getString(R.string.med_bills_feedback_info)

        requireView().findViewById<TextView>(R.id.veryHappyReactionText).text =
                getString(R.string.med_bills_feedback_very_happy_reaction)

        requireView().findViewById<TextView>(R.id.happyReactionText).text =
                getString(R.string.med_bills_feedback_happy_reaction)

        requireView().findViewById<TextView>(R.id.notHappyReactionText).text =
                getString(R.string.med_bills_feedback_not_happy_reaction)

        requireView().findViewById<TextView>(R.id.medBillFeedbackCommentsTitle).text =
                getString(R.string.med_bills_feedback_comments_title)

        // Seeds the counter from the field's current text, so restored text such as "abc" shows a
        // count of 3 before any typing.
        requireView().findViewById<TextView>(R.id.commentsCharCounterTextView).text =
                getString(R.string.feedback_comment_counter,
                        requireView().findViewById<EditText>(R.id.medBillFeedbackComments)
                                .text.length.toString())

        requireView().findViewById<Button>(R.id.medBillFeedbackMainButton).setOnClickListener {
            // The loader is shown before the reaction check, so it appears on every tap; the
            // response or error observer later dismisses it.
            showSupportLoadingFragment("")
            // The review id falls back to an empty string when the key is missing, because
            // Bundle.getString with a default never returns null.
            multiLet(arguments, getSelectedReaction()) { args, reaction ->
                viewModel.submitFeedback(
                        requireView()
                                .findViewById<EditText>(R.id.medBillFeedbackComments)
                                .text.toString(),
                        reaction,
                        args.getString(KEY_BILL_REVIEW_ID, ""))
            }
        }

        requireView().findViewById<EditText>(R.id.medBillFeedbackComments).addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        // Formats the same string resource as the initial counter; a null editable
                        // yields the text "null" through toString.
                        val commentCounter = getString(
                                R.string.feedback_comment_counter,
                                editable?.length.toString())
                        // Uses a safe call on the lookup, so a missing counter view leaves the
                        // text unchanged.
                        requireView().findViewById<TextView>(R.id.commentsCharCounterTextView)?.text = commentCounter
                    }
                })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another view event; the id may be
        // null here, since it is read with a safe call.
        AHTracking.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                parameters = UserViewedHealthAidScreenParameters(
                        screenName = UserViewedHealthAidScreenParameters.ScreenName.HealthAidFeedbackScreen,
                        billReviewId = arguments?.getString(KEY_BILL_REVIEW_ID)
                )
        )
    }

    private fun initReactions() {
        // Clearing first stops the list from keeping stale entries from an earlier view when the
        // view is created again.
        reactionList.clear()
        reactionList.add(ReactionItem(
                view = requireView().findViewById(R.id.veryHappyReactionText),
                isSelected = false,
                reaction = Reaction.VeryHappy))

        reactionList.add(ReactionItem(
                view = requireView().findViewById(R.id.happyReactionText),
                isSelected = false,
                reaction = Reaction.Happy))

        reactionList.add(ReactionItem(
                view = requireView().findViewById(R.id.notHappyReactionText),
                isSelected = false,
                reaction = Reaction.NotHappy))

        // Every reaction starts at full opacity, so no option looks dimmed until the user taps
        // one.
        reactionList.forEach {
            it.view.alpha = SELECTED_ALPHA
        }

        requireView().findViewById<TextView>(R.id.veryHappyReactionText).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.happyReactionText).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.notHappyReactionText).setOnClickListener(this)
    }

    internal fun getSelectedReaction(): Reaction? {
        reactionList.forEach {
            // Returns the first selected item; because handleReactionClick leaves only one
            // selected, this is the user's choice, or null before any tap.
            if (it.isSelected) return it.reaction
        }
        return null
    }

    override fun onClick(viewClicked: View?) {
        // All three reaction ids go to the same handler, and clicks from any other view are
        // ignored.
        when {
            viewClicked?.id == R.id.veryHappyReactionText -> handleReactionClick(viewClicked)
            viewClicked?.id == R.id.happyReactionText -> handleReactionClick(viewClicked)
            viewClicked?.id == R.id.notHappyReactionText -> handleReactionClick(viewClicked)
        }
    }

    private fun handleReactionClick(viewClicked: View?) {
        viewClicked?.let { v ->
            reactionList.forEach { item ->
                if (v.id == item.view.id) {
                    item.isSelected = true
                    v.alpha = SELECTED_ALPHA
                } else {
                    item.isSelected = false
                    item.view.alpha = NOT_SELECTED_ALPHA
                }
            }

            // Enabled only once a reaction has been chosen, so a tap on the button normally has a
            // reaction to send.
            requireView().findViewById<Button>(R.id.medBillFeedbackMainButton).isEnabled = true
        }
    }
}
