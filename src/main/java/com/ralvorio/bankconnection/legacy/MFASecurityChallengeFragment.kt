package com.ralvorio.bankconnection.legacy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragmentMultiFactorBankBinding
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.Base64

internal class MFASecurityChallengeFragment : Fragment(R.layout.fragment_multi_factor_bank) {
    private val bindingDelegate = fragmentViewBinding(FragmentMultiFactorBankBinding::bind)
    val binding by bindingDelegate

    /**
     * requireArguments() throws when the fragment has no arguments, and the hard cast throws when
     * "nativeBankModel" is absent or has another type.
     */
    private val viewModel: MFASecurityChallengeViewModel by viewModels { savedStateHandle ->
        val nativeBankModel = requireArguments().get("nativeBankModel") as NativeBankDataModel
        MFASecurityChallengeViewModel(savedStateHandle, nativeBankModel.challenges)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Failing here stops the screen before any listener is attached, so the view is never left
        // half-wired.
        val nativeBankModel = arguments?.get("nativeBankModel") as? NativeBankDataModel
            ?: throw RalvorioException("Unable to get nativeBankModel from bundle argument")

        binding.description.text = nativeBankModel.bankName

        binding.codeInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Continue is enabled only while the field holds at least one character, so an
                // empty answer cannot be submitted.
                binding.continueButton.isEnabled = (binding.codeInputLayout.editText?.text?.length ?: 0) > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.continueButton.setOnClickListener {
            CoreConfig.getAnalyticsManager()
                .reportEvent(OnClickType.ACCESSABLE_BANK_CONTINUE, hashMapOf(Pair(OnClickParam.TYPE, "multifactor")))

            if (binding.codeInputLayout.editText != null) {
                // The answer is appended before the field is cleared. Clearing fires
                // afterTextChanged, which disables Continue again until new text is typed.
                viewModel.answers.add(binding.codeInputLayout.editText!!.text.toString())
                binding.codeInputLayout.editText?.text = null
            }

        }

        viewModel.event.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is MFASecurityChallengeEvent.ShowChallenge -> {
                    // Both views are hidden first. A knowledge challenge shows the content at
                    // once, while an image challenge waits for the image listener to reveal it.
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    when (event.challenge.challengeType) {
                        MFA_CHALLENGE_TYPE_KNOWLEDGE.toString() -> {
                            binding.contentLayout.visibility = View.VISIBLE
                            binding.descriptionTitle.text = event.challenge.prompt
                            resources.getStringArray(R.array.mfa_questions).also {
                                // indices.random() picks an index, for example 0..4 for five
                                // entries, and that index is the format argument. An empty array
                                // throws NoSuchElementException.
                                binding.exampleText.text = getString(R.string.question_example, (it.indices).random())
                            }
                        }

                        MFA_CHALLENGE_TYPE_IMAGE.toString() -> {
                            resources.getStringArray(R.array.mfa_questions).also {
                                binding.exampleText.text = getString(R.string.question_example, (it.indices).random())
                            }
                            binding.descriptionTitle.text = getString(R.string.passmark_image_title, event.challenge.prompt)
                            binding.progressBar.visibility = View.VISIBLE
                            // With no file, nothing is loaded, so the progress bar stays visible
                            // and the content stays hidden.
                            event.challenge.file?.let { data ->
                                binding.root.loadImage(
                                    Base64.getDecoder().decode(data)
                                ) {
                                    errorID = R.drawable.bg_image_loading_error
                                    listener(MFASecurityChallengeImageListener(binding))
                                }
                            }
                        }
                    }
                }

                is MFASecurityChallengeEvent.Error -> {
                    binding.progressBar.visibility = View.GONE
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_error)
                        .setMessage(event.text)
                        .setPositiveButton(R.string.button_ok) { _, _ -> }
                        .create()
                        .show()
                }

                is MFASecurityChallengeEvent.Loading -> {
                    if (event.isLoading) {
                        binding.contentLayout.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    } else {
                        // Ending the load does not show the content again; only a ShowChallenge
                        // event or a loaded image does.
                        binding.progressBar.visibility = View.GONE
                    }
                }

                is MFASecurityChallengeEvent.AnswersProcessed -> {
                    findNavController().navigate(
                        MFASecurityChallengeFragmentDirections.actionLinkBankChallengeStateToBankSucceedState(
                            event.nativeBankModel
                        )
                    )
                }
            }
        }

        // currentIndex is restored from saved state, so a recreated view shows the same challenge
        // again. An out-of-range index, for example with an empty list, shows nothing.
        viewModel.challenges.getOrNull(viewModel.currentIndex.value)?.let {
            viewModel.mutableEvent.setSingleEventValue(MFASecurityChallengeEvent.ShowChallenge(it))
        }

        // The callback is tied to the view lifecycle, so it is removed with the view, and Back
        // moves up the nav graph.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    companion object {
        const val TAG: String = "MFASecurityChallengeFragment"
    }
}
