/*
 * Runs a native bank login screen that combines two fragment-scoped view models with an
 * activity-scoped BankLoginViewModel and reacts to modal dialog buttons. When the view is created,
 * it subscribes to the view models' event streams and to an "mfa_result" fragment result. It then
 * emits either an MFA security-question event or a RenderView event from the current bank data.
 * Primary dialog clicks are routed by dialog id to cancel, retry or create a connection, and text
 * edits re-check the fields that gate the login button.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragmentNativeBankLoginBinding
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.viewBinding

class NativeBankLoginFragment : Fragment(R.layout.fragment_native_bank_login),
    RalvorioModalDialog.Listener {

    internal val binding by viewBinding(FragmentNativeBankLoginBinding::bind)

    /**
     * Both fragment-scoped view models are built from the SavedStateHandle by
     * NativeBankLoginObserver and cast to the declared type, so a wrong result type throws
     * ClassCastException on first access.
     */
    internal val bankConnectionViewModel: BankConnectionViewModel by viewModels { savedStateHandle ->
        NativeBankLoginObserver(this, 3)(savedStateHandle) as BankConnectionViewModel
    }
    /**
     * Scoped to the host activity, so the Cancelled event posted below is seen by other observers
     * of that shared instance.
     */
    internal val bankLoginViewModel: BankLoginViewModel by activityViewModels()
    internal val nativeBankViewModel: NativeBankViewModel by viewModels { savedStateHandle ->
        NativeBankLoginObserver(this, 4)(savedStateHandle) as NativeBankViewModel
    }
    private fun getNativeBankViewModel() = nativeBankViewModel

    /**
     * Id 12 posts Cancelled, id 13 retries the login, and id 14 turns the handoff data carried in
     * the dialog bundle into a CreateConnection event; any other id does nothing.
     */
    private fun onMFAResult(id: Int, dataBundle: Bundle?) {
        when (id) {
            12 -> {
                bankLoginViewModel.events.setSingleEventValue(BankLoginEvent.Cancelled)
            }

            13 -> {
                getNativeBankViewModel().retryLogin()
            }

            14 -> {
                val handoffData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and above use the typed lookup, and older versions use the
                        // untyped one plus a safe cast; either way, a missing bundle, key or wrong
                        // type gives null.
                        dataBundle?.getParcelable(
                            "dialogHandoffData",
                            HandoffData::class.java
                        )
                    } else {
                        dataBundle?.getParcelable<Parcelable>("dialogHandoffData") as? HandoffData
                    }
                // With no handoff data, no connection event is posted.
                handoffData?.let {
                    getNativeBankViewModel().singleEvents.setSingleEventValue(
                        NativeBankConnectionEvent.CreateConnection(handoffData)
                    )
                }
            }
        }
    }
    override fun onPrimaryClick(dialogId: Int, dataBundle: Bundle?) = onMFAResult(dialogId, dataBundle)

    /**
     * Secondary buttons have no action on this screen.
     */
    override fun onSecondaryClick(dialogId: Int, dataBundle: Bundle?) = Unit
    override fun onBodyLinkClick(dialogId: Int, dataBundle: Bundle?, link: String) {
        super.onBodyLinkClick(dialogId, dataBundle, link)
    }

    /**
     * The event is tracked before the dialog appears, and the dialog id comes from modalType, so
     * its primary click returns to onPrimaryClick with that id.
     */
    fun showIdentityVerificationPopup(modalType: IdentityVerificationModalType, buttonTitle: Int, message: String) {
        TrackingManagers.getTrackingManager().trackEvent("bank verify identity popup", mapOf("message" to message))
        // The dialog is created non-cancellable, so the user leaves it through its primary button.
        val dialog = RalvorioModalDialog.create(
            id = modalType.dialogId,
            title = getString(R.string.fastlink_bank_identity_popup_header),
            body = message,
            primaryText = getString(buttonTitle),
            imageResource = R.drawable.mfa_orange,
            cancellable = false
        )
        dialog.show(childFragmentManager, null)
    }

    companion object {
        fun newInstance(
            bankData: NativeBankDataModel,
            screenContext: ScreenContext,
            bankScope: BankScope? = null
        ): NativeBankLoginFragment {
            return NativeBankLoginFragment().apply {
                // The keys written here are the ones readers of these arguments must use;
                // bankScope may be null.
                arguments = Bundle().apply {
                    putParcelable("bankDataModel", bankData)
                    putSerializable("screenContext", screenContext)
                    putParcelable("bank_scope", bankScope)
                }
            }
        }
    }

    /**
     * The button is enabled only when every visible layout has text, so hidden layouts never block
     * submission.
     */
    fun updateSubmitButtonState() = with(binding) {
        loginButton.isEnabled =
            usernameLayout.isFieldFilled() && otherLayout.isFieldFilled() && passwordLayout.isFieldFilled()
    }

    /**
     * A hidden layout counts as filled; a visible one is unfilled only when its edit text exists
     * and is empty, so a visible layout with no edit text also counts as filled.
     */
    private fun RalvorioTextInputLayout.isFieldFilled(): Boolean {
        return !(visibility == View.VISIBLE && editText?.text?.isEmpty() == true)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                title = getNativeBankViewModel().bankName
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_full_x_icon)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on recreation.
        bankConnectionViewModel.apiEvents.observeOnOwner(viewLifecycleOwner) { NativeBankLoginObserver(this, 0)(it) }
        bankConnectionViewModel.loadingEvents.observeOnOwner(viewLifecycleOwner) { NativeBankLoginObserver(this, 1)(it) }
        getNativeBankViewModel().events.observeOnOwner(viewLifecycleOwner) { NativeBankLoginObserver(this, 2)(it) }

        // The listener is registered on the parent's manager, so the "mfa_result" result must be
        // set there, and it stops listening when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "mfa_result",
            viewLifecycleOwner,
            NativeBankLoginResultListener(this)
        )

        getNativeBankViewModel().apply {
            val bankDataModel = bankDataModelState.value

            val bankDataModelValue = bankDataModel.connectionStatusModel
            // Security questions are only asked once, and only when the first challenge is an MFA question
            if (bankDataModelValue == ConnectionStatusModel.PendingAnswersToSecurityQuestions &&
                bankDataModel.challenges.firstOrNull()?.toMFAChallengeDataModel() != null
            ) {
                // The flag lives in the view model, so recreating the view does not emit the MFA
                // event a second time; once it is set, this branch emits nothing.
                if (!shownMfaChallenge.value) {
                    shownMfaChallenge.value = true
                    singleEvents.setSingleEventValue(
                        NativeBankConnectionEvent.MFASecurityAnswerNeeded(bankDataModel)
                    )
                }
            } else {
                // All other states, including a pending-questions state whose first challenge is
                // not an MFA question, render the form directly.
                singleEvents.setSingleEventValue(NativeBankConnectionEvent.RenderView(bankDataModel))
            }
        }
    }
}
