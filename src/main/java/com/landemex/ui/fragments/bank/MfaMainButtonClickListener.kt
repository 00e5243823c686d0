/*
 * Submits the chosen answer to an MFA choice question when the done button of
 * FragMFASelectionMigrated is tapped. It builds a ChallengeResponse from the fragment's
 * challengeKey and selectedAnswer and passes it to actionListener together with callbacks. Those
 * callbacks then drive the UI: a loading screen and a disabled button while the request runs, then
 * re-enabling the UI and moving on to completion, the next MFA item or an error.
 */
package com.landemex.ui.fragments.bank

import android.view.View
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.AHBankLoginController
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.welmetor.swagger.model.Challenge
import com.welmetor.swagger.model.ChallengeResponse
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import timber.log.Timber
import com.ralvorio.ui.util.showSupportLoadingFragment

internal class MfaMainButtonClickListener(private val fragment: FragMFASelectionMigrated,
                                          l: Long) : AHDebouncedOnClickListener(l) {
    override fun onDebouncedClick(v: View) {
        // The press is logged before the answer is read, so it is recorded even when the answer is
        // empty.
        fragment.logMainButtonPressed(Challenge.TypeEnum.choice)
        val answer = fragment.selectedAnswer
        val challengeResponse = ChallengeResponse()
        challengeResponse.key = fragment.challengeKey
        // This is "" if the user has not picked a choice since the last rebuild.
        challengeResponse.value = answer
        fragment.actionListener.onMFAQuestionAnswered(fragment.screenContext,
            challengeResponse, fragment.activity,
            object : AHBankLoginController.ChallengeResponseCallbacks {
                override fun onMFAAnswerSuccessful() {
                    fragment.reenableUI()
                }

                override fun onMFAAnswerSuccessfulAndFinal() {
                    fragment.reenableUI()
                    // The first argument is true only when an existing bank is being patched.
                    fragment.actionListener.onBankLoginComplete(
                        fragment.actionType == FragBankLogin.ActionType.PatchExistingBank,
                        fragment.screenContext)
                }

                override fun onMFAAnswerFailed(errorString: String?, ex: RalvorioException?) {
                    // If the fragment is no longer in a valid state, the failure is dropped
                    // without touching the UI.
                    if (!fragment.isValidState) {
                        return
                    }
                    fragment.reenableUI()
                    // An exception goes to the shared handler and no dialog is shown; the dialog
                    // with errorString appears only when ex is null.
                    if (ex != null) {
                        RalvorioExceptionHandlerUtil.handleException(fragment.activity, ex)
                        return
                    }
                    fragment.showBankLoginError(fragment.activity,
                        object : AbstractSupportFragment.ShowBankLoginErrorUserInteractionHandler {
                            override fun onUserClickedDone() {
                                Timber.d("user clicked Done on the error dialog")
                                fragment.actionListener.onMFAUserActionCompleteUserDismissedErrorDialog()
                            }
                        },
                        errorString)
                }

                override fun onStartingNetworkAction() {
                    // The main button stays disabled until one of the other callbacks calls
                    // reenableUI.
                    fragment.showSupportLoadingFragment(null, false)
                    fragment.disableMainButton()
                }

                override fun anotherMfaActionNeeded() {
                    fragment.reenableUI()
                    fragment.actionListener.considerNextMFAItem(fragment.screenContext)
                }
            })
    }
}
