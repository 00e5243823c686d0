/*
 * Collects the user's name and pay and employment answers during sign-up and sends each choice to
 * SignUpPayCheckViewModelV2 as a tab index. The view model answers through LiveData, which sets
 * the visibility of the layout groups, the deposit title and whether the save button is enabled.
 * onViewCreated binds the views, fills the tabs, attaches listeners and observers, and only then
 * calls initViewState, so the first view state reaches an observer. On save, the names are checked
 * locally before they are posted. Results go to the host activity only if it implements
 * SignUpPaycheckFragment.ActionListener.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.repositories.funnel.signup.NativeApiSignUpPaycheckRepository
import com.landemex.repositories.funnel.signup.SignUpPaycheckRepository
import com.landemex.ui.dialogs.StateSelectionDialog
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.AHSegmentedTabLayout
import com.landemex.ui.widgets.TextInputWidget
import com.landemex.util.AHKeyboard
import com.landemex.util.NameValidatorUseCase
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger_v2.ApiModule
import com.google.android.material.tabs.TabLayout

/**
 * Implements StateSelectionDialog.Listener so the state dialog opened from usStateLiveData can
 * report the pick back through onStateSelected.
 */
class SignUpPayCheckFragmentV2 : FragBaseV2(), StateSelectionDialog.Listener {

    /**
     * The view references are nullable because they exist only between onViewCreated and
     * onDestroyView; every use goes through a safe call.
     */
    private var firstName: TextInputWidget? = null
    private var lastName: TextInputWidget? = null
    protected var employmentStatusTabs: AHSegmentedTabLayout? = null
    protected var payTypeTabs: AHSegmentedTabLayout? = null
    private var timeSheetTrackingTabs: AHSegmentedTabLayout? = null
    private var commuteTrackingTabs: AHSegmentedTabLayout? = null
    private var depositTypeTabs: AHSegmentedTabLayout? = null
    private var stateSelector: EditText? = null
    private var mainButton: Button? = null
    private var depositTypeTitle: TextView? = null
    private var payTypeLayout: Group? = null
    private var unemploymentStateLayout: Group? = null
    private var timeSheetTrackingLayout: Group? = null
    private var commuteTrackingLayout: Group? = null
    private var newDepositTypeLayout: Group? = null
    private var employmentStatusLayout: Group? = null

    /**
     * Created lazily on first access with the factory below, and scoped to this fragment's
     * ViewModelStore, so it survives view recreation.
     */
    val viewModel: SignUpPayCheckViewModelV2 by viewModels { getViewModelFactory() }
    /**
     * Read once when the fragment is constructed and used only to prefill the two name fields.
     */
    private val userModel: AHUserModel = ActiveHours.getInstance().userModel

    /**
     * The empty Bundle is the default arguments, so the SavedStateHandle starts empty unless there
     * is restored state.
     */
    private fun getViewModelFactory() = object :
        AbstractSavedStateViewModelFactory(this@SignUpPayCheckFragmentV2, Bundle()) {
        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // A new repository is built only when create runs, which happens only when the store
            // has no view model for this key yet.
            val repository: SignUpPaycheckRepository =
                NativeApiSignUpPaycheckRepository(ApiModule.getNativeApi())
            // Returns SignUpPayCheckViewModelV2 whatever modelClass asks for, so the cast is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            return SignUpPayCheckViewModelV2(handle, activeHours.userModel, repository) as T
        }
    }

    /**
     * Recomputed on each access; it is null when the fragment is detached or the activity doesn't
     * implement the interface, and then every host callback below is skipped.
     */
    private val actionListener: SignUpPaycheckFragment.ActionListener?
        get() {
            if (activity is SignUpPaycheckFragment.ActionListener) return activity as SignUpPaycheckFragment.ActionListener?
            return null
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_signup_paycheck_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(getString(R.string.edit_payInfo_title))
        firstName = view.findViewById(R.id.first_name_input)
        lastName = view.findViewById(R.id.last_name_input)
        employmentStatusTabs = view.findViewById(R.id.unemployment_tabs)
        payTypeTabs = view.findViewById(R.id.pay_type_tabs)
        timeSheetTrackingTabs = view.findViewById(R.id.hours_tracking_tabs)
        commuteTrackingTabs = view.findViewById(R.id.commute_tracking_tabs)
        depositTypeTabs = view.findViewById(R.id.unemployment_benefits_account__type_tabs)
        stateSelector = view.findViewById(R.id.state_selector)
        mainButton = view.findViewById(R.id.save_button)
        depositTypeTitle = view.findViewById(R.id.new_deposit_account_type_layout_title)
        payTypeLayout = view.findViewById(R.id.pay_type_layout)
        unemploymentStateLayout = view.findViewById(R.id.unemployment_state_layout)
        timeSheetTrackingLayout = view.findViewById(R.id.hours_tracking_layout)
        commuteTrackingLayout = view.findViewById(R.id.commute_tracking_layout)
        newDepositTypeLayout = view.findViewById(R.id.new_deposit_account_type_layout)
        employmentStatusLayout = view.findViewById(R.id.employment_status_layout)

        firstName?.tag = getString(R.string.tag_first_name_input)
        lastName?.tag = getString(R.string.tag_last_name_input)

        firstName?.setDescriptionText(getString(R.string.first_name))
        lastName?.setDescriptionText(getString(R.string.last_name))

        // Under this experiment the name fields are hidden but still read on save, so only the
        // prefilled userModel names (or empty strings) are validated.
        if (ExperimentsDataModel.isFmE2Experiment()) {
            firstName?.visibility = View.GONE
            lastName?.visibility = View.GONE
        }

        // Prefills only non-empty names and leaves the widget's own empty state otherwise.
        if (userModel.firstName.isNotEmpty()) {
            firstName?.setInputText(userModel.firstName)
        }

        if (userModel.lastName.isNotEmpty()) {
            lastName?.setInputText(userModel.lastName)
        }

        // Tabs are filled before listeners are attached, and listeners and observers are set
        // before initViewState, so the initial state is not missed.
        setUpTabValues()
        setUpTabListeners()
        setupListeners()

        viewModel.initViewState()
    }

    private fun setUpTabValues() {
        // Shown unconditionally; the groups inside it are then shown or hidden by the view state.
        view?.findViewById<View>(R.id.unemployment_layout)?.visibility = View.VISIBLE

        // The view model gets only tab positions, so the order is the contract: 0 is yes, 1 is no.
        // Reordering these strings changes what is stored.
        employmentStatusTabs?.setupTabs(
            arrayOf(
                getString(R.string.yes),
                getString(R.string.no)
            )
        )

        // Positions sent to the view model: 0 hourly, 1 marketplace, 2 salary, 3 other.
        payTypeTabs?.setupTabs(
            arrayOf(
                getString(R.string.sign_up_pay_options_hourly),
                getString(R.string.sign_up_pay_options_marketplace),
                getString(R.string.sign_up_pay_options_salary),
                getString(R.string.sign_up_pay_options_other)
            )
        )

        timeSheetTrackingTabs?.setupTabs(
            arrayOf(
                getString(R.string.sign_up_hour_tracking_type_online),
                getString(R.string.sign_up_hour_tracking_type_other)
            )
        )
        commuteTrackingTabs?.setupTabs(
            arrayOf(
                getString(R.string.sign_up_commute_options_work),
                getString(R.string.sign_up_commute_options_home)
            )
        )
        depositTypeTabs?.setupTabs(
            arrayOf(
                getString(R.string.yes),
                getString(R.string.no)
            )
        )
    }

    private fun setUpTabListeners() {
        // Also sends the current pay-type position (0 if that view is gone), so the view model can
        // decide visibility from both answers together.
        employmentStatusTabs?.addOnTabSelectedListener(object :
            AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onEmploymentStatusTabSelected(
                    tab.position,
                    payTypeTabs?.selectedTabPosition ?: 0
                )
                AHKeyboard.hideKeyboardNoFocus(activity)
            }
        })
        // Mirrors the employment listener by passing the employment position alongside the pay
        // type.
        payTypeTabs?.addOnTabSelectedListener(object :
            AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onPayTypeSelected(
                    tab.position,
                    employmentStatusTabs?.selectedTabPosition ?: 0
                )
            }
        })
        timeSheetTrackingTabs?.addOnTabSelectedListener(object :
            AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onTimeSheetTypeSelected(tab.position)
            }
        })
        commuteTrackingTabs?.addOnTabSelectedListener(object :
            AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onCommuteTypeSelected(tab.position)
            }
        })
        depositTypeTabs?.addOnTabSelectedListener(object :
            AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onDepositTypeSelected(tab.position)
            }
        })
    }

    private fun setupListeners() {
        // Opens no dialog itself; the view model answers through usStateLiveData, which shows the
        // picker.
        stateSelector?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.onStateSelectionClicked()
            }
        })
        mainButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Trims the text and falls back to an empty string when the widget is gone, so "
                // Ann " becomes "Ann" before validation and posting.
                val firstName = firstName?.inputText?.trim()?.toString() ?: ""
                val lastName = lastName?.inputText?.trim()?.toString() ?: ""
                // A null message means both names passed; otherwise the message is shown and
                // nothing is posted.
                val errorMessage = NameValidatorUseCase.getErrorDialogMessage(
                    requireContext(),
                    firstName,
                    lastName
                )
                if (errorMessage != null) {
                    showInvalidNameDialog(errorMessage)
                } else {
                    viewModel.postUserInfo(firstName, lastName)
                }
            }
        })

        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                // Maps each result event to one host callback; an error event is handed to the
                // base class's onErrorResponse.
                SignUpPayCheckEventV2.PostPayTypeSuccessPayCheck -> {
                    doneWithPaycheck()
                }
                is SignUpPayCheckEventV2.PostPayTypeSuccessCannotUseActiveHours -> {
                    actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(it.reason)
                }
                is SignUpPayCheckEventV2.PostPayTypeSuccessUnSupportedBank -> {
                    actionListener?.onFragSignUpUnSupportedBankAccount(it.isEmployed)
                }
                is SignUpPayCheckEventV2.Error -> {
                    onErrorResponse(it.error)
                }
            }
        }

        // true shows the support loading fragment and false dismisses it.
        viewModel.loadingLiveData.observeSingleEvent(viewLifecycleOwner) {
            if (it) showSupportLoadingFragment() else dismissSupportLoadingFragment()
        }

        // The emitted value is the current selection, passed with the unemployment state list; the
        // user's pick comes back through onStateSelected.
        viewModel.usStateLiveData.observeSingleEvent(viewLifecycleOwner) {
            StateSelectionDialog
                .getInstance(it, SignUpPaycheckDataModel.getUnemploymentStateList())
                .show(childFragmentManager, null)
        }

        // Each emission rewrites all six group visibilities, the deposit title and the button
        // state, so the view model's state is the single source for them.
        viewModel.viewStateLiveData.nonNullObserve(viewLifecycleOwner) {
            employmentStatusLayout?.visibility = it.employmentStatusVisibility
            payTypeLayout?.visibility = it.payTypeTabsVisibility
            unemploymentStateLayout?.visibility = it.stateDropDownVisibility
            timeSheetTrackingLayout?.visibility = it.hoursTrackedVisibility
            commuteTrackingLayout?.visibility = it.commuteTypeVisibility
            newDepositTypeLayout?.visibility = it.depositTypeVisibility
            // depositLayoutTitle is a string resource id, resolved here.
            depositTypeTitle?.text = getString(it.depositLayoutTitle)
            mainButton?.isEnabled = it.enableButton
        }
    }

    /**
     * Hides the keyboard before handing control to the host.
     */
    private fun doneWithPaycheck() {
        AHKeyboard.hideKeyboardNoFocus(activity)
        actionListener?.onFragSignupPaycheckV2_Paycheck()
    }

    /**
     * Shown only while a context is attached; the OK button has no handler and just dismisses the
     * dialog.
     */
    private fun showInvalidNameDialog(errMessage: String) {
        context?.let { context ->
            val builder = AlertDialog.Builder(context, R.style.RalvorioDialog)
                .setTitle("Invalid Name")
                .setMessage(errMessage)
                .setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
    }

    /**
     * setText on the selector only updates the display; the view model still has to be told
     * separately.
     */
    override fun onStateSelected(state: String) {
        stateSelector?.setText(state)
        viewModel.onStateSelected(state)
    }

    /**
     * Drops every view reference before super, so views of a destroyed hierarchy are not kept
     * alive while the fragment instance lives on, for example in the back stack.
     */
    override fun onDestroyView() {
        firstName = null
        lastName = null
        mainButton = null
        employmentStatusTabs = null
        payTypeTabs = null
        timeSheetTrackingTabs = null
        commuteTrackingTabs = null
        depositTypeTabs = null
        stateSelector = null
        depositTypeTitle = null
        payTypeLayout = null
        unemploymentStateLayout = null
        timeSheetTrackingLayout = null
        commuteTrackingLayout = null
        newDepositTypeLayout = null
        employmentStatusLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, usable as a fragment transaction tag.
         */
        val TAG: String = SignUpPayCheckFragmentV2::class.java.simpleName
        fun newInstance() = SignUpPayCheckFragmentV2()
    }
}
