/*
 * Drives a pre-chat form where the user picks a department from a drop-down, describes a problem
 * and, when not logged in, enters an email. All form values live in an activity-scoped
 * SkillBaseRoutingViewModelV2 rather than in the fragment. onViewCreated copies the login details
 * into the view model, registers the observers, binds the views and then requests the departments.
 * Each edit writes its field into the view model and calls formDataChanged, whose resulting
 * skillBasedRoutingState enables or disables the contact button. A click sends an SBRButtonClicked
 * event carrying the problem text.
 */
package com.landemex.zendesk.skillroutingv2.ui

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.zendesk.helpcenter.model.CaldavanDataModel
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.skillrouting.SkillBaseRoutingDataModel
import com.landemex.zendesk.skillroutingv2.viewmodel.SkillBaseRoutingViewModelV2
import com.ralvorio.core.design.supporting.adapters.InstantAutoCompleteAdapter
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.InstantAutoCompleteTextView
import com.ralvorio.core.design.widgets.TextInputEmailWidget

class SkillBasedRoutingFragment : Fragment() {
    /**
     * View references are set in configureViews and cleared in onDestroyView; every use goes
     * through a safe call, so a call made while they are null does nothing.
     */
    private var contactUsButton: Button? = null
    internal var inputEmail: TextInputEmailWidget? = null
    private var preChatStatusSubtitle: TextView? = null
    private var preChatStatusWaitTime: TextView? = null
    private var inputProblem: EditText? = null
    private var problemLabel: TextView? = null
    private var preChatStatusTitle: TextView? = null
    private var dropDownMenu: InstantAutoCompleteTextView? = null
    private var dropDownLayout: RalvorioTextInputLayout? = null
    private var inputLayout: RalvorioTextInputLayout? = null
    private var emailInputLayout: RalvorioTextInputLayout? = null

    /**
     * Shared with the host activity, so the problem, email and department kept here outlive this
     * fragment's view and are seen by the activity's other users of the same view model.
     */
    val viewModel by activityViewModels<SkillBaseRoutingViewModelV2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_skill_based_routing, container, false)

    private fun configureViewModel() {
        with(viewModel) {
            // Reads the logged-in state and first name from the ActiveHours singleton;
            // configureViews relies on these being set first.
            ActiveHours.getInstance().also {
                isLoggedIn = it.userModel.hasUserId()
                firstName = it.userModel.firstName
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: configureViews reads isLoggedIn and firstName to pick the title and
        // the email field's visibility, so configureViewModel has to run before it.
        configureViewModel()
        configureObservers()

        configureViews(view)
        // Runs last, once the drop-down that receives the department list has been bound.
        fetchData()
    }

    private fun configureObservers() {
        with(viewModel) {
            // Each new department list replaces the drop-down's adapter instead of updating the
            // existing one.
            departmentsLiveData.nonNullObserve(viewLifecycleOwner) {
                dropDownMenu?.setAdapter(
                    InstantAutoCompleteAdapter(
                        requireContext(),
                        it
                    )
                )
            }

            skillBasedRoutingState.nonNullObserve(viewLifecycleOwner) {
                // The button's enabled state follows only isDataValid, which the view model
                // derives from the formDataChanged calls below.
                contactUsButton?.isEnabled = it.isDataValid
            }
        }
    }

    private fun configureViews(view: View) {
        dropDownLayout = view.findViewById(R.id.dropDownMenu)
        emailInputLayout = view.findViewById(R.id.inputEmail)
        inputLayout = view.findViewById(R.id.inputEditText)

        dropDownLayout?.setHeaderText(getString(R.string.sbr_category))
        inputLayout?.setHeaderText(getString(R.string.sbr_tell_us_your_problem))
        emailInputLayout?.setHeaderText(getString(R.string.sbr_email))

        // The editable fields sit inside the design layouts, so they are looked up in those
        // layouts rather than in the fragment root.
        inputProblem = inputLayout?.findViewById(R.id.designInputMultilineText)
        inputEmail = emailInputLayout?.findViewById(R.id.designInputEmail)
        dropDownMenu = dropDownLayout?.findViewById(R.id.designDropDownMenu)

        preChatStatusSubtitle = view.findViewById(R.id.preChatStatusSubtitle)
        preChatStatusWaitTime = view.findViewById(R.id.preChatStatusWaitTime)
        preChatStatusTitle = view.findViewById(R.id.preChatStatusTitle)

        contactUsButton = view.findViewById(R.id.contactUsButton)
        // The problem hint and the status texts come from SkillBaseRoutingDataModel, while the
        // headers and the other hints come from string resources.
        inputLayout?.setInputHintText(SkillBaseRoutingDataModel.preChatProblemPlaceholder)
        dropDownLayout?.setInputHintText(getString(R.string.prechat_category_hint))
        emailInputLayout?.setInputHintText(getString(R.string.email_label))
        preChatStatusSubtitle?.text = SkillBaseRoutingDataModel.preChatOnlineText
        preChatStatusWaitTime?.text = SkillBaseRoutingDataModel.preChatWaitTimeText
        contactUsButton?.text = SkillBaseRoutingDataModel.preChatMessageButtonText

        // The name is substituted case-sensitively: a title "Hi {NAME}" with firstName "Sam"
        // becomes "Hi Sam", but "{name}" would be left unchanged.
        if (viewModel.isLoggedIn) {
            preChatStatusTitle?.text = SkillBaseRoutingDataModel.preChatTitleExistingUser
                .replace(
                    "{NAME}",
                    viewModel.firstName,
                    false
                )
        } else {
            preChatStatusTitle?.text = SkillBaseRoutingDataModel.preChatTitle
        }

        emailInputLayout?.visibility = if (viewModel.isLoggedIn) View.GONE else View.VISIBLE

        // The email is stored only when the widget reports on its validity, and that flag is
        // passed straight to formDataChanged.
        inputEmail?.setOnEmailValid { isValid ->
            viewModel.userEmail = inputEmail?.text.toString()
            viewModel.formDataChanged(isValid)
        }

        // Restores the problem from the view model, so text typed earlier comes back when the view
        // is recreated.
        inputProblem?.setText(viewModel.userProblem)
        inputProblem?.isSingleLine = false
        // Stops the keyboard from offering an action key in place of Enter, so the multi-line
        // field keeps taking new lines.
        inputProblem?.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // The typed problem is not restored by the view when Caldavan is enabled
        inputProblem?.isSaveEnabled = !CaldavanDataModel.anyCaldavanEnabled

        inputProblem?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.userProblem = s.toString()
                // Passes the email widget's current validity; it is null if the widget was not
                // found.
                viewModel.formDataChanged(inputEmail?.isInputValid)
            }
        })

        dropDownMenu?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The department stored is whatever text the drop-down currently holds.
                viewModel.selectedDepartment = s.toString()
                viewModel.formDataChanged(inputEmail?.isInputValid)
            }
        })

        contactUsButton?.setOnClickListener {
            // The event takes the problem text from the view model, which afterTextChanged keeps
            // up to date.
            viewModel.setClickEvent(HelpCenterEvent.SBRButtonClicked(viewModel.userProblem))
        }
    }

    private fun fetchData() {
        viewModel.fetchZendeskDepartments()
    }

    override fun onDestroyView() {
        // The references are dropped before super so that the destroyed view hierarchy is not held
        // by the fragment.
        contactUsButton = null
        inputEmail = null
        preChatStatusSubtitle = null
        preChatStatusWaitTime = null
        inputProblem = null
        problemLabel = null
        preChatStatusTitle = null
        dropDownMenu = null
        dropDownLayout = null
        inputLayout = null
        emailInputLayout = null
        super.onDestroyView()
    }
}
