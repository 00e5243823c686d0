/*
 * Function objects used by the PIN set-up activity: HandleEvent turns each
 * RalvoRioCardPinSetUpEvent into an action on the activity, such as toggling loading, showing the
 * error modal, pressing back, opening the confirm screen after a delay or finishing with a result.
 * CreateRalvorioCardPinSetUpViewModel builds the screen's view model from the injector, the intent
 * extras and the activity's source. Both extend (Any) -> Any, so each can be invoked as a plain
 * function. Both reach the activity through the field that the sealed base constructor sets.
 */
package com.ralvorio.card.screens.earnincardpinsetup

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

sealed class PinSetUpEventHandler : (Any) -> Any {

    protected val activity: RalvoRioCardPinSetUpActivity

    constructor(activity: RalvoRioCardPinSetUpActivity) {
        this.activity = activity
    }

    class HandleEvent(activity: RalvoRioCardPinSetUpActivity) :
        PinSetUpEventHandler(activity) {

        /**
         * Every branch acts on the activity only for its side effects, and nothing from a branch
         * is returned.
         */
        override fun invoke(event: Any): Any {
            // Unchecked cast: any argument that is not an RalvoRioCardPinSetUpEvent throws
            // ClassCastException.
            when (event as RalvoRioCardPinSetUpEvent) {

                RalvoRioCardPinSetUpEvent.ShowLoading -> activity.showLoading()

                RalvoRioCardPinSetUpEvent.HideLoading -> activity.hideLoading()

                // Loading is hidden first, then the split funnel error modal is rendered into the
                // compose view, and dismissing the modal finishes with a result; the !! throws
                // NullPointerException if the current layout has no view with that id.
                RalvoRioCardPinSetUpEvent.ShowError -> activity.apply {
                    hideLoading()
                    findViewById<ComposeView>(R.id.ralvoRioCardPinSetUpShowErrorComposeView)!!
                        .setContent { SplitFunnelErrorModal { finishWithResult() } }
                }

                RalvoRioCardPinSetUpEvent.ExitFlow -> activity.finishWithResult()

                RalvoRioCardPinSetUpEvent.DismissActivationFlow -> activity.finish()

                RalvoRioCardPinSetUpEvent.NavigateBack -> activity.onBackPressedDispatcher.onBackPressed()

                // Opens the confirm screen after a short delay
                RalvoRioCardPinSetUpEvent.NavigateToATMConfirmScreen -> Handler(Looper.getMainLooper())
                    .postDelayed(
                        ConfirmFragmentLauncher(activity),
                        250L
                    )

                // Card settings and deeplink entries just finish with the result; the activation
                // flow instead sets RESULT_OK with an intent marked as a completed post-activation
                // step.
                RalvoRioCardPinSetUpEvent.NavigateToActivationSuccessScreen -> when (activity.pinSetUpSource) {
                    IntentKey.RalvoRioCardPinSetUp.Source.CardSettings,
                    IntentKey.RalvoRioCardPinSetUp.Source.Deeplink -> activity.finishWithResult()
                    IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow -> {
                        val intent = Intent()
                        // with brings setPostActivationStepCompletionResult into scope, because
                        // that extension is declared inside PostActivationStepCompletionResult.
                        with(PostActivationStepCompletionResult) { intent.setPostActivationStepCompletionResult() }
                        // setResult must run before finish so that the result reaches the calling
                        // activity.
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }

                // This is the same back press as NavigateBack.
                RalvoRioCardPinSetUpEvent.NavigateToATMInputScreen -> activity.onBackPressedDispatcher.onBackPressed()

            }
            // Returning Unit satisfies the (Any) -> Any signature whichever event was handled.
            return Unit
        }


    }

    class CreateRalvorioCardPinSetUpViewModel(activity: RalvoRioCardPinSetUpActivity) :
        PinSetUpEventHandler(activity) {

        /**
         * creationExtras is not read; the card token and last four come from intent extras, absent
         * extras become empty strings, and the source comes from the activity.
         */
        override fun invoke(creationExtras: Any) =
            activity.getInjector()
                .ralvoRioCardPinSetUpViewModel
                .create(
                    cardToken =
                    activity.intent.getStringExtra("CARD_TOKEN_KEY")
                        .orEmpty(),
                    cardLastFour =
                    activity.intent.getStringExtra("CARD_LAST_FOUR_KEY")
                        .orEmpty(),
                    source = activity.pinSetUpSource
                )
    }
}
