/*
 * Collects a user's name, pay type, hours-tracking method, commute type, deposit method and, in
 * the unemployment flow, a benefits state, then posts them and routes the host activity to the
 * next sign-up step. Every selection setter funnels into updateTabState, which shows or hides the
 * dependent sections, and into updateButtonState, which enables the done button only when every
 * visible section has an answer. Pressing done validates the names, clears answers from hidden
 * sections, and posts either through the view model (results come back as observed events) or
 * directly through the native API in a coroutine. handleSuccessfulPostPayTypeResponse then picks
 * the next screen from the stored choices and logs them.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.landemex.R
import com.landemex.core.ActiveHours
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.landemex.models.AHSignupInfo
import com.landemex.models.UserInfoModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.PayTimeFinishedParameters
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.dialogs.StateSelectionDialog
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.AHSegmentedTabLayout
import com.landemex.ui.widgets.AHSegmentedTabLayout.AHOnTabSelectedListener
import com.landemex.ui.widgets.TextInputWidget
import com.landemex.util.AHKeyboard
import com.landemex.util.E41trackingUtil
import com.landemex.util.NameValidatorUseCase
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.UserInfo
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Hosted by an activity that implements ActionListener; it also acts as the done button's click
 * listener and as the listener for the state selection dialog.
 */
open class SignUpPaycheckFragment : FragBaseV2(), View.OnClickListener,
    StateSelectionDialog.Listener {

    /**
     * Built lazily, so it is created only the first time the direct-API path posts user info.
     */
    private val nativeApi: NativeApi by lazy { NativeApi() }
    protected var firstName: TextInputWidget? = null
    protected var lastName: TextInputWidget? = null
    /**
     * The setter runs on every assignment, even when the value is unchanged, so assigning
     * Unspecified again still refreshes section visibility and the done button.
     */
    var payType = UserStatusResponseMessage.PayTypeEnum.Unspecified
        protected set(value) {
            field = value
            updateTabState()
            updateButtonState()
        }
    /**
     * Left at Unspecified until a commute tab is picked; onClick resets it to Unspecified when the
     * commute section is hidden at submit time.
     */
    var commuteType = UserStatusResponseMessage.CommuteTypeEnum.Unspecified
        protected set(value) {
            field = value
            Timber.w("commuteType = %s", commuteType)
            updateTabState()
            updateButtonState()
        }
    /**
     * Online or Paper from the hours tab; Paper together with Hourly is what makes the commute
     * section appear.
     */
    var timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
        protected set(value) {
            field = value
            Timber.w("timesheetType = %s", timesheetType)
            updateTabState()
            updateButtonState()
        }

    /**
     * Read once in onViewCreated for the action bar title; subclasses may override it to reuse the
     * screen with another title.
     */
    open val screenTitle: Int = R.string.edit_payInfo_title
    /**
     * Blank means no state has been chosen yet; in the benefits flow the done button stays
     * disabled while it is blank. The setter also copies the value into the state selector field.
     */
    protected var unemploymentState = ""
        set(value) {
            field = value
            stateSelector?.setText(value)
            updateTabState()
            updateButtonState()
        }
    /**
     * Only consulted when SignUpPaycheckDataModel.unemploymentEnabled is true; then it replaces
     * the radio group as the deposit answer.
     */
    protected var newDepositAccountType = DepositAccountType.Unspecified
        set(value) {
            field = value
            updateTabState()
            updateButtonState()
        }

    /**
     * Server-facing strings set by the radio group, or overwritten in onClick from
     * newDepositAccountType; both start as "Other", which routes to the Misc outcome.
     */
    private var paymentType = "Other"
    private var accountType = "Other"

    /**
     * View references are nullable because they exist only between onViewCreated and
     * onDestroyView; every use goes through ?. so calls arriving without a view do nothing.
     */
    protected var payTypeLayout: View? = null
    protected var hoursTrackingTabs: AHSegmentedTabLayout? = null
    private var hoursTrackingLayout: View? = null
    protected var commuteTrackingTabs: AHSegmentedTabLayout? = null
    private var commuteTrackingLayout: View? = null
    private var depositTypeRadioGroup: RadioGroup? = null
    private var done: Button? = null
    private var stateSelector: EditText? = null
    private var unemploymentStateLayout: View? = null
    private var depositTypeLayout: LinearLayout? = null
    private var newDepositTypeLayout: LinearLayout? = null
    protected var newDepositTypeTitle: TextView? = null
    private var depositTypeTitle: TextView? = null

    /** Whether a deposit type has to be shown and chosen before continuing; subclasses may override. */
    protected open fun enforceDepositType(): Boolean = true


    /**
     * Keys for the saved instance bundle, plus the tab positions of the unemployment question.
     */
    companion object {
        private const val FIRST_NAME = "firstname"
        private const val LAST_NAME = "lastname"
        private const val SELECTED_STATE = "selectedState"
        val TAG: String = SignUpPaycheckFragment::class.java.simpleName
        /**
         * Position 1 of the unemployment tabs is treated as the benefits choice and any other
         * position as employed; these values must follow the tab order set up in onViewCreated.
         */
        const val UNEMPLOYED_YES_TAB_POSITION = 1
        const val UNEMPLOYED_NO_TAB_POSITION = 0
    }

    /**
     * Only observed and used when SignUpPaycheckDataModel.useSignUpPaycheckRepository is on;
     * otherwise onClick posts through nativeApi instead.
     */
    private val viewModel: SignUpPaycheckViewModel by viewModels { SignUpPaycheckViewModel(it) }

    /**
     * Saves the typed names and chosen state so that onViewCreated can restore them after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(FIRST_NAME, firstName?.inputText)
        outState.putString(LAST_NAME, lastName?.inputText)
        outState.putString(SELECTED_STATE, unemploymentState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Logs the screen view on every resume, including returns from the state dialog or from other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.ViewRegisterUserInfoDisplayed)
        E41trackingUtil.logE41ScreenView(
            this,
            UserViewedContextedScreenParameters.ScreenName.PayInformation
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_signup_paycheck, container, false)
    }

    /**
     * Binds views, fills tab and radio labels, restores saved input, and registers all listeners.
     * Listeners are added after the initial restore, so restoring the state does not fire tab
     * callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstName = view.findViewById<TextInputWidget>(R.id.first_name_input) as TextInputWidget?
        lastName = view.findViewById<TextInputWidget>(R.id.last_name_input) as TextInputWidget?
        done = view.findViewById<Button>(R.id.done) as Button?
        val overallLayout = view.findViewById<View>(R.id.overall) as View
        val payTypeTitle = view.findViewById<TextView>(R.id.pay_type_title) as TextView
        payTypeLayout = view.findViewById<View>(R.id.pay_type_layout) as View?
        val payTypeTabs = view.findViewById<AHSegmentedTabLayout>(R.id.pay_type_tabs)
        val hourTrackingTypeTitle =
            view.findViewById<TextView>(R.id.hours_tracking_title) as TextView
        hoursTrackingLayout = view.findViewById<View>(R.id.hours_tracking_layout) as View?
        hoursTrackingTabs = view.findViewById<View>(R.id.hours_tracking_tabs) as AHSegmentedTabLayout?
        val commuteTrackingTitle = view.findViewById<TextView>(R.id.commute_tracking_title)
        commuteTrackingLayout = view.findViewById<View>(R.id.commute_tracking_layout) as View?
        commuteTrackingTabs =
            view.findViewById<View>(R.id.commute_tracking_tabs) as AHSegmentedTabLayout?
        depositTypeTitle = view.findViewById<TextView>(R.id.deposit_type_title) as TextView?
        val radioChecking = view.findViewById<RadioButton>(R.id.radio_checking) as RadioButton
        val radioSavings = view.findViewById<RadioButton>(R.id.radio_savings) as RadioButton
        val radioPrepaid = view.findViewById<RadioButton>(R.id.radio_prepaid) as RadioButton
        val radioCheck = view.findViewById<RadioButton>(R.id.radio_paper_check) as RadioButton
        depositTypeRadioGroup =
            view.findViewById<View>(R.id.deposit_type_radio_group) as RadioGroup?
        val unEmploymentLayout = view.findViewById<View>(R.id.unemployment_layout) as View
        val unEmploymentTabs = view.findViewById<AHSegmentedTabLayout>(R.id.unemployment_tabs)
        val unemploymentBenefitsAccountTypeTab =
            view.findViewById<AHSegmentedTabLayout>(R.id.unemployment_benefits_account__type_tabs)
        unemploymentStateLayout =
            view.findViewById<View>(R.id.unemployment_state_layout)
        stateSelector = view.findViewById<View>(R.id.state_selector) as EditText?
        depositTypeLayout = view.findViewById(R.id.deposit_type_layout)
        newDepositTypeLayout = view.findViewById(R.id.new_deposit_account_type_layout)
        newDepositTypeTitle = view.findViewById(R.id.new_deposit_account_type_layout_title)

        done?.setOnClickListener(this)
        firstName?.setTag(getString(R.string.tag_first_name_input))
        lastName?.setTag(getString(R.string.tag_last_name_input))
        firstName?.setEditTextContentDescription("First Name")
        lastName?.setEditTextContentDescription("Last Name")
        firstName?.addTextWatcher(watcher)
        lastName?.addTextWatcher(watcher)
        firstName?.setDescriptionText("FIRST NAME")
        lastName?.setDescriptionText("LAST NAME")
        // Hides the keyboard on any touch of the background, then returns false so the touch is
        // not consumed and normal handling goes on.
        overallLayout.setOnTouchListener(object : View.OnTouchListener {
            public override fun onTouch(view: View, event: MotionEvent): Boolean {
                AHKeyboard.hideKeyboardNoFocus(activity)
                return false
            }
        })
        // Empty defaults mean a missing bundle or missing key simply falls back to the user
        // model's names below.
        var existingFirstName: String? = ""
        var existingLastName: String? = ""
        var existingSelectedState: String? = ""
        if (savedInstanceState != null) {
            existingFirstName = savedInstanceState.getString(FIRST_NAME)
            existingLastName = savedInstanceState.getString(LAST_NAME)
        }
        // The field lives on the fragment and survives the view, so a state that is already set,
        // for example when the view is rebuilt from the back stack, is kept rather than
        // overwritten by the bundle.
        if (unemploymentState.isBlank()) {
            existingSelectedState = savedInstanceState?.getString(SELECTED_STATE) ?: ""
            // Going through the setter writes the text into stateSelector and runs updateTabState
            // and updateButtonState, which is why stateSelector and done are bound above this
            // line.
            unemploymentState = existingSelectedState
        }
        val existingUserModel = ActiveHours.getInstance().userModel
        // The saved text is used only when the stored user model has no first name and the bundle
        // has one. For example, a model name "" with saved "Ana" gives "Ana", while a model name
        // "Bo" always wins.
        firstName?.setInputText(if (existingUserModel.firstName.isEmpty() && !existingFirstName.isNullOrEmpty()) existingFirstName else existingUserModel.firstName)
        lastName?.setInputText(if (existingUserModel.lastName.isEmpty() && !existingLastName.isNullOrEmpty()) existingLastName else existingUserModel.lastName)
        setupActionBar(getString(screenTitle))
        // Clear focus so the soft keyboard doesn't appear automatically.
        Timber.w("Nor first name nor last name should have focus")
        firstName?.clearFocus()
        lastName?.clearFocus()
        // Two tabs whose positions are read by the listener below: position 1 selects benefits and
        // any other position selects employed.
        unEmploymentTabs.setupTabs(
            arrayOf<String>(
                getString(R.string.yes),
                getString(R.string.no)
            )
        )
        // Position 0 maps to Checking and position 1 to NonChecking in the listener registered
        // further down.
        unemploymentBenefitsAccountTypeTab.setupTabs(
            arrayOf<String>(
                getString(R.string.yes),
                getString(R.string.no)
            )
        )
        payTypeTitle.setText(getString(R.string.sign_up_pay_type_title))
        // The tab order here must match setEmployedPayTypeBasedOnSelectedTab: 0 Hourly, 1
        // Marketplace, 2 Salary, 3 Other.
        payTypeTabs.setupTabs(
            arrayOf<String>(
                getString(R.string.sign_up_pay_options_hourly),
                getString(R.string.sign_up_pay_options_marketplace),
                getString(R.string.sign_up_pay_options_salary),
                getString(R.string.sign_up_pay_options_other)
            )
        )
        hourTrackingTypeTitle.setText(getString(R.string.sign_up_hour_tracking_type_title))
        hoursTrackingTabs?.setupTabs(
            arrayOf<String>(
                getString(R.string.sign_up_hour_tracking_type_online),
                getString(R.string.sign_up_hour_tracking_type_other)
            )
        )
        commuteTrackingTitle.setText(getString(R.string.sign_up_commute_type_title))
        commuteTrackingTabs?.setupTabs(
            arrayOf<String>(
                getString(R.string.sign_up_commute_options_work),
                getString(R.string.sign_up_commute_options_home)
            )
        )
        depositTypeTitle?.setText(getString(R.string.sign_up_payment_type_title))
        radioChecking.setText(getString(R.string.sign_up_payment_options_checking))
        radioSavings.setText(getString(R.string.sign_up_payment_options_savings))
        radioPrepaid.setText(getString(R.string.sign_up_payment_options_prepaid))
        radioCheck.setText(getString(R.string.sign_up_payment_options_paper_check))
        // Opens the state picker seeded with the current state and the list from
        // SignUpPaycheckDataModel. This fragment implements StateSelectionDialog.Listener, and its
        // onStateSelected stores the pick through the unemploymentState setter.
        stateSelector?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                StateSelectionDialog.getInstance(
                    unemploymentState,
                    SignUpPaycheckDataModel.unemploymentStateList
                )
                    .show(childFragmentManager, null)
            }
        })
        // In the unemployment flow the employment question comes first, and the pay type section
        // stays hidden until a choice makes updateTabState show it.
        if (SignUpPaycheckDataModel.unemploymentEnabled) {
            unEmploymentLayout.setVisibility(View.VISIBLE)
            payTypeLayout?.setVisibility(View.GONE)
            unEmploymentTabs.addOnTabSelectedListener(object : AHOnTabSelectedListener() {
                public override fun onTabSelected(tab: TabLayout.Tab) {
                    // Choosing employed restores the pay type from whatever pay tab is selected.
                    // When no pay tab is selected (position -1), it sets Unspecified, and that
                    // setter call alone makes the pay type section visible again.
                    if (tab.position != UNEMPLOYED_YES_TAB_POSITION) {
                        newDepositTypeTitle?.setText(getString(R.string.sign_up_paycheck_account_type_title_employed))
                        if (payTypeTabs.selectedTabPosition == -1) {
                            payType = UserStatusResponseMessage.PayTypeEnum.Unspecified
                        } else {
                            setEmployedPayTypeBasedOnSelectedTab(payTypeTabs.selectedTabPosition)
                        }
                    } else {
                        newDepositTypeTitle?.setText(getString(R.string.sign_up_paycheck_account_type_title_un_employed))
                        // GovtBenefits makes updateTabState hide the hours, commute and pay type
                        // sections and show the state picker.
                        payType = UserStatusResponseMessage.PayTypeEnum.GovtBenefits
                    }
                    AHKeyboard.hideKeyboardNoFocus(activity)
                }
            })
            // Selecting here only sets newDepositAccountType, and its setter re-evaluates
            // visibility and the done button.
            unemploymentBenefitsAccountTypeTab.addOnTabSelectedListener(object : AHOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> newDepositAccountType = DepositAccountType.Checking
                        1 -> newDepositAccountType = DepositAccountType.NonChecking
                    }
                }
            })
        } else {
            unEmploymentLayout.setVisibility(View.GONE)
            payTypeLayout?.setVisibility(View.VISIBLE)
        }
        payTypeTabs.addOnTabSelectedListener(object : AHOnTabSelectedListener() {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                // While benefits is selected, pay type tab changes are ignored, so GovtBenefits is
                // not replaced by an employed pay type. When the unemployment flow is off, nothing
                // is selected there and this check does not match.
                if (unEmploymentTabs.selectedTabPosition == UNEMPLOYED_YES_TAB_POSITION) {
                    return
                }
                setEmployedPayTypeBasedOnSelectedTab(tab.position)
                // The commute and hours tracking sub-layouts can take focus after a new pay type
                // selection; hide the keyboard so it doesn't appear afterward.
                AHKeyboard.hideKeyboardNoFocus(activity)
            }
        })
        // Position 0 sets Online and position 1 sets Paper; with Hourly, Paper makes the commute
        // section appear.
        hoursTrackingTabs?.addOnTabSelectedListener(object : AHOnTabSelectedListener() {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                timesheetType = when (tab.position) {
                    0 -> {
                        AHKeyboard.hideKeyboardNoFocus(activity)
                        UserStatusResponseMessage.TimesheetTypeEnum.Online
                    }
                    1 -> UserStatusResponseMessage.TimesheetTypeEnum.Paper
                    else -> TODO("Unknown tab")
                }
            }
        })
        // Position 0 sets Commute and position 1 sets Home. Salary continues to the next step only
        // with Commute, and Hourly with Paper plus Home is routed as an unsupported location.
        commuteTrackingTabs?.addOnTabSelectedListener(object : AHOnTabSelectedListener() {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                commuteType = when (tab.position) {
                    0 -> UserStatusResponseMessage.CommuteTypeEnum.Commute
                    1 -> UserStatusResponseMessage.CommuteTypeEnum.Home
                    2 -> commuteType
                    else -> TODO("Unknown tab")
                }
                AHKeyboard.hideKeyboardNoFocus(activity)
            }
        })
        // Maps the checked button to the payment and account strings sent to the server; an
        // unchecked group (id -1) falls back to "Other"/"Other".
        depositTypeRadioGroup?.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            public override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.radio_checking -> {
                        paymentType = "BankDeposit"
                        accountType = "Checking"
                    }
                    R.id.radio_savings -> {
                        paymentType = "BankDeposit"
                        accountType = "Savings"
                    }
                    R.id.radio_prepaid -> {
                        paymentType = "PrepaidCard"
                        accountType = "Other"
                    }
                    R.id.radio_paper_check -> {
                        paymentType = "Check"
                        accountType = "Other"
                    }
                    else -> {
                        paymentType = "Other"
                        accountType = "Other"
                    }
                }
                Timber.w("paymentType = %s", paymentType)
                AHKeyboard.hideKeyboardNoFocus(activity)
                // The radio group has no property setter behind it, so the done button has to be
                // refreshed by hand here.
                updateButtonState()
            }
        })
        // NEXT moves focus from first name to last name and DONE hides the keyboard. Both return
        // true to consume the action; any other action returns false and gets the default
        // handling.
        firstName?.setOnEditorAction(
            object : TextView.OnEditorActionListener {
                public override fun onEditorAction(
                    v: TextView,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    var ret = false
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        firstName?.clearFocus()
                        lastName?.requestFocus()
                        ret = true
                    } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AHKeyboard.hideKeyboardNoFocus(activity)
                        ret = true
                    }
                    return ret
                }
            })
        // Registered only in repository mode, which matches the branch in onClick that posts
        // through the view model.
        if (SignUpPaycheckDataModel.useSignUpPaycheckRepository) {
            viewModel.viewStateLiveData.nonNullObserve(this, ::renderState)
            viewModel.eventsLiveData.observeSingleEvent(this, ::onEvent)
        }
    }

    /**
     * Maps a pay tab position to an employed pay type; the positions follow the tab labels set up
     * in onViewCreated.
     */
    protected fun setEmployedPayTypeBasedOnSelectedTab(
        position: Int
    ) {
        payType = when (position) {
            0 -> UserStatusResponseMessage.PayTypeEnum.Hourly
            1 -> UserStatusResponseMessage.PayTypeEnum.Marketplace
            2 -> UserStatusResponseMessage.PayTypeEnum.Salary
            3 -> UserStatusResponseMessage.PayTypeEnum.Other
            else -> TODO("Unknown tab")
        }

    }

    /**
     * Decides whether the done button is enabled. A section that is missing or not visible counts
     * as answered. For benefits, only a non-blank state is needed; otherwise commute, hours and
     * pay type must all be answered, and when enforceDepositType() is true, a deposit answer is
     * also needed. The names are not checked here.
     */
    protected fun updateButtonState() {
        val depositTypeSpecified: Boolean =
            if (SignUpPaycheckDataModel.unemploymentEnabled) {
                newDepositAccountType != DepositAccountType.Unspecified
            } else {
                // Without the unemployment flow, a missing radio group counts as answered;
                // otherwise some button must be checked (-1 means none).
                depositTypeRadioGroup == null || depositTypeRadioGroup!!.checkedRadioButtonId != -1
            }

        val commuteTypeSpecified: Boolean =
            commuteTrackingLayout == null || commuteTrackingLayout!!.visibility != View.VISIBLE || UserStatusResponseMessage.CommuteTypeEnum.Unspecified != commuteType

        val pluginTypeSpecified: Boolean =
            hoursTrackingLayout == null || hoursTrackingLayout!!.visibility != View.VISIBLE || UserStatusResponseMessage.TimesheetTypeEnum.Unspecified != timesheetType

        // Unlike the other checks, a hidden pay type section counts as unanswered, so an employed
        // user cannot continue until the section is visible and a pay type is set.
        val payTypeSpecified: Boolean =
            (payTypeLayout != null && payTypeLayout!!.visibility == View.VISIBLE && UserStatusResponseMessage.PayTypeEnum.Unspecified != payType)

        // For example, Hourly with Online hours (commute section hidden), a visible pay section
        // and Checking in the unemployment flow gives true and enables done.
        val enabledNext = (if (payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits) {
            !unemploymentState.isBlank()
        } else (commuteTypeSpecified
            && pluginTypeSpecified
            && payTypeSpecified))
            .let { b ->
                if (enforceDepositType()) {
                    b
                        && depositTypeSpecified
                } else b
            }
        done?.isEnabled = enabledNext

    }

    /**
     * Recomputes which sections are visible from payType, timesheetType, commuteType,
     * unemploymentState and the deposit rules. It is called from every selection setter, so
     * visibility always follows the latest answers.
     */
    private fun updateTabState() {
        if (payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits) {
            hoursTrackingLayout?.visibility = View.GONE
            commuteTrackingLayout?.visibility = View.GONE
            payTypeLayout?.visibility = View.GONE
            unemploymentStateLayout?.visibility =
                View.VISIBLE
            depositTypeTitle?.text =
                getString(R.string.sign_up_payment_type_unemployment_title)
            depositTypeLayout?.visibility = View.GONE
            // The account type question appears only after a state has been chosen, and not at all
            // when deposit type is not enforced.
            newDepositTypeLayout?.visibility =
                (if (unemploymentState.isBlank() || !enforceDepositType()) View.GONE else View.VISIBLE)
            return
        }
        unemploymentStateLayout?.visibility = View.GONE
        payTypeLayout?.visibility = View.VISIBLE
        depositTypeTitle?.text =
            getString(R.string.sign_up_payment_type_title)
        // The unemployment flow uses the account type tabs as its deposit question; otherwise the
        // radio group layout is shown or hidden.
        if (SignUpPaycheckDataModel.unemploymentEnabled) {
            newDepositTypeLayout?.visibility =
                if (depositVisibility) View.VISIBLE else View.GONE
        } else {
            depositTypeLayout?.visibility =
                if (depositVisibility) View.VISIBLE else View.GONE
        }
        val hourlyShown = payType === UserStatusResponseMessage.PayTypeEnum.Hourly
        // && binds tighter than ||, so this reads Salary, or Hourly with Paper hours.
        val commuteShown =
            payType === UserStatusResponseMessage.PayTypeEnum.Salary || hourlyShown && timesheetType == UserStatusResponseMessage.TimesheetTypeEnum.Paper
        hoursTrackingLayout?.visibility =
            if (hourlyShown) View.VISIBLE else View.GONE
        commuteTrackingLayout?.visibility =
            if (commuteShown) View.VISIBLE else View.GONE
    }

    /**
     * The deposit question appears only once the earlier answers are complete. Marketplace and
     * Other show it at once; Hourly needs Online, or Paper plus a commute choice; Salary needs a
     * commute choice. For example, Hourly plus Paper with commute Unspecified gives false, and
     * picking Commute flips it to true.
     */
    private val depositVisibility: Boolean
        get() = if (!enforceDepositType()) {
            false
        } else if (payType === UserStatusResponseMessage.PayTypeEnum.Marketplace || payType === UserStatusResponseMessage.PayTypeEnum.Other) {
            true
        } else if (payType === UserStatusResponseMessage.PayTypeEnum.Hourly) {
            if (timesheetType === UserStatusResponseMessage.TimesheetTypeEnum.Online) {
                true
            } else if (timesheetType === UserStatusResponseMessage.TimesheetTypeEnum.Paper) {
                if (commuteType === UserStatusResponseMessage.CommuteTypeEnum.Unspecified) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
        } else if (payType === UserStatusResponseMessage.PayTypeEnum.Salary) {
            if (commuteType === UserStatusResponseMessage.CommuteTypeEnum.Unspecified) {
                false
            } else {
                true
            }
        } else {
            false
        }

    /**
     * Final success route: hides the keyboard and tells the host that paycheck entry is complete.
     */
    private fun doneWithPaycheck() {
        AHKeyboard.hideKeyboardNoFocus(activity)
        getActionListener()?.onFragSignupPaycheckV2_Paycheck()
    }

    /**
     * Uses a safe cast, so a host that does not implement ActionListener gets null and no callback
     * fires.
     */
    private fun getActionListener(): ActionListener? {
        return activity as? ActionListener
    }

    interface ActionListener {
        fun onFragSignupPaycheckV2_Paycheck()
        fun onFragSignupPaycheckV2_CannotUseActivehours(reason: AHSignupInfo.UnsupportedReason?)
        fun onFragSignupPaycheckV2_AffiliateBankSuggestion(unsupportedReasonsEnum: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum)

        /**
         * Called when the chosen deposit account isn't supported.
         * @param isEmployed indicates that it's coming from the employed state
         */
        fun onFragSignUpUnSupportedBankAccount(isEmployed: Boolean)
    }

    /**
     * Sends the submitted answers to analytics. isCheckingEnabled is true only for benefits users
     * whose account type is Checking, and the pay source is Unemployment for GovtBenefits and
     * Employment otherwise.
     */
    private fun logChoices() {
        val isUnemployed = payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits
        val isCheckingEnabled: Boolean =
            (isUnemployed && newDepositAccountType == DepositAccountType.Checking)
        val framePapSource = if (payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits) PayTimeFinishedParameters.PrimaryPaySource.Unemployment else PayTimeFinishedParameters.PrimaryPaySource.Employment
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserSubmittedPayInformation,
            PayTimeFinishedParameters(
                payType.toString(), timesheetType.toString(), commuteType.toString(),
                framePapSource, isCheckingEnabled, unemploymentState = unemploymentState,
                paymentType,
                accountType
            )
        )
    }

    /**
     * Clears the view references because the fragment can outlive its view; later callbacks then
     * see null and skip their view work.
     */
    override fun onDestroyView() {
        lastName = null
        firstName = null
        depositTypeRadioGroup = null
        payTypeLayout = null
        hoursTrackingLayout = null
        hoursTrackingTabs = null
        commuteTrackingLayout = null
        commuteTrackingTabs = null
        unemploymentStateLayout = null
        depositTypeLayout = null
        stateSelector = null
        depositTypeTitle = null

        super.onDestroyView()
    }

    /**
     * Shows or hides the loading overlay from the view model's loading flag.
     */
    private fun renderState(state: SignUpPaycheckState) {
        if (state.isLoading) {
            showSupportLoadingFragment("")
        } else {
            dismissSupportLoadingFragment()
        }
    }

    /**
     * Each event is observed once: success runs the same routing as the direct-API path, and
     * errors go to the shared error handler.
     */
    private fun onEvent(event: SignUpPaycheckEvent) {
        when (event) {
            is SignUpPaycheckEvent.PostPayTypeSuccess ->
                handleSuccessfulPostPayTypeResponse()
            is SignUpPaycheckEvent.Error -> onErrorResponse(event.error)
        }
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun showInvalidNameDialog(errMessage: String) {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx, R.style.RalvorioDialog)
            builder
                .setTitle("Invalid Name")
                .setMessage(errMessage)
                .setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
    }

    /**
     * Handles the done button: names are validated first and a failure shows a dialog and stops.
     * Then hidden sections are cleared and the info is posted through one of two paths.
     */
    override fun onClick(v: View) {
        val first = firstName?.inputText?.trim()?.toString() ?: ""
        val last = lastName?.inputText?.trim()?.toString() ?: ""

        NameValidatorUseCase.getErrorDialogMessage(requireContext(), first, last)?.let {
            showInvalidNameDialog(it)
            return
        }

        // The selections are copied before the asynchronous post, so the values written to the
        // user model are the ones that were sent.
        val blockPayType = payType
        // Clearing answers from hidden sections means no stale values get sent. These setters also
        // rerun updateTabState, so the commute visibility read next is already current.
        if (hoursTrackingLayout?.visibility != View.VISIBLE) {
            timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
        }
        val blockTimesheetType = timesheetType
        if (commuteTrackingLayout?.visibility != View.VISIBLE) {
            commuteType = UserStatusResponseMessage.CommuteTypeEnum.Unspecified
        }
        val blockCommuteType = commuteType
        // When the account type question is visible, it overrides the radio strings: Checking
        // gives BankDeposit/Checking, and any other value, including NonChecking, gives
        // BankDeposit/Savings.
        if (newDepositTypeLayout?.visibility == View.VISIBLE) {
            if (newDepositAccountType == DepositAccountType.Checking) {
                paymentType = "BankDeposit"
                accountType = "Checking"
            } else {
                paymentType = "BankDeposit"
                accountType = "Savings"
            }
        }
        val userInfo =
            UserInfo(
                firstName = first,
                lastName = last,
                paymentType = paymentType,
                bankAccountType = accountType
            )

        // Repository path: the view model does the post, and loading and results come back through
        // renderState and onEvent.
        if (SignUpPaycheckDataModel.useSignUpPaycheckRepository) {
            val userInfoModel =
                UserInfoModel(
                    firstName = first,
                    lastName = last,
                    paymentType = paymentType,
                    bankAccountType = accountType
                )
            viewModel.postUserInfo(userInfoModel, blockCommuteType, blockPayType, blockTimesheetType)
        } else {
            showSupportLoadingFragment("")
            scope.launch {
                val res = nativeApi.postUserInfo(userInfo)
                // An Error response goes to the shared error handler. Other non-success results
                // just end the coroutine.
                if (res !is ApiResponse.Success) {
                    if (res is ApiResponse.Error) {
                        onErrorResponse(res.error)
                    }
                    return@launch
                }
                // The status is compared to "ok" ignoring case; anything else dismisses loading
                // and shows the server's status and message.
                if (!res.data.status.equals("ok", true)) {
                    dismissSupportLoadingFragment()
                    onServerError(res.data.status, res.data.message)
                    return@launch
                }
                // Routing runs before the shared user model is updated, so routing reads the
                // fragment's own fields, not the model.
                addPayType()
                // Inside apply, the user model is the nearest receiver, so these names assign its
                // properties rather than the fragment's fields.
                ActiveHours.getInstance().userModel.apply {
                    commuteType = blockCommuteType
                    payType = blockPayType
                    timesheetType = blockTimesheetType
                    firstName = first
                    lastName = last
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher because it dismisses the loading overlay and drives
     * navigation.
     */
    suspend fun addPayType() {
        withContext(Dispatchers.Main) {
            dismissSupportLoadingFragment()
            handleSuccessfulPostPayTypeResponse()
        }
    }

    /**
     * Chooses the next screen from paymentType, accountType and the pay answers, then logs the
     * choices. For example, BankDeposit with Savings, the unemployment flow on, NonChecking and
     * GovtBenefits calls onFragSignUpUnSupportedBankAccount(false). Subclasses may override it.
     */
    open fun handleSuccessfulPostPayTypeResponse() {
        if ("BankDeposit".equals(paymentType, true)) {
            if ("Savings".equals(accountType, true)) {
                // A NonChecking answer goes to the unsupported-account route, with the flag
                // telling whether the user is employed; other savings answers get an affiliate
                // bank suggestion.
                if (SignUpPaycheckDataModel.unemploymentEnabled && newDepositAccountType == DepositAccountType.NonChecking) {
                    if (payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits) {
                        getActionListener()?.onFragSignUpUnSupportedBankAccount(false)
                    } else {
                        getActionListener()?.onFragSignUpUnSupportedBankAccount(true)
                    }
                } else {
                    getActionListener()?.onFragSignupPaycheckV2_AffiliateBankSuggestion(
                        unsupportedReasonsEnum = AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings
                    )
                }
            } else {
                when (payType) {
                    UserStatusResponseMessage.PayTypeEnum.Hourly -> {
                        // Hourly with Paper hours and Home commute is treated as an unsupported
                        // location; every other Hourly combination continues.
                        if (timesheetType === UserStatusResponseMessage.TimesheetTypeEnum.Paper && commuteType === UserStatusResponseMessage.CommuteTypeEnum.Home) {
                            getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                                AHSignupInfo.UnsupportedReason.UnsupportedLocation
                            )
                        } else {
                            doneWithPaycheck()
                        }
                    }
                    UserStatusResponseMessage.PayTypeEnum.Marketplace, UserStatusResponseMessage.PayTypeEnum.GovtBenefits -> {
                        doneWithPaycheck()
                    }
                    UserStatusResponseMessage.PayTypeEnum.Salary -> {
                        // Salary continues only with Commute; Home, or Unspecified, is routed as
                        // an unsupported location.
                        if (commuteType === UserStatusResponseMessage.CommuteTypeEnum.Commute) {
                            doneWithPaycheck()
                        } else {
                            getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                                AHSignupInfo.UnsupportedReason.UnsupportedLocation
                            )
                        }
                    }
                    UserStatusResponseMessage.PayTypeEnum.Other -> {
                        getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                            AHSignupInfo.UnsupportedReason.UnsupportedPayType
                        )
                    }
                    else -> {
                        getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                            AHSignupInfo.UnsupportedReason.Misc
                        )
                    }
                }
            }
        } else if ("PrepaidCard".equals(paymentType, true)) {
            // Prepaid card users go to an affiliate bank suggestion, unless their answers match
            // the Paper-plus-Home unsupported location case.
            if (timesheetType === UserStatusResponseMessage.TimesheetTypeEnum.Paper && commuteType === UserStatusResponseMessage.CommuteTypeEnum.Home) {
                getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                    AHSignupInfo.UnsupportedReason.UnsupportedLocation
                )
            } else {
                getActionListener()?.onFragSignupPaycheckV2_AffiliateBankSuggestion(
                    unsupportedReasonsEnum = AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Prepaid
                )
            }
        } else if ("Check".equals(paymentType, true)) {
            if (timesheetType === UserStatusResponseMessage.TimesheetTypeEnum.Paper && commuteType === UserStatusResponseMessage.CommuteTypeEnum.Home) {
                getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                    AHSignupInfo.UnsupportedReason.UnsupportedLocation
                )
            } else {
                getActionListener()?.onFragSignupPaycheckV2_AffiliateBankSuggestion(
                    unsupportedReasonsEnum =
                    AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Paper
                )
            }
        } else {
            getActionListener()?.onFragSignupPaycheckV2_CannotUseActivehours(
                AHSignupInfo.UnsupportedReason.Misc
            )
        }

        // Logging runs after any routing branch, so every outcome is recorded.
        logChoices()
        AHTracking.logEvent(
            AHEvent("event.paycheck.infoEntered")
                .putParam("outcome", "finished")
                .putParam("payType", payType.toString())
                .putParam("paymentType", paymentType)
                .putParam("bankAccountType", accountType)
        )
    }


    /**
     * Going through the setter updates the selector text, shows the account type question once a
     * state is set, and refreshes the done button.
     */
    override fun onStateSelected(state: String) {
        unemploymentState = state
    }

    /**
     * Only afterTextChanged does any work: it re-evaluates the done button after each edit to
     * either name field.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            updateButtonState()
        }

    }

    /*
     //  Coroutine scope
     //=========================================================================*/

    private val scope: UiScope by lazy { UiScope(this) }
}
