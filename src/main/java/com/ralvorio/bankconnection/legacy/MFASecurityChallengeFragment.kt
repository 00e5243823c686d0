/*
 * Walks the user through a list of bank security challenges one at a time and collects a typed
 * answer for each. The view model holds the challenge list, the answers and the current index. The
 * fragment posts ShowChallenge or ReceivedResponses events to it and passes each observed event to
 * MFASecurityChallengeHandler. Continue stays disabled until the input holds text. Back presses
 * also go to the handler.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragmentMultiFactorBankBinding
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class MFASecurityChallengeFragment : Fragment(R.layout.fragment_multi_factor_bank) {
    private val bindingDelegate = fragmentViewBinding(FragmentMultiFactorBankBinding::bind)
    val binding by bindingDelegate

    /**
     * Built by MFASecurityChallengeHandler from the "mfa_challenges" argument.
     */
    internal val viewModel: Lazy<MFASecurityChallengeViewModel> = viewModels { savedStateHandle ->
        MFASecurityChallengeHandler(this, 0)(savedStateHandle) as MFASecurityChallengeViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A missing EditText counts as length 0, so the button stays disabled until at
                // least one character is typed.
                binding.continueButton.isEnabled = (binding.codeInputLayout.editText?.text?.length ?: 0) > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.continueButton.setOnClickListener {
            // The analytics event fires before the answer is read, so it is sent even when
            // onContinueClicked returns early.
            TrackingManagers.getTrackingManager()
                .trackEvent("accessable bank continue", mapOf("type" to "multifactor"))
            onContinueClicked()
        }

        // Events are observed with the view lifecycle, so only the current view receives them.
        viewModel.value.event.observeOnOwner(viewLifecycleOwner) { event ->
            MFASecurityChallengeHandler(this, 1)(event)
        }

        // Re-posts the current challenge each time the view is created, so a recreated view shows
        // the same step again. getOrNull posts nothing if the index is past the end, for example
        // with an empty list.
        viewModel.value.challenges.getOrNull(viewModel.value.currentIndex.value)?.let {
            viewModel.value.mutableEvent.setSingleEventValue(MFASecurityChallengeEvent.ShowChallenge(it))
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            MFASecurityChallengeHandler(this@MFASecurityChallengeFragment, 2)(this)
        }
    }

    /**
     * Records the answer to the challenge on screen, then shows the next challenge, or after the
     * last one sends all answers in one ReceivedResponses event. A null text (no EditText) records
     * nothing.
     */
    private fun onContinueClicked() {
        val responseText = binding.codeInputLayout.editText?.text?.toString() ?: return
        val viewModel = viewModel.value
        val currentIndex = viewModel.currentIndex.value
        viewModel.answers.add(ChallengeResponseDomainModel(viewModel.challenges[currentIndex].key, responseText))
        // With two challenges: at index 0 the answer is stored and the index moves to 1. At index
        // 1, nextIndex is 2, getOrNull gives null, and both answers go out together.
        val nextIndex = currentIndex + 1
        val nextChallenge = viewModel.challenges.getOrNull(nextIndex)
        if (nextChallenge == null) {
            // The index is not advanced here, so a recreated view would show the last challenge
            // again.
            viewModel.mutableEvent.setSingleEventValue(MFASecurityChallengeEvent.ReceivedResponses(viewModel.answers))
        } else {
            viewModel.currentIndex.value = nextIndex
            viewModel.mutableEvent.setSingleEventValue(MFASecurityChallengeEvent.ShowChallenge(nextChallenge))
        }
    }

    companion object {
        const val TAG: String = "MFASecurityChallengeFragment"

        fun newInstance(
            bankConnectionId: String,
            mFaChallenges: List<MFAChallengeDataModel>
        ): MFASecurityChallengeFragment {
            return MFASecurityChallengeFragment().apply {
                // These keys must match what the view model factory reads. The list is copied into
                // an ArrayList, a type bundleOf can store.
                arguments = bundleOf(
                    "bank_conn_id" to bankConnectionId,
                    "mfa_challenges" to ArrayList(mFaChallenges)
                )
            }
        }
    }
}
