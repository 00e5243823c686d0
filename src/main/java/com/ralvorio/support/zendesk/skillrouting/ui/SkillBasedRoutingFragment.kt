/*
 * Shows a pre-chat form with a problem text, an email field and a department dropdown, and sends
 * every edit to the activity-scoped view model through formDataChanged. The view model's state
 * comes back through observers, which set the status title, the email field's visibility, the
 * problem text and whether the contact button is enabled. Setup runs in a fixed order: action bar,
 * then views and listeners, then observers. A button click sends an event built from the view
 * model's current state value, not from the fields on screen.
 */
package com.ralvorio.support.zendesk.skillrouting.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.supporting.adapters.InstantAutoCompleteAdapter
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.support.R
import com.ralvorio.support.databinding.FragmentSkillBasedRoutingBinding
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel
import com.ralvorio.support.zendesk.skillrouting.viewmodel.SkillBaseRoutingViewModel
import com.ralvorio.ui.util.validators.EmailValidator

class SkillBasedRoutingFragment :
    Fragment(R.layout.fragment_skill_based_routing) {

    private val binding by OutboundReferralResponse.viewBinding(this, FragmentSkillBasedRoutingBinding::bind)

    /**
     * Scoped to the host activity, so the same instance is shared with that activity's other users
     * of it and outlives this fragment's view.
     */
    val viewModel: SkillBaseRoutingViewModel by activityViewModels()
    /**
     * Stays null until configureViews runs. Callers reach it with safe calls, so emailValid is
     * sent as null if it is missing.
     */
    var emailValidatorUseCase: EmailValidator? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // Runs before the observers. It builds the validator first and only then calls
        // configureListeners, which wires the validator's callback.
        configureViews()
        configureObservers()
    }

    private fun initActionBar() {
        RewardState.showActionBar(this)
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
    }

    private fun configureViews() {
        // Creates a new validator bound to the email field each time the view is created,
        // replacing any validator from an earlier view.
        emailValidatorUseCase = EmailValidator(binding.inputEmail)

        /**
         * Display-only texts: hints from resources,
         * the rest from SkillBaseRoutingDataModel.
         * */
        binding.inputEditText.hint =
            getString(R.string.sbr_tell_us_your_problem)
        binding.inputEmail.hint =
            getString(R.string.sbr_email)
        binding.inputEditText.placeholderText =
            SkillBaseRoutingDataModel.preChatProblemPlaceholder
        binding.inputEmail.placeholderText =
            getString(R.string.email_label)
        binding.preChatStatusSubtitle.text =
            SkillBaseRoutingDataModel.preChatOnlineText
        binding.preChatStatusWaitTime.text =
            SkillBaseRoutingDataModel.preChatWaitTimeText
        binding.contactUsButton.text =
            SkillBaseRoutingDataModel.preChatMessageButtonText

        configureListeners()
    }

    private fun configureListeners() {
        // Runs with the validity the validator reports and sends the current problem and email
        // text along with it.
        emailValidatorUseCase?.onEmailValid = {
            viewModel.formDataChanged(
                userProblem = binding.inputEditText.editText?.text?.toString(),
                email = "${binding.inputEmail.editText?.text}",
                emailValid = it,
            )
        }

        binding.inputEmail.editText?.apply {
            isSingleLine = false
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            // Turns off the field's own state saving, so its text is not restored from the saved
            // view state.
            isSaveEnabled = false
            addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.formDataChanged(
                            userProblem = binding.inputEditText.editText?.text?.toString(),
                            email = s?.toString(),
                            emailValid = emailValidatorUseCase?.isInputValid(),
                        )
                    }
                },
            )
        }
        // Sends only the problem text and email validity, with no email or department argument.
        binding.inputEditText.editText?.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.formDataChanged(
                        userProblem = binding.inputEditText.editText?.text?.toString(),
                        emailValid = emailValidatorUseCase?.isInputValid(),
                    )
                }
            },
        )
        // Sends the text of the selected dropdown entry as the department.
        binding.dropDownMenu.editText?.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.formDataChanged(
                        userProblem = binding.inputEditText.editText?.text?.toString(),
                        department = s?.toString(),
                        emailValid = emailValidatorUseCase?.isInputValid(),
                    )
                }
            },
        )

        // Reads the state value at the moment of the click, so the event carries whatever the view
        // model last stored.
        binding.contactUsButton.setOnClickListener {
            viewModel.setEvent(
                HelpCenterEvent.SBRButtonClicked(
                    problemString = viewModel.skillBasedTouringState.value.userProblem,
                    departmentString = viewModel.skillBasedTouringState.value.selectedDepartment
                ),
            )
        }
    }

    private fun configureObservers() {
        // Each time the list is emitted, a new adapter replaces the old one.
        viewModel.departmentsLiveData.observe(viewLifecycleOwner) { departments ->
            binding.dropDownMenu.setAdapter(
                InstantAutoCompleteAdapter(
                    requireContext(),
                    departments,
                ),
            )
        }
        viewModel.skillBasedRoutingState.observe(viewLifecycleOwner) { formState ->
            binding.preChatStatusTitle.setText(formState.statusTitle)
            binding.inputEmail.visibility = formState.emailVisibility
            val userProblem = binding.inputEditText.editText?.text?.toString()
            // Without this check, setText would fire the problem watcher, which calls
            // formDataChanged and causes a new emission, so observer and watcher could loop. The
            // check also avoids moving the cursor when the text already matches.
            if (userProblem != formState.userProblem) {
                binding.inputEditText.editText?.setText(formState.userProblem)
            }
            // The button is enabled only while the view model marks the form valid.
            binding.contactUsButton.isEnabled = formState.isDataValid
        }
    }
}
