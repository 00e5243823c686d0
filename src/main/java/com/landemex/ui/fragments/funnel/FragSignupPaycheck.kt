/*
 * Collects a new user's first and last name plus answers about pay type, timesheet tracking,
 * commute and deposit method on a signup screen, then submits them in two chained server calls.
 * Tab and radio listeners write the choices into shared fields and toggle which follow-up
 * questions are visible; updateButtonState re-checks those fields after every change. On click,
 * the names and deposit choice go out first; only on a success status is the pay-type data posted,
 * and its success routes the activity to one of three callbacks. Names survive recreation through
 * the instance-state bundle and a reflectively reached user model.
 */
package com.landemex.ui.fragments.funnel

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.ConstantSourceU
import codec.ConstantSourceW
import codec.ConstantSourceY
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.BitArithmetic
import com.landemex.IntArithmeticMls
import com.landemex.models.AHSignupInfo
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.AffiliateBankViewModel
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.AHSegmentedTabLayout
import com.landemex.ui.widgets.TextInputWidget
import com.landemex.util.AHInputValidator
import com.landemex.util.AHKeyboard
import com.landemex.util.AHPayType
import com.landemex.IntOps
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.AnalyticsEvent
import com.welmetor.swagger.model.PayTypeData
import com.welmetor.swagger.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.UserInfo
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.android.volley.Response
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * Open so subclasses can override enforceDepositType. It handles the continue button's clicks
 * itself, and onViewCreated registers it as that button's listener.
 */
open class FragSignupPaycheck : FragBaseV2(), View.OnClickListener {
    protected lateinit var firstName: TextInputWidget
    protected lateinit var lastName: TextInputWidget
    /**
     * The three answers start Unspecified and change only in the tab listeners and onClick.
     * updateButtonState, onClick, addPayType and handleSuccessfulPostPayTypeResponse all read the
     * current values.
     */
    protected var commuteType = UserStatusResponseMessage.CommuteTypeEnum.Unspecified
    protected var payType = UserStatusResponseMessage.PayTypeEnum.Unspecified
    protected var timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
    /**
     * Both deposit fields start with the same decoded value. The radio group listener replaces
     * them, and they go to the server in onClick and to analytics later.
     */
    private var paymentType: String? = run {
        val key = (ConstantSourceW.seed() xor 0x4aa3).toShort().toInt()
        decodeCodePoints("") { value, index -> value - BitArithmetic.add(key + key, index) }
    }
    /**
     * Copies paymentType's initial value at construction, so both fields hold the same string
     * until a radio button is checked.
     */
    private var accountType: String? = paymentType
    /**
     * Hold the names across recreation. onCreate restores them from the bundle,
     * onSaveInstanceState refreshes them, and onResume uses them only when the user model has no
     * name.
     */
    private var lastnameSaved: String? = ""
    private var firstnameSaved: String? = ""
    /**
     * Hook for subclasses: when it returns false, updateButtonState enables the button without a
     * checked deposit option.
     */
    protected open fun enforceDepositType(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        // The trim predicate drops every leading and trailing character at or below the space
        // character, including control characters, before validation and sending.
        val firstNameString = firstName.inputText.trim { it <= ' ' }
        val lastNameString = lastName.inputText.trim { it <= ' ' }
        // Both names must pass validation before anything is sent; if either fails, only the
        // dialog is shown.
        if (AHInputValidator.validateName(firstNameString) && AHInputValidator.validateName(lastNameString)) {
            // The answers are copied into locals here, so the user model later gets the values
            // from click time. addPayType, by contrast, reads the fields when the first response
            // arrives.
            val blockPayType = payType
            // Questions hidden from the user are sent as unanswered
            val fLayout = view!!.findViewById<View>(R.id.hours_tracking_layout) as LinearLayout
            // A hidden question is reset in the field itself, not just in the copy. The later
            // addPayType call and the analytics logging therefore also see Unspecified. For
            // example, Salary hides hours tracking, so an earlier Online answer is cleared.
            if (fLayout.visibility != View.VISIBLE)
                timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
            val blockTimesheetType = timesheetType
            val bLayout = view!!.findViewById<View>(R.id.commute_tracking_layout) as LinearLayout
            if (bLayout.visibility != View.VISIBLE)
                commuteType = UserStatusResponseMessage.CommuteTypeEnum.Unspecified
            val blockCommuteType = commuteType
            // Only the names and the two deposit strings are sent in this first request; the pay,
            // timesheet and commute answers follow in addPayType.
            val u = UserInfo()
            u.firstName = firstNameString
            u.lastName = lastNameString
            u.paymentType = paymentType
            u.bankAccountType = accountType
            // The loading overlay stays up through both requests. It is dismissed on a failed
            // status here, or in addPayType's response handler.
            showSupportLoadingFragment("")
            // The success listener runs asynchronously, after the click has returned. Its status
            // comparison ignores case, so any casing of the expected status counts as success.
            NativeAPI().postUserInfo(u, Response.Listener<StatusMessageResponse> { response ->
                val statusKey = (ConstantSourceY.seed() xor 0x2e4c).toShort().toInt()
                val successStatus = decodeCodePoints("") { value, index ->
                    IntArithmetic.add(BitArithmetic.add(statusKey, statusKey), index) + value
                }
                if (response.status.equals(successStatus, ignoreCase = true)) {
                    // Starts the second request before the user model is updated below; the model
                    // writes don't wait for that request to finish.
                    addPayType()
                    // The user model is reached through ActiveHours reflectively
                    val activeHoursClass = Class.forName(
                        IntOps.decodeTwoKeys(
                            "",
                            (ConstantSourceU.seed() xor 0xffff8d88.toInt()).toShort(),
                            ShortArithmetic.combine(ConstantSourceU.seed(), -22551).toShort()
                        )
                    )
                    // A no-argument declared method is looked up and invoked with a null receiver,
                    // which only works if it is static. Its result must be an ActiveHours or the
                    // cast below throws.
                    val instanceMethod: Method = activeHoursClass.getDeclaredMethod(
                        BitArithmetic.decode(
                            "",
                            IntArithmeticMls.combine(ConstantSource.seed(), -25221).toShort(),
                            IntArithmeticMls.combine(ConstantSource.seed(), -268).toShort()
                        )
                    )
                    // setAccessible lets a non-public declared method be invoked. An
                    // InvocationTargetException is unwrapped so the caller sees the exception the
                    // invoked method itself threw.
                    val instance = try {
                        instanceMethod.setAccessible(true)
                        instanceMethod.invoke(null)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The user-model getter found next is invoked on this instance, so both
                    // reflective steps must succeed before any model field is written.
                    val hours = instance as ActiveHours
                    val userModelClass = Class.forName(
                        IntArithmetic.decode("", ShortArithmetic.combine(ConstantSource.seed(), -6768).toShort())
                    )
                    val userModelMethod: Method = userModelClass.getMethod(
                        BitArithmetic.decodeSecondary(
                            "",
                            ShortArithmetic.combine(ConstantSourceW.seed(), 32556).toShort(),
                            ShortArithmetic.combine(ConstantSourceW.seed(), 30404).toShort()
                        )
                    )
                    val userModel = try {
                        userModelMethod.setAccessible(true)
                        userModelMethod.invoke(hours)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val model = userModel as AHUserModel
                    // Writes the click-time copies, so hidden questions are stored as Unspecified,
                    // matching what was sent.
                    model.setCommuteType(blockCommuteType)
                    model.setPayType(blockPayType)
                    model.setTimesheetType(blockTimesheetType)
                    model.setFirstName(firstNameString)
                    model.setLastName(lastNameString)
                } else {
                    // On a non-success status the overlay is removed and the response goes to the
                    // base error handler; addPayType is not called.
                    dismissSupportLoadingFragment()
                    onServerError(response)
                }
            }, Response.ErrorListener { error ->
                onErrorResponse(error)
            })

        } else {
            // Failed validation sends nothing and leaves all fields unchanged.
            showInvalidNameDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has a bundle. The keys read here must decode to the same
        // strings as those in onSaveInstanceState, or the defaults of "" are used.
        if (savedInstanceState != null) {
            firstnameSaved = savedInstanceState.getString(
                ShortArithmetic.decodeSecondary("", (ConstantSourceY.seed() xor 5069).toShort()), ""
            )
            lastnameSaved =
                savedInstanceState.getString(ShortArithmetic.decode("", (ConstantSourceU.seed() xor -30029).toShort()), "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_signup_paycheck, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Local copies of the saved names. isNullOrEmpty then smart-casts them to non-null String
        // for the assignments below.
        val savedFirstname = firstnameSaved
        val savedLastname = lastnameSaved

        // The user model is reached through ActiveHours reflectively
        val activeHoursClass = Class.forName(
            BitArithmetic.decode(
                "",
                IntArithmeticMls.combine(ConstantSourceU.seed(), -23698).toShort(),
                BitArithmetic.combine(ConstantSourceU.seed(), -28811).toShort()
            )
        )
        val instanceMethod: Method = activeHoursClass.getDeclaredMethod(
            IntArithmeticMls.decodeSecondary("", ShortArithmetic.combine(ConstantSourceW.seed(), 22751).toShort())
        )
        val instance = try {
            instanceMethod.setAccessible(true)
            instanceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val hours = instance as ActiveHours
        val userModelClassKey = (ConstantSourceW.seed() xor 0x29db).toShort().toInt()
        val userModelClassShift = IntArithmeticMls.combine(ConstantSourceW.seed(), 27938).toShort().toInt()
        val userModelClass = Class.forName(decodeCodePoints("") { value, index ->
            value - IntOps.add(userModelClassKey, index) - userModelClassShift
        })
        val userModelMethod: Method = userModelClass.getMethod(
            IntArithmetic.decodeTwoKeys(
                "",
                (ConstantSource.seed() xor -27034).toShort(),
                (ConstantSource.seed() xor -2107).toShort()
            )
        )
        val userModel = try {
            userModelMethod.setAccessible(true)
            userModelMethod.invoke(hours)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val model = userModel as AHUserModel
        // The model's name wins unless it is empty and a saved value exists. For example, a model
        // first name of "" with a saved "abc" shows "abc"; a model name of "xyz" shows "xyz"
        // whatever was saved.
        firstName.inputText =
            if (model.firstName.isEmpty() && !savedFirstname.isNullOrEmpty()) savedFirstname else model.firstName
        lastName.inputText =
            if (model.lastName.isEmpty() && !savedLastname.isNullOrEmpty()) savedLastname else model.lastName
        val titleKey = ShortArithmetic.combine(ConstantSourceW.seed(), 22124).toShort().toInt()
        val titleShift = (ConstantSourceW.seed() xor 0x15c1).toShort().toInt()
        setupActionBar(
            decodeCodePoints("") { value, index -> value - BitArithmetic.add(titleKey, index) + titleShift }
        )
        // With no first name, the field gets focus and the keyboard opens; otherwise focus is
        // cleared so the keyboard stays closed.
        if (firstName.inputText.isEmpty()) {
            Timber.w(
                IntArithmetic.decode("", IntArithmeticMls.combine(ConstantSourceU.seed(), -14341).toShort()),
                *arrayOfNulls<Any>(0)
            )
            firstName.requestFocus()
            AHKeyboard.showKeyboardKeepFocus(activity, firstName)
        } else {
            Timber.w(
                BitArithmetic.decodeSecondary(
                    "",
                    (ConstantSourceY.seed() xor 0xfe4).toShort(),
                    ShortArithmetic.combine(ConstantSourceY.seed(), 21421).toShort()
                ), *arrayOfNulls<Any>(0)
            )
            firstName.clearFocus()
        }
        // Logs the display event on every resume, not just the first showing.
        AHTracking.logEvent(AnalyticsEvent.VIEW_REGISTERUSERINFO_DISPLAYED)
    }

    /**
     * The fields are refreshed before writing, so onResume in the same instance also sees the
     * latest typed names.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        firstnameSaved = firstName.inputText
        outState.putString(
            IntArithmeticMls.decode("", (ConstantSourceU.seed() xor -17071).toShort()), firstnameSaved
        )
        lastnameSaved = lastName.inputText
        outState.putString(
            ShortArithmetic.decode("", BitArithmetic.combine(ConstantSourceU.seed(), -18688).toShort()), lastnameSaved
        )
        // Called after the two puts, so the base class saves into the same bundle that already
        // holds the names.
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() is already set when onViewCreated runs, since it returns the view passed in
        // here.
        val continueButton = getView()!!.findViewById<View>(R.id.done) as Button
        continueButton.setOnClickListener(this)

        firstName = view.findViewById(R.id.first_name_input)
        lastName = view.findViewById(R.id.last_name_input)
        firstName.tag = getString(R.string.tag_first_name_input)
        lastName.tag = getString(R.string.tag_last_name_input)

        val firstNameDescriptionKey = ShortArithmetic.combine(ConstantSourceW.seed(), 24827).toShort().toInt()
        val firstNameDescriptionShift = (ConstantSourceW.seed() xor 0x5be0).toShort().toInt()
        // Each call builds its content description by decoding with its own key arithmetic in the
        // transform lambda.
        firstName.setEditTextContentDescription(decodeCodePoints("") { value, index ->
            IntArithmetic.add(
                IntArithmetic.add(BitArithmetic.add(firstNameDescriptionKey, index), value),
                firstNameDescriptionShift
            )
        })
        val lastNameDescriptionKey = BitArithmetic.combine(ConstantSourceY.seed(), 7933).toShort().toInt()
        lastName.setEditTextContentDescription(decodeCodePoints("") { value, index ->
            value - (lastNameDescriptionKey + index)
        })
        // One shared watcher serves both inputs, so typing in either re-runs the button check.
        firstName.addTextWatcher(watcher)
        lastName.addTextWatcher(watcher)
        firstName.setDescriptionText(
            IntArithmeticMls.decode("", BitArithmetic.combine(ConstantSourceY.seed(), 19283).toShort())
        )
        val lastNameTextKey = IntArithmeticMls.combine(ConstantSourceY.seed(), 2607).toShort().toInt()
        lastName.setDescriptionText(decodeCodePoints("") { value, index ->
            value - (lastNameTextKey + lastNameTextKey + index)
        })
        val overall = view.findViewById<View>(R.id.overall) as LinearLayout
        // Returning false leaves the touch unconsumed, so the layout's normal touch handling still
        // runs after the keyboard is hidden.
        overall.setOnTouchListener { v, event ->
            AHKeyboard.hideKeyboardNoFocus(activity)
            false
        }
        val payTypeTitle = view.findViewById<View>(R.id.pay_type_title) as TextView
        payTypeTitle.text = AHSignupInfo.getRegPayTypeTitleText()
        val payTypeTabs = view.findViewById<View>(R.id.pay_type_tabs) as AHSegmentedTabLayout

        // Tab order matters: the pay-type listener maps positions 0 to 3 to Hourly, Marketplace,
        // Salary and Other in this order.
        payTypeTabs.setupTabs(
            arrayOf(
                AHSignupInfo.getRegPayTypeOptionsHourly(),
                AHSignupInfo.getRegPayTypeOptionsMarketplace(),
                AHSignupInfo.getRegPayTypeOptionsSalary(),
                AHSignupInfo.getRegPayTypeOptionsOther()
            )
        )

        val hourTrackingTitle = view.findViewById<View>(R.id.hours_tracking_title) as TextView
        hourTrackingTitle.text = AHSignupInfo.getHourTrackingTitleText()
        val hourTrackingTabs = view.findViewById<View>(R.id.hours_tracking_tabs) as AHSegmentedTabLayout

        hourTrackingTabs.setupTabs(
            arrayOf(
                AHSignupInfo.getHourTrackingOptionsScreenYes(),
                AHSignupInfo.getHourTrackingOptionsScreenNo()
            )
        )


        val commuteTypeTitle = view.findViewById<View>(R.id.commute_tracking_title) as TextView
        commuteTypeTitle.text = AHSignupInfo.getRegCommuteTypeTitleText()
        val commuteTypeTabs = view.findViewById<View>(R.id.commute_tracking_tabs) as AHSegmentedTabLayout

        // The same flag is read again in the commute listener; it decides whether position 1 means
        // the client option or home, and whether a third tab exists.
        if (AHSignupInfo.getRegCommuteTypeIncludeClientQuestion()) {
            commuteTypeTabs.setupTabs(
                arrayOf(
                    AHSignupInfo.getRegCommuteTypeOptionsWork(),
                    AHSignupInfo.getRegCommuteTypeOptionsClient(),
                    AHSignupInfo.getRegCommuteTypeOptionsHome()
                )
            )
        } else {
            commuteTypeTabs.setupTabs(
                arrayOf(
                    AHSignupInfo.getRegCommuteTypeOptionsWork(),
                    AHSignupInfo.getRegCommuteTypeOptionsHome()
                )
            )
        }

        val depositTypeTitle = view.findViewById<View>(R.id.deposit_type_title) as TextView
        depositTypeTitle.text = AHSignupInfo.getRegPaymentTypeTitleText()
        val radioChecking = view.findViewById<View>(R.id.radio_checking) as RadioButton
        radioChecking.text = AHSignupInfo.getRegPaymentOptionsChecking()
        val radioSavings = view.findViewById<View>(R.id.radio_savings) as RadioButton
        radioSavings.text = AHSignupInfo.getRegPaymentOptionsSaving()
        val radioPrepaid = view.findViewById<View>(R.id.radio_prepaid) as RadioButton
        radioPrepaid.text = AHSignupInfo.getRegPaymentOptionsPrepaid()
        val paperCheck = view.findViewById<View>(R.id.radio_paper_check) as RadioButton
        paperCheck.text = AHSignupInfo.getRegPaymentOptionsCheck()

        // Each pay-type choice sets which follow-up questions are visible, and onClick and
        // updateButtonState read that visibility.
        payTypeTabs.addOnTabSelectedListener(object : AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        payType = UserStatusResponseMessage.PayTypeEnum.Hourly
                        getView()!!.findViewById<LinearLayout>(R.id.hours_tracking_layout).visibility = View.VISIBLE
                        // For Hourly, the commute question appears only once the timesheet answer
                        // is Paper. The hours listener applies the same rule from the other side.
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility =
                            if (timesheetType != UserStatusResponseMessage.TimesheetTypeEnum.Paper) View.GONE else View.VISIBLE
                    }
                    1 -> {
                        payType = UserStatusResponseMessage.PayTypeEnum.Marketplace
                        getView()!!.findViewById<LinearLayout>(R.id.hours_tracking_layout).visibility = View.GONE
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility = View.GONE
                    }
                    // Salary skips hours tracking but always asks about the commute.
                    2 -> {
                        payType = UserStatusResponseMessage.PayTypeEnum.Salary
                        getView()!!.findViewById<LinearLayout>(R.id.hours_tracking_layout).visibility = View.GONE
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility = View.VISIBLE
                    }
                    3 -> {
                        payType = UserStatusResponseMessage.PayTypeEnum.Other
                        getView()!!.findViewById<LinearLayout>(R.id.hours_tracking_layout).visibility = View.GONE
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility = View.GONE
                    }
                }
                AHKeyboard.hideKeyboardNoFocus(activity)
                updateButtonState()
            }
        })

        hourTrackingTabs.addOnTabSelectedListener(object : AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Online
                        // Online shows the commute question for any pay type except Hourly; Paper
                        // shows it only for Hourly. The combined rule: the commute question is
                        // visible for Hourly only with a paper timesheet.
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility =
                            if (payType != UserStatusResponseMessage.PayTypeEnum.Hourly) View.VISIBLE else View.GONE
                        AHKeyboard.hideKeyboardNoFocus(activity)
                    }
                    1 -> {
                        timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Paper
                        getView()!!.findViewById<LinearLayout>(R.id.commute_tracking_layout).visibility =
                            if (payType != UserStatusResponseMessage.PayTypeEnum.Hourly) View.GONE else View.VISIBLE
                    }
                }
                AHKeyboard.hideKeyboardNoFocus(activity)
                val logKey = BitArithmetic.combine(ConstantSourceU.seed(), -26480).toShort().toInt()
                // The timesheet answer is passed as the format argument of the decoded log
                // message.
                Timber.w(
                    decodeCodePoints("") { value, index -> value - IntArithmetic.add(logKey + logKey, index) },
                    timesheetType
                )
                updateButtonState()
            }
        })
        commuteTypeTabs.addOnTabSelectedListener(object : AHSegmentedTabLayout.AHOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // With the client option, positions 0, 1 and 2 map to Commute, CommuteClient and
                // Home. Without it, there are only two tabs and position 1 maps to Home.
                when (tab.position) {
                    0 -> {
                        commuteType = UserStatusResponseMessage.CommuteTypeEnum.Commute
                    }
                    1 -> {
                        commuteType = if (!AHSignupInfo.getRegCommuteTypeIncludeClientQuestion()) {
                            UserStatusResponseMessage.CommuteTypeEnum.Home
                        } else {
                            UserStatusResponseMessage.CommuteTypeEnum.CommuteClient
                        }
                    }
                    // The guard keeps position 2 from changing the answer unless the three-tab
                    // layout is active.
                    2 -> {

                        if (AHSignupInfo.getRegCommuteTypeIncludeClientQuestion()) {
                            commuteType = UserStatusResponseMessage.CommuteTypeEnum.Home
                        }
                    }
                }
                AHKeyboard.hideKeyboardNoFocus(activity)
                val logKey = (ConstantSourceW.seed() xor 0x58f1).toShort().toInt()
                val logShift = BitArithmetic.combine(ConstantSourceW.seed(), 1980).toShort().toInt()
                Timber.w(
                    decodeCodePoints("") { value, index ->
                        IntArithmetic.add(IntArithmetic.add(logKey, index), value) - logShift
                    },
                    commuteType
                )

                updateButtonState()
            }
        })
        val depositTypeRadioGroup = view.findViewById<View>(R.id.deposit_type_radio_group) as RadioGroup
        // Both fallback and account strings are decoded again on every check change. The listener
        // receives the id of the checked button.
        depositTypeRadioGroup.setOnCheckedChangeListener { group, i ->
            val accountPaymentKey = (ConstantSourceU.seed() xor -29585).toShort().toInt()
            val accountPaymentType = decodeCodePoints("") { value, index ->
                value - (IntOps.add(accountPaymentKey + accountPaymentKey, accountPaymentKey) + index)
            }
            val fallbackKey = (ConstantSource.seed() xor 0xffffa63f.toInt()).toShort().toInt()
            val fallbackType = decodeCodePoints("") { value, index ->
                value - (fallbackKey + fallbackKey + index)
            }
            // Savings and checking share one payment type and differ only in account type. Paper
            // check and prepaid each set their own payment type and the fallback account type.
            when (i) {
                R.id.radio_paper_check -> {
                    paymentType = BitArithmetic.decode(
                        "",
                        ShortArithmetic.combine(ConstantSourceU.seed(), -31890).toShort(),
                        (ConstantSourceU.seed() xor 0xffffaf61.toInt()).toShort()
                    )
                    accountType = fallbackType
                }
                R.id.radio_savings -> {
                    paymentType = accountPaymentType
                    accountType = ShortArithmetic.decode("", (ConstantSourceU.seed() xor -20511).toShort())
                }
                R.id.radio_checking -> {
                    paymentType = accountPaymentType
                    val checkingKey = IntArithmeticMls.combine(ConstantSourceY.seed(), 17354).toShort().toInt()
                    accountType = decodeCodePoints("") { value, index ->
                        IntOps.add(IntOps.add(checkingKey, checkingKey) + checkingKey + index, value)
                    }
                }
                R.id.radio_prepaid -> {
                    paymentType = IntOps.decodeTwoKeys(
                        "",
                        ShortArithmetic.combine(ConstantSourceW.seed(), 22381).toShort(),
                        IntArithmeticMls.combine(ConstantSourceW.seed(), 14754).toShort()
                    )
                    accountType = fallbackType
                }
                else -> {
                    // Any other id, such as -1 when the group is cleared, resets both fields to
                    // the fallback value.
                    paymentType = fallbackType
                    accountType = fallbackType
                }
            }
            Timber.w(
                IntArithmetic.decode("", ShortArithmetic.combine(ConstantSourceW.seed(), 17406).toShort()),
                paymentType
            )
            AHKeyboard.hideKeyboardNoFocus(activity)
            // Re-evaluates the button so checking an option can enable it when deposit type is
            // enforced.
            updateButtonState()
        }

        // Next moves focus to the last name, and Done only hides the keyboard. Any other action
        // returns false so the default handling still applies.
        firstName.setOnEditorAction(TextView.OnEditorActionListener { v, actionId, event ->
            var handled = true
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    firstName.clearFocus()
                    lastName.requestFocus()
                }
                EditorInfo.IME_ACTION_DONE -> {
                    AHKeyboard.hideKeyboardNoFocus(activity)
                }
                else -> handled = false
            }
            handled
        })

        // The post defers this until after the current message, so it runs after the tabs have
        // been set up and listeners attached. The fields themselves are not reset, since they
        // already start Unspecified.
        commuteTypeTabs.post {
            // Start with no answer selected in any of the questions
            commuteTypeTabs.selectTab(null)
            hourTrackingTabs.selectTab(null)
            payTypeTabs.selectTab(null)
        }
    }

    /**
     * The button is enabled only when every visible question is answered. A hidden commute or
     * hours question counts as answered whatever its field holds. For example, Salary with a
     * commute answer and a checked deposit option enables it even with an Unspecified timesheet.
     */
    protected fun updateButtonState() {
        val depositTypeRadioGroup = view!!.findViewById<View>(R.id.deposit_type_radio_group) as RadioGroup
        // checkedRadioButtonId is -1 when no option in the group is checked.
        val radioSelected = depositTypeRadioGroup.checkedRadioButtonId != -1
        val bLayout = view!!.findViewById<View>(R.id.commute_tracking_layout) as LinearLayout
        val commuteTypeSet =
            bLayout.visibility != View.VISIBLE || UserStatusResponseMessage.CommuteTypeEnum.Unspecified != commuteType
        val tLayout = view!!.findViewById<View>(R.id.hours_tracking_layout) as LinearLayout
        val timesheetTypeSet =
            tLayout.visibility != View.VISIBLE || UserStatusResponseMessage.TimesheetTypeEnum.Unspecified != timesheetType
        val pLayout = view!!.findViewById<View>(R.id.pay_type_layout) as LinearLayout
        val payTypeSet =
            pLayout.visibility == View.VISIBLE && UserStatusResponseMessage.PayTypeEnum.Unspecified != payType

        // The typed names are not part of this condition; they are checked only when the button is
        // clicked.
        var enableButton = commuteTypeSet && timesheetTypeSet && payTypeSet
        if (enforceDepositType()) {
            enableButton = enableButton && radioSelected
        }
        val continueButton = view!!.findViewById<View>(R.id.done) as Button
        continueButton.isEnabled = enableButton
    }

    /**
     * Nothing is shown if the fragment is no longer attached to a context.
     */
    private fun showInvalidNameDialog() {
        val context = context
        if (context != null) {
            val messageKey = (ConstantSource.seed() xor -17832).toShort().toInt()
            val dialog = AlertDialog.Builder(context, R.style.RalvorioDialog)
                .setTitle(
                    IntArithmeticMls.decode("", IntArithmeticMls.combine(ConstantSourceU.seed(), -23533).toShort())
                )
                .setMessage(
                    decodeCodePoints("") { value, index -> value - (messageKey + messageKey + index) }
                )
                .setPositiveButton(android.R.string.ok, null)

            dialog.create().show()
        }
    }


    /**
     * Only afterTextChanged reacts, so the check runs once per edit in either name field.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateButtonState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Builds the second request from the current field values. Unspecified commute or timesheet
     * answers fall into the empty else branches, leaving those PayTypeData fields unset.
     */
    private fun addPayType() {
        val payTypeData = PayTypeData()


        when (commuteType) {
            UserStatusResponseMessage.CommuteTypeEnum.Commute -> payTypeData.commuteType =
                PayTypeData.CommuteTypeEnum.Commute
            UserStatusResponseMessage.CommuteTypeEnum.Home -> payTypeData.commuteType =
                PayTypeData.CommuteTypeEnum.Home
            UserStatusResponseMessage.CommuteTypeEnum.CommuteClient -> payTypeData.commuteType =
                PayTypeData.CommuteTypeEnum.CommuteClient
            else -> {
            }
        }
        // Pay type is converted by a helper rather than a when, so it is set even when
        // Unspecified.
        payTypeData.payType = AHPayType.convertToSwaggerEnum(payType)
        when (timesheetType) {
            UserStatusResponseMessage.TimesheetTypeEnum.Paper -> payTypeData.timesheetType =
                PayTypeData.TimesheetTypeEnum.Paper
            UserStatusResponseMessage.TimesheetTypeEnum.Online -> payTypeData.timesheetType =
                PayTypeData.TimesheetTypeEnum.Online
            else -> {
            }
        }

        val nativeAPI = NativeAPI()
        // The overlay shown in onClick is removed as soon as this response arrives, before the
        // status is checked.
        nativeAPI.postPayType(payTypeData, Response.Listener<StatusMessageResponse> { response ->

            dismissSupportLoadingFragment()
            val statusKey = (ConstantSource.seed() xor 0xffffbcc4.toInt()).toShort().toInt()
            if (response.status.equals(
                    decodeCodePoints("") { value, index ->
                        value - (IntArithmetic.add(statusKey + statusKey, statusKey) + index)
                    }, true
                )
            ) {
                // Only a matching status continues to routing; anything else goes to the base
                // server-error handler.
                handleSuccessfulPostPayTypeResponse()
            } else {
                onServerError(response)
            }
        }, Response.ErrorListener { error -> onErrorResponse(error) })
    }

    /**
     * Routes the activity by deposit choice first, then by the pay, timesheet and commute answers.
     * It then logs two analytics events whichever branch ran, even when no listener is attached.
     */
    private fun handleSuccessfulPostPayTypeResponse() {
        val bankKey = (ConstantSourceW.seed() xor 28111).toShort().toInt()
        // Each branch compares paymentType, ignoring case, against a string decoded on the spot. A
        // paymentType matching none of them ends in the Misc reason.
        if (paymentType.equals(
                decodeCodePoints("") { value, index -> BitArithmetic.add(bankKey, bankKey) + index + value },
                ignoreCase = true
            )
        ) {
            // Inside this branch, a matching account type ends in the Savings suggestion before
            // the pay answers are considered.
            if (accountType.equals(
                    IntOps.decodeTwoKeys(
                        "",
                        ShortArithmetic.combine(ConstantSource.seed(), -4503).toShort(),
                        (ConstantSource.seed() xor -22489).toShort()
                    ), ignoreCase = true
                )
            ) {
                actionListener?.onFragSignupPaycheckV2_AffiliateBankSuggestion(AffiliateBankViewModel.UnsupportedReasonsEnum.Savings)
            } else {
                when (payType) {
                    // Hourly proceeds unless the timesheet is Paper and the commute is Home, which
                    // is reported as an unsupported location.
                    UserStatusResponseMessage.PayTypeEnum.Hourly -> if (UserStatusResponseMessage.TimesheetTypeEnum.Paper == timesheetType && UserStatusResponseMessage.CommuteTypeEnum.Home == commuteType) {
                        actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(AHSignupInfo.UnsupportedReason.UnsupportedLocation)
                    } else {
                        doneWithPaycheck()
                    }
                    UserStatusResponseMessage.PayTypeEnum.Marketplace -> doneWithPaycheck()
                    // Salary proceeds only with a Commute answer; Home or CommuteClient both give
                    // the unsupported-location reason.
                    UserStatusResponseMessage.PayTypeEnum.Salary -> if (UserStatusResponseMessage.CommuteTypeEnum.Commute == commuteType) {
                        doneWithPaycheck()
                    } else {
                        actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(AHSignupInfo.UnsupportedReason.UnsupportedLocation)
                    }
                    UserStatusResponseMessage.PayTypeEnum.Other -> actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(
                        AHSignupInfo.UnsupportedReason.UnsupportedPayType
                    )
                    else -> actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(
                        AHSignupInfo.UnsupportedReason.Misc
                    )
                }
            }
        } else if (paymentType.equals(
                BitArithmetic.decode(
                    "",
                    ShortArithmetic.combine(ConstantSourceW.seed(), 19203).toShort(),
                    (ConstantSourceW.seed() xor 32412).toShort()
                ), ignoreCase = true
            )
        ) {
            // Same Paper timesheet with Home commute rule as the hourly case; any other
            // combination leads to the Prepaid suggestion regardless of pay type.
            if (UserStatusResponseMessage.TimesheetTypeEnum.Paper == timesheetType && UserStatusResponseMessage.CommuteTypeEnum.Home == commuteType) {
                actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(AHSignupInfo.UnsupportedReason.UnsupportedLocation)
            } else {
                actionListener?.onFragSignupPaycheckV2_AffiliateBankSuggestion(AffiliateBankViewModel.UnsupportedReasonsEnum.Prepaid)
            }
        } else if (paymentType.equals(
                run {
                    val paperKey = BitArithmetic.combine(ConstantSourceU.seed(), -14773).toShort().toInt()
                    decodeCodePoints("") { value, index ->
                        BitArithmetic.add(paperKey + paperKey + paperKey + index, value)
                    }
                }, ignoreCase = true
            )
        ) {
            // Mirrors the previous branch, but its fallback is the Paper suggestion.
            if (UserStatusResponseMessage.TimesheetTypeEnum.Paper == timesheetType && UserStatusResponseMessage.CommuteTypeEnum.Home == commuteType) {
                actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(AHSignupInfo.UnsupportedReason.UnsupportedLocation)
            } else {
                actionListener?.onFragSignupPaycheckV2_AffiliateBankSuggestion(AffiliateBankViewModel.UnsupportedReasonsEnum.Paper)
            }
        } else {
            // Covers the fallback payment value too, which the radio listener sets when nothing is
            // checked.
            actionListener?.onFragSignupPaycheckV2_CannotUseActivehours(AHSignupInfo.UnsupportedReason.Misc)
        }
        // Logged after the listener call, so these events are still recorded if the callback
        // starts navigating away.
        logChoices()

        // Each parameter key is decoded inline inside run; values are the enum names via toString
        // and the two deposit strings as they stand.
        val event = AHEvent(run {
            val key = (ConstantSourceY.seed() xor 0x7f85).toShort().toInt()
            decodeCodePoints("") { value, index -> IntArithmetic.add(key, index) + value }
        })
            .putParam(run {
                val key = (ConstantSourceW.seed() xor 9954).toShort().toInt()
                val shift = ShortArithmetic.combine(ConstantSourceW.seed(), 12984).toShort().toInt()
                decodeCodePoints("") { value, index -> value - BitArithmetic.add(key, index) - shift }
            }, IntArithmetic.decodeTwoKeys(
                "",
                (ConstantSource.seed() xor -4405).toShort(),
                (ConstantSource.seed() xor -31312).toShort()
            ))
            .putParam(run {
                val key = (ConstantSourceW.seed() xor 4909).toShort().toInt()
                decodeCodePoints("") { value, index -> value - (key + index) }
            }, payType.toString())
            .putParam(IntArithmeticMls.decode("", (ConstantSourceU.seed() xor -26045).toShort()), paymentType)
            .putParam(run {
                val key = (ConstantSourceY.seed() xor 0x478f).toShort().toInt()
                decodeCodePoints("") { value, index -> value - (key + key + index) }
            }, accountType)
        AHTracking.logEvent(event)
    }

    /**
     * Sends the typed names as read from the inputs now, plus every answer, with enums logged as
     * their toString names.
     */
    private fun logChoices() {
        val event = AHEvent(ShortArithmetic.decode("", ShortArithmetic.combine(ConstantSourceU.seed(), -31616).toShort()))
            .putParam(run {
                val key = (ConstantSource.seed() xor -8490).toShort().toInt()
                val shift = (ConstantSource.seed() xor 0xffffdacd.toInt()).toShort().toInt()
                decodeCodePoints("") { value, index -> BitArithmetic.add(key, index) + value - shift }
            }, firstName.inputText)
            .putParam(run {
                val key = (ConstantSource.seed() xor 0xffffcf0e.toInt()).toShort().toInt()
                val shift = (ConstantSource.seed() xor 0xffffd13b.toInt()).toShort().toInt()
                decodeCodePoints("") { value, index -> IntArithmetic.add(value - (key + index), shift) }
            }, lastName.inputText)
            .putParam(run {
                val key = (ConstantSourceU.seed() xor 0xffffc734.toInt()).toShort().toInt()
                decodeCodePoints("") { value, index ->
                    BitArithmetic.add(IntArithmetic.add(IntOps.add(key, key) + key, index), value)
                }
            }, payType.toString())
            .putParam(run {
                val key = BitArithmetic.combine(ConstantSource.seed(), -8764).toShort().toInt()
                decodeCodePoints("") { value, index -> key + index + value }
            }, paymentType)
            .putParam(run {
                val key = ShortArithmetic.combine(ConstantSourceW.seed(), 3949).toShort().toInt()
                val shift = IntArithmeticMls.combine(ConstantSourceW.seed(), 25590).toShort().toInt()
                decodeCodePoints("") { value, index -> value - BitArithmetic.add(key, index) - shift }
            }, accountType)
            .putParam(run {
                val key = BitArithmetic.combine(ConstantSourceY.seed(), 15975).toShort().toInt()
                val shift = (ConstantSourceY.seed() xor 0x1337).toShort().toInt()
                decodeCodePoints("") { value, index -> BitArithmetic.add(IntArithmetic.add(key + index, value), shift) }
            }, timesheetType.toString())
            .putParam(run {
                val key = BitArithmetic.combine(ConstantSourceY.seed(), 4216).toShort().toInt()
                decodeCodePoints("") { value, index -> value - (key + index) }
            }, commuteType.toString())
        AHTracking.logEvent(event)
    }

    /**
     * The hosting activity implements this to receive the outcome: proceed, suggest an affiliate
     * bank with a reason, or report that signup cannot continue with a reason.
     */
    interface ActionListener {
        fun onFragSignupPaycheckV2_Paycheck()
        fun onFragSignupPaycheckV2_AffiliateBankSuggestion(unsupportedReasonsEnum: AffiliateBankViewModel.UnsupportedReasonsEnum)
        fun onFragSignupPaycheckV2_CannotUseActivehours(reason: AHSignupInfo.UnsupportedReason)
    }
    /**
     * The keyboard is hidden even when no listener is attached; only the callback is skipped then.
     */
    private fun doneWithPaycheck() {
        AHKeyboard.hideKeyboardNoFocus(activity)
        val listener = actionListener ?: return
        listener.onFragSignupPaycheckV2_Paycheck()

    }
    /**
     * Resolved from the current activity on each access. It is null when detached or when the
     * activity does not implement ActionListener, and every call site uses ?. so such calls do
     * nothing.
     */
    private val actionListener: ActionListener?
        get() {
            return if (activity is ActionListener) {
                activity as ActionListener
            } else null
        }

    companion object {
        private val LAST_NAME = IntArithmetic.decodeTwoKeys(
            "",
            ShortArithmetic.combine(ConstantSourceW.seed(), 1208).toShort(),
            (ConstantSourceW.seed() xor 13291).toShort()
        )
        private val FIRST_NAME = IntOps.decode("", IntArithmeticMls.combine(ConstantSourceY.seed(), 8316).toShort())
        /**
         * Uses the class's simple name, computed once when the companion is initialized.
         */
        val TAG: String = FragSignupPaycheck::class.java.simpleName

        // Decodes an obfuscated string one code point at a time
        private fun decodeCodePoints(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            // The array is sized by UTF-16 length, which is at least the number of code points.
            // Two surrogate-pair characters give an array of 4 but an index of 2, so only the
            // first index entries are used. Empty input returns an empty string.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point is turned into a value by its own mapper, shifted by the
                // caller's transform using its position, and turned back by the same mapper. The
                // transform sees indexes 0, 1, 2 and so on, counted by code point.
                codePoints[index] = mapper.fromValue(transform(mapper.toValue(codePoint), index))
                index++
            }
            // Builds the result from the filled prefix only.
            return String(codePoints, 0, index)
        }
    }
}
