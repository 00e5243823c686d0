/*
 * Shows a bank's multiple-choice security question during bank login and records which choice the
 * user picks. onCreate reads the action type and screen context from the arguments that
 * newInstance writes. onResume and each model update from the activity reload the current
 * challenge from dataProvider, check it for missing data and then rebuild the radio buttons. A
 * checked button stores its choice text in selectedAnswer. MfaMainButtonClickListener later sends
 * that text together with challengeKey when the done button is pressed.
 */
package com.landemex.ui.fragments.bank

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.ScreenContext
import com.landemex.ui.activities.BankFlowActivity
import com.landemex.ui.fragments.AbstractSupportFragment
import com.welmetor.swagger.model.Challenge
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar

class FragMFASelectionMigrated : FragMFABase(), BankFlowActivity.ModelUpdateListener {
    private var choiceQuestion: String? = null
    private var securityQuestion: TextView? = null
    private var multipleChoiceGroup: RadioGroup? = null
    private var selectionHolder: LinearLayout? = null
    private var choices: List<String?>? = null

    /**
     * Only logs the back press; it returns false in every case.
     */
    public override fun onFragmentBackPressed(): Boolean {
        AHTracking.logEvent(
            "input.signupBankMfaSelection.androidBack.pressed")
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The keys match the ones newInstance writes; if there are no arguments, both fields stay
        // null.
        actionType = if (args != null) args.getSerializable(ACTION_TYPE) as FragBankLogin.ActionType? else null
        screenContext = if (args != null) args.getSerializable("screenContext") as ScreenContext? else null
    }

    override fun onResume() {
        super.onResume()
        setupActionBar("Your bank")
        val activeHours = ActiveHours.getInstance()
        // The challenge type is set before the model is loaded and the appearance is logged, so
        // both see the choice type.
        activeHours.bankModel.setChallengeType(Challenge.TypeEnum.choice)
        loadModelAndUpdateUI()
        logAppearance(Challenge.TypeEnum.choice)
    }

    /**
     * Called through BankFlowActivity.ModelUpdateListener; a new model takes the same
     * load-and-rebuild path as onResume.
     */
    override fun onModelUpdated() {
        loadModelAndUpdateUI()
    }

    private fun loadModelAndUpdateUI() {
        val dataProvider = dataProvider
        // If no bank login is in progress, the method returns quietly and the UI is left as it
        // was.
        if (!dataProvider.bankLogin_InProgress) {
            return
        }
        val bank = dataProvider.bankLogin_Bank
        val challenge = dataProvider.bankLogin_CurrentChallenge
        if (bank == null) {
            // A missing bank shows the default error dialog; pressing Done hands control back to
            // actionListener.
            showBankLoginError(activity,
                object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                    override fun onUserClickedDone() {
                        Timber.d("user clicked Done on the error dialog")
                        actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                    }
                }, getString(R.string.bank_error_default))
            return
        }
        // A missing challenge is only logged: no dialog is shown, and the UI stays unchanged.
        if (challenge == null) {
            AHTracking.logEvent(AHEvent("error.bank.mfa.dataMissing")
                .putParam("reason", "null challenge").putParam("whichMFA", "MFAChoices"))
            return
        }
        // These values are copied into the base class so the submit listener can read challengeKey
        // when it builds the response.
        bankName_String = bank.name
        bankId = bank.id
        challengeKey = challenge.key
        choiceQuestion = challenge.label
        choices = challenge.choices
        // Each missing piece is logged on its own, but only one dialog follows: with both null,
        // two events are sent and one error is shown.
        if (choices == null) {
            AHTracking.logEvent(AHEvent("error.bank.mfa.dataMissing")
                .putParam("reason", "null choices").putParam("whichMFA", "MFAChoices"))
        }
        if (choiceQuestion == null) {
            AHTracking.logEvent(AHEvent("error.bank.mfa.dataMissing")
                .putParam("reason", "null choice question").putParam("whichMFA", "MFAChoices"))
        }
        if (choiceQuestion == null || choices == null) {
            showBankLoginError(activity,
                object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                    override fun onUserClickedDone() {
                        actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                    }
                }, getString(R.string.bank_error_default))
            return
        }
        populateUI()
    }

    override fun populateUI() {
        super.populateUI()
        // The question text is set before the radio buttons are rebuilt, and it is skipped if the
        // view is not yet bound.
        if (securityQuestion != null) {
            securityQuestion!!.text = choiceQuestion
        }
        makeMultipleChoiceUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_multi_factor_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        done = view.findViewById(R.id.donebutton)
        // The done button uses the debounced listener, which reads this fragment's state when it
        // is tapped.
        done.setOnClickListener(mainButtonClickListener)
        bankLogo_IMV = view.findViewById(R.id.banklogo)
        bankName_TV = view.findViewById(R.id.bankname)
        securityQuestion = view.findViewById(R.id.multi_factor_question)
        selectionHolder = view.findViewById(R.id.multi_factor_selection_holder)
    }

    override fun isAnswerSubmitable(): Boolean {
        // Answering counts as possible once a button is checked, or when no radio group exists
        // yet.
        return allSelectionsChecked()
    }

    private val mainButtonClickListener: AHDebouncedOnClickListener =
        MfaMainButtonClickListener(this, 1000)

    private fun allSelectionsChecked(): Boolean {
        // -1 is RadioGroup's value for "nothing checked".
        return multipleChoiceGroup == null || multipleChoiceGroup!!.checkedRadioButtonId != -1
    }

    /**
     * Reset to "" on every rebuild, so a submit made before any choice sends an empty value.
     */
    internal var selectedAnswer: String? = null
    private fun makeMultipleChoiceUI() {
        selectedAnswer = ""
        // The previous group is removed from the holder, so repeated model updates replace the
        // buttons instead of stacking them.
        multipleChoiceGroup?.let { selectionHolder?.removeView(it) }
        multipleChoiceGroup = RadioGroup(activity)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)

        val ms = activity
        // Without an activity, no buttons are built, but the button state is still updated at the
        // end.
        if (ms != null) {
            val context: Context = ms
            multipleChoiceGroup = RadioGroup(context)
            if (multipleChoiceGroup != null) {
                multipleChoiceGroup!!.orientation = RadioGroup.VERTICAL
            }
            if (multipleChoiceGroup != null) {
                // The group id is set to 0, so the group.id != -1 check in the listener passes.
                multipleChoiceGroup!!.id = 0
            }
            if (choices != null) {
                for (i in choices!!.indices) {
                    val radioButton = RadioButton(context)
                    // Ids are "100" followed by the index: index 0 gives 1000 and index 12 gives
                    // 10012.
                    radioButton.id = ("100$i").toInt()
                    radioButton.text = choices!![i]
                    // The tag keeps the choice text, which the listener reads back as the answer;
                    // a null choice gives a null tag, which toString turns into "null".
                    radioButton.tag = choices!![i]
                    radioButton.buttonTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.radio_button_color_selector)
                    radioButton.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                    radioButton.setTextColor(ContextCompat.getColor(context,
                        R.color.signup_edittext_text))
                    radioButton.textSize = 18f
                    multipleChoiceGroup?.addView(radioButton)
                }
            }
            if (selectionHolder != null) {
                selectionHolder!!.addView(multipleChoiceGroup, params)
            }
            if (multipleChoiceGroup != null) {
                multipleChoiceGroup!!.setOnCheckedChangeListener(
                    object : RadioGroup.OnCheckedChangeListener {
                        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                            // A cleared selection arrives as -1 and is ignored; the button state
                            // is not updated for it.
                            if (checkedId != -1) {
                                if (group!!.id != -1) {
                                    val selectedRadioButton = group.findViewById<RadioButton>(
                                        checkedId)
                                    val selectedTag = selectedRadioButton.tag.toString()
                                    Timber.d("selectedTag = %s", selectedTag)
                                    selectedAnswer = selectedTag
                                    Timber.d("selectedAnswerList[%s] = %s",
                                        group.id.toString(),
                                        selectedAnswer)
                                    selectedRadioButton.isChecked = true
                                }
                                updateButtonState()
                            }
                        }
                    })
            }
        }
        // Runs after the rebuild, when nothing is checked yet, so the button reflects that there
        // is no answer.
        updateButtonState()
    }

    companion object {
        private const val ACTION_TYPE = "actionType"

        /**
         * Writes the arguments that onCreate reads; actionType may be null.
         */
        fun newInstance(screenContext: ScreenContext,
                        actionType: FragBankLogin.ActionType?): FragMFASelectionMigrated {
            val fragment = FragMFASelectionMigrated()
            val args = Bundle()
            args.putSerializable(ACTION_TYPE, actionType)
            args.putSerializable("screenContext", screenContext)
            fragment.arguments = args
            return fragment
        }
    }
}
