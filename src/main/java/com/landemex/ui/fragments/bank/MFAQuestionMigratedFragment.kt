/*
 * Shows a bank's text security question during an in-progress bank login, collects the typed
 * answer and passes it to the action listener. On resume it marks the shared bank model's
 * challenge type as text and reloads. The reload reads the data provider's bank and current
 * challenge into shared fields (bank name, id, challengeText, challengeKey), then calls
 * populateUI. The same reload runs whenever the hosting activity reports a model update. A
 * debounced main-button click builds a ChallengeResponse from challengeKey and the answer text,
 * and each controller callback re-enables the UI before routing to completion, another MFA step or
 * an error dialog.
 */
package com.landemex.ui.fragments.bank

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.landemex.R
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.ScreenContext
import com.landemex.ui.activities.BankFlowActivity
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.AHBankLoginController
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.getActiveHours
import com.welmetor.swagger.model.Challenge
import com.welmetor.swagger.model.ChallengeResponse
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.exceptions.RalvorioException

import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * A fragment that asks the user to answer their bank's MFA security question.
 * It is self sufficient, but requires callbacks to know when the bank is finished logging in.
 */
class MFAQuestionMigratedFragment : FragMFABase(), BankFlowActivity.ModelUpdateListener {
    /**
     * Filled from the current challenge's label in loadModelAndUpdateUI and null until then;
     * populateUI copies it into securityQuestion.
     */
    private var challengeText: String? = null

    /**
     * Logs the Android back press and returns false, so this fragment does not claim the back
     * event.
     */
    override fun onFragmentBackPressed(): Boolean {
        AHTracking.logEvent("input.signupBankMfaText.androidBack.pressed")
        return false
    }

    /**
     * Null until onViewCreated finds it, which is why every use goes through a safe call.
     */
    private var securityQuestion: TextView? = null
    protected var securityAnswer: EditText? = null

    // Re-evaluates the main button whenever the answer changes.
    private val watcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateButtonState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values newInstance stored; a missing bundle or key yields null, and actionType
        // is later compared with PatchExistingBank.
        actionType = arguments?.getSerializable(ACTION_TYPE) as FragBankLogin.ActionType?
        screenContext = arguments?.getSerializable("screenContext") as ScreenContext?
    }

    override fun onResume() {
        super.onResume()
        setupActionBar(resources.getString(R.string.bank_MFA_actionbar_title))
        // Set before the reload on every resume, so the shared bank model records that the
        // challenge on screen is a text question.
        getActiveHours().bankModel.challengeType = Challenge.TypeEnum.text
        loadModelAndUpdateUI()
        logAppearance(Challenge.TypeEnum.text)
    }

    /**
     * Called through BankFlowActivity.ModelUpdateListener; reloading lets a newly arrived
     * challenge replace the question shown.
     */
    override fun onModelUpdated() {
        loadModelAndUpdateUI()
    }

    /**
     * The base class fills its part first; only then is the question text set and the button state
     * recomputed against the current answer.
     */
    override fun populateUI() {
        super.populateUI()
        securityQuestion?.text = challengeText
        updateButtonState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_multi_factor_question, container, false)
    }

    /**
     * A 1000 ms debounce means repeated taps within one second submit the answer once.
     */
    private val mainButtonClickListener = object : AHDebouncedOnClickListener(1000L) {
        override fun onDebouncedClick(v: View) {
            logMainButtonPressed(Challenge.TypeEnum.text)
            val answer = ChallengeResponse().apply {
                // challengeKey comes from the last successful loadModelAndUpdateUI, so the answer
                // is tied to the challenge that was displayed.
                key = challengeKey
                value = securityAnswer?.text.toString()
            }
            actionListener.onMFAQuestionAnswered(
                screenContext, answer, activity,
                object : AHBankLoginController.ChallengeResponseCallbacks {
                    // The loading fragment and disabled button are undone by reenableUI in each
                    // outcome callback below, except a failure dropped by the isValidState check.
                    override fun onStartingNetworkAction() {
                        showSupportLoadingFragment(null, false)
                        disableMainButton()
                    }

                    override fun onMFAAnswerSuccessful() {
                        reenableUI()
                    }

                    override fun onMFAAnswerSuccessfulAndFinal() {
                        reenableUI()
                        // The login is complete (the last MFA is final); tell the listener
                        // whether an existing bank was patched.
                        actionListener.onBankLoginComplete(
                            (actionType === FragBankLogin.ActionType.PatchExistingBank),
                            screenContext
                        )
                    }

                    override fun anotherMfaActionNeeded() {
                        // allow the activity to know if it should processing any pending next steps.
                        reenableUI()
                        // Control returns to the listener so it can present the next pending MFA
                        // step.
                        actionListener.considerNextMFAItem(screenContext)
                    }

                    override fun onMFAAnswerFailed(message: String?, ralvorioException: RalvorioException?) {
                        // If the fragment is no longer in a valid state, the failure is ignored
                        // entirely: no re-enabling and no dialog.
                        if (!isValidState) return
                        reenableUI()
                        // A RalvorioException goes to the shared handler; otherwise the plain
                        // message is shown in the bank login error dialog, whose Done button
                        // notifies the listener.
                        if (ralvorioException != null) {
                            RalvorioExceptionHandlerUtil.handleException(activity, ralvorioException)
                        } else {
                            showBankLoginError(activity, object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                                override fun onUserClickedDone() {
                                    Timber.d("user clicked Done on the error dialog")
                                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                                }
                            }, message)
                        }
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts are non-null, so the layout must contain the done, banklogo and bankname ids
        // or inflation-time lookup fails.
        done = view.findViewById(R.id.done) as Button
        done.setOnClickListener(mainButtonClickListener)
        bankLogo_IMV = view.findViewById(R.id.banklogo) as ImageView
        bankName_TV = view.findViewById(R.id.bankname) as TextView
        securityQuestion = view.findViewById(R.id.multi_factor_question) as TextView?
        securityAnswer = view.findViewById(R.id.multi_factor_answer) as EditText?
        securityAnswer?.addTextChangedListener(watcher)

        (view.findViewById(R.id.overall) as LinearLayout).setOnTouchListener(object : View.OnTouchListener {
            // Touching the outer layout hides the keyboard and clears focus; returning false
            // leaves the touch unconsumed so normal handling continues.
            override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
                val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                if (activity?.currentFocus != null) {
                    imm.hideSoftInputFromWindow(securityAnswer?.windowToken, 0)
                    activity?.currentFocus?.clearFocus()
                }
                return false
            }
        })
    }

    /**
     * True once the field holds at least one character; whitespace counts, so an answer of two
     * spaces is submitable.
     */
    override fun isAnswerSubmitable() = (securityAnswer?.text.toString().isNotEmpty())

    /**
     * Exits early in three cases: no login in progress (nothing shown), no bank (error dialog), no
     * challenge (logged only) or no question text (error dialog).
     */
    private fun loadModelAndUpdateUI() {
        // nothing to show unless a bank login is in progress.
        if (!dataProvider.bankLogin_InProgress) return
        val bankLogin_bank = dataProvider.bankLogin_Bank
        val bankLogin_currentChallenge = dataProvider.bankLogin_CurrentChallenge

        // A missing bank is logged as a generic error and shown with the default message;
        // dismissing it hands control back to the listener.
        if (bankLogin_bank == null) {
            AHTracking.logEventGenericErrorWithReason("FragSignupMultiFactor.null-bank")
            showBankLoginError(activity, object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                override fun onUserClickedDone() {
                    Timber.d("user clicked Done on the error dialog")
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                }
            }, getString(R.string.bank_error_default))
            return
        }
        if (bankLogin_currentChallenge == null) {
            // The model must be in the correct state before we can continue
            AHTracking.logEvent(
                AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null challenge")
                    .putParam("whichMFA", "MFAQuestion"))
            // Only an analytics event is sent here, so the screen keeps whatever it showed before.
            return
        }

        // These shared fields are assigned before the challengeText check, so name, id and key are
        // stored even when the question text turns out to be null.
        bankName_String = bankLogin_bank.name
        bankId = bankLogin_bank.id
        challengeText = bankLogin_currentChallenge.label   // The MFA Question
        challengeKey = bankLogin_currentChallenge.key
        // A null label means there is no question to ask, so the user sees the default bank error
        // instead of an empty prompt.
        if (challengeText == null) {
            AHTracking.logEvent(
                AHEvent("error.bank.mfa.dataMissing")
                    .putParam("reason", "null challenge text")
                    .putParam("whichMFA", "MFAQuestion"))
            showBankLoginError(activity, object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                override fun onUserClickedDone() {
                    actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                }
            }, getString(R.string.bank_error_default))
            return
        }

        // Reached only with a bank and a non-null question text, so populateUI never writes a null
        // question.
        populateUI()
    }

    companion object {

        private const val ACTION_TYPE = "actionType"

        /**
         * Both arguments may be null; they are stored under the keys onCreate reads back.
         */
        fun newInstance(screenContext: ScreenContext?, actionType: FragBankLogin.ActionType?): MFAQuestionMigratedFragment {
            return MFAQuestionMigratedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ACTION_TYPE, actionType)
                    putSerializable("screenContext", screenContext)
                }
            }
        }
    }
}
