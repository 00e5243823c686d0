/*
 * A debug panel fragment that reads and changes app-wide settings held by the ActiveHours
 * singleton (native and Empyr endpoints, the core scenario override, A/B test variants, the bottom
 * bar default, the access token and stored user data). It also toggles the shared screen-security
 * flag and opens many screens directly with fixed inputs. onViewCreated finds every view and wires
 * each click handler. The nullable view fields are set there and cleared in onDestroyView, so
 * handlers reach them only through safe calls. Network work (user activation, savings lookups)
 * runs as coroutines in uiScope, which is bound to this fragment.
 */
package com.landemex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.earninexpress.directdeposit.DirectDepositSetupActivity
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentActivity
import com.landemex.earninexpress.enrollment.onboarding.RalvorioExpressOnboardActivity
import com.landemex.features.payroll.SelectPayrollTransactionActivity
import com.landemex.features.unemployment.onboarding.UnemploymentOnboardingActivity
import com.landemex.features.workemailverification.ui.WorkEmailVerificationActivity
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.datamodel.AHBankModel
import com.landemex.savings.RalvorioHomeScreenDataModel
import com.landemex.savings.SavingsActivity
import com.landemex.savings.changebank.ChangeBankActivity
import com.landemex.savings.onboarding.SavingsOnboardingActivity
import com.landemex.tracking.RewardsAboutSourceTag
import com.landemex.ui.activities.AbstractSupportActivity
import com.landemex.ui.activities.ActCalendar
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActMilitaryUsers
import com.landemex.ui.activities.ActUploadPaystub
import com.landemex.ui.activities.ActUserSetup
import com.landemex.ui.activities.medbills.ActMedicalBilling
import com.landemex.ui.activities.rewardsCashback.ActRewardCashBack
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber
import com.landemex.util.AHBankUtils
import com.landemex.util.AHGoogleUtils
import com.landemex.util.AHKeyboard
import com.landemex.util.FingerprintGeneralUtil
import com.landemex.util.HardcodedABTests
import com.landemex.util.TestVariant
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger.model.Bank
import com.welmetor.swagger.model.BankAccount
import com.welmetor.swagger.model.BankAccountInput
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.EmptyBodyNotAllowed
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.ralvorio.core.design.DesignLibraryDemoActivity
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.security.DebugSecurityProvider
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragDebugMenu : AbstractSupportFragment() {

    companion object {
        /**
         * Sets no arguments Bundle; everything the screen shows is read from ActiveHours when the
         * view is created.
         */
        fun newInstance(): FragDebugMenu {
            return FragDebugMenu()
        }
    }

    /**
     * View references live only between onViewCreated and onDestroyView, so each one is nullable
     * and is nulled when the view goes away.
     */
    private var selectedEmpyrEnvironmentText: TextView? = null
    private var selectedEnvironmentText: TextView? = null
    private var nativeApiHost: Button? = null
    private var environmentInput: Button? = null
    private var inputEnvironment: EditText? = null
    private var activateUserButton: Button? = null
    private var expireAccessToken: Button? = null
    private var clearUserData: Button? = null
    private var coreDebugScenario: Button? = null
    private var toggleScreenSecurity: Button? = null

    /**
     * Captured once at construction; every setting this screen shows or changes is read from or
     * written to this singleton.
     */
    private val activeHours = ActiveHours.getInstance()
    /**
     * Lazy, so ApiModule.nativeApi is not touched until activateUser first runs.
     */
    private val nativeApi by lazy { ApiModule.nativeApi }
    /**
     * Built with this fragment; activateUser and openSavingsActivity launch their coroutines here.
     */
    private val uiScope = UiScope(this)

    /**
     * Refers to the DebugSecurityProvider object itself, so the flag toggled here is the same
     * shared debugSecureEnabled value read elsewhere.
     */
    private val debugSecurityProvider: DebugSecurityProvider = DebugSecurityProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.frag_sysfrag_debug_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = view.findViewById<TextView>(R.id.user_id)
        userId.text = activeHours.userModel.userId
        selectedEnvironmentText = view.findViewById(R.id.selected_environment)
        selectedEmpyrEnvironmentText = view.findViewById(R.id.selected_empyr_environment)
        // Both labels are refreshed only after both TextViews are found; before that the safe
        // calls inside would write nothing.
        configureTextForEnvironmentMode()
        configureTextForEmpyrEnvironmentMode()
        activateUserButton = view.findViewById(R.id.activate_user)
        nativeApiHost = view.findViewById(R.id.native_api_host)
        nativeApiHost?.setOnClickListener { showNativeApiHostPicker() }
        toggleScreenSecurity = view.findViewById(R.id.toggle_screen_security)
        // The label comes from the current flag, so it always names the action the next tap will
        // take.
        toggleScreenSecurity?.text = getScreenSecurityToggleText(debugSecurityProvider.debugSecureEnabled)
        expireAccessToken = view.findViewById(R.id.expire_access_token)
        // Only the access token is set to an empty string; the user id and other userModel data
        // stay in place.
        expireAccessToken?.setOnClickListener { activeHours.userModel.accessToken = "" }
        coreDebugScenario = view.findViewById(R.id.core_debug_scenario)
        coreDebugScenario?.setOnClickListener { showCoreScenarioPicker() }

        clearUserData = view.findViewById(R.id.clear_user_data)

        toggleScreenSecurity?.setOnClickListener { toggleScreenSecurity() }
        activateUserButton?.setOnClickListener { activateUser() }

        view.findViewById<View>(R.id.pick_environment_empyr_test).setOnClickListener {
            activeHours.setEmpyrEndpoint(ActiveHours.EmpyrEndpoints.Endpoint_Test)
            configureTextForEmpyrEnvironmentMode()
        }

        view.findViewById<View>(R.id.pick_environment_empyr_prod).setOnClickListener {
            activeHours.setEmpyrEndpoint(ActiveHours.EmpyrEndpoints.Endpoint_Prod)
            configureTextForEmpyrEnvironmentMode()
        }

        environmentInput = view.findViewById(R.id.set_environment_button)
        inputEnvironment = view.findViewById(R.id.input_environment_box)
        // The typed text is passed as entered, with no trimming, and the label is then refreshed
        // from activeHours.nativeEndpoint.
        environmentInput?.setOnClickListener {
            activeHours.setCustomNativeEndpoint(inputEnvironment?.text.toString())
            configureTextForEnvironmentMode()
        }
        clearUserData?.setOnClickListener { clearUserData() }

        // Flips the stored default and toasts the new state. The host is finished only when it is
        // an ActHome; under any other host the activity stays open.
        view.findViewById<View>(R.id.toggle_bottomBar).setOnClickListener {
            if (RalvorioHomeScreenDataModel.getDefaultBottomBarEnabled()) {
                RalvorioHomeScreenDataModel.setDefaultBottomBarEnabled(false)
                showSafeToast("New bottom bar state: Disabled")
            } else {
                RalvorioHomeScreenDataModel.setDefaultBottomBarEnabled(true)
                showSafeToast("New bottom bar state: Enabled")
            }
            val home = activity as? ActHome
            home?.finish()
        }

        view.findViewById<View>(R.id.rewards_home_button).setOnClickListener {
            // An Enrolled status with no entries and zero cashback, opened with the HomeScreen
            // source tag.
            val data = RewardsStatusData(
                data = emptyList(),
                status = RewardsStatusData.Status.Enrolled,
                cashback = 0
            )
            context?.let { startActivity(ActRewardCashBack.getStartIntent(it, data, RewardsAboutSourceTag.HomeScreen.value)) }
        }

        view.findViewById<View>(R.id.upload_paystub_button).setOnClickListener {
            // Started for a result with a fixed request code.
            startActivityForResult(
                ActUploadPaystub.startIntent(requireActivity()),
                624
            )
        }

        view.findViewById<View>(R.id.new_user_setup_button).setOnClickListener {
            val intent = Intent(activity, ActUserSetup::class.java)
            startActivity(intent)
        }

        view.findViewById<View>(R.id.history_calendar).setOnClickListener {
            val intent = Intent(activity, ActCalendar::class.java)
            intent.putExtra("useMockData", true)
            startActivity(intent)
        }


        view.findViewById<View>(R.id.edit_bank_account_an).setOnClickListener {
            // The three edit buttons build connections with the same selection types and account
            // type, differing in the numbers and in completeness (anRequired, rnRequired,
            // anRnRequired). Each one therefore opens the edit screen in a different completeness
            // state.
            val mockConnection = AHBankConnectionAccount(
                "11111",
                "121383829",
                BankAccountInput.AccountSelectionTypeEnum.selected,
                BankAccountInput.RoutingSelectionTypeEnum.selected,
                "Checking",
                completeness = BankAccount.CompletenessEnum.anRequired,
                accountType = "checking",
                maskedAccountNumber = "",
                selectionOptions = emptyList()
            )

            mockEditBankAccount(mockConnection)
        }

        view.findViewById<View>(R.id.edit_bank_account_rn).setOnClickListener {
            val mockConnection = AHBankConnectionAccount(
                "123456",
                "88888888",
                BankAccountInput.AccountSelectionTypeEnum.selected,
                BankAccountInput.RoutingSelectionTypeEnum.selected,
                "Checking",
                completeness = BankAccount.CompletenessEnum.rnRequired,
                accountType = "checking",
                maskedAccountNumber = "",
                selectionOptions = emptyList()
            )
            mockEditBankAccount(mockConnection)
        }

        view.findViewById<View>(R.id.edit_bank_account_both).setOnClickListener {
            val mockConnection = AHBankConnectionAccount(
                "111",
                "222",
                BankAccountInput.AccountSelectionTypeEnum.selected,
                BankAccountInput.RoutingSelectionTypeEnum.selected,
                "Checking",
                completeness = BankAccount.CompletenessEnum.anRnRequired,
                accountType = "checking",
                maskedAccountNumber = "",
                selectionOptions = emptyList()
            )
            mockEditBankAccount(mockConnection)
        }


        view
            .findViewById<View>(R.id.active_duty_military_flow)
            .setOnClickListener {
                // After starting the flow, popping with a null name and POP_BACK_STACK_INCLUSIVE
                // removes every entry on the parent back stack, not just the top one.
                val intent = Intent(requireActivity(), ActMilitaryUsers::class.java)
                startActivity(intent)
                parentFragmentManager.popBackStackImmediate(
                    null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        view.findViewById<View>(R.id.work_email_verification_flow).setOnClickListener {
            val intent = Intent(requireActivity(), WorkEmailVerificationActivity::class.java)
            startActivity(intent)
            parentFragmentManager.popBackStackImmediate(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        view.findViewById<View>(R.id.tos_flow).setOnClickListener {
            // Replaces R.id.container, tagged by class name, and adds the change to the back stack
            // so Back returns to this menu.
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    FragTermsOfService.newInstance(),
                    FragTermsOfService::class.java.name
                )
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<View>(R.id.medbills_flow).setOnClickListener {
            startActivity(
                Intent(context, ActMedicalBilling::class.java)
            )
        }

        view.findViewById<View>(R.id.savings_home).setOnClickListener {
            openSavingsActivity()
        }

        view
            .findViewById<View>(R.id.inapp_rating_flow)
            .setOnClickListener {
                AHGoogleUtils.redirectToReviewFlow(requireActivity())
            }

        view.findViewById<View>(R.id.savings_change_bank).setOnClickListener {
            // The lookup answers through a callback. Only when both bank and connection are
            // present is the primary account looked up, and if none is found the handler returns
            // without opening anything.
            ActiveHours.getInstance().bankModel.fetchBankAndConnection(object :
                AHBankModel.UserBankStatusAvailableCallback {
                override fun onBankDataAvailable(
                    bank: Bank?,
                    bankConnection: BankConnection?
                ) {
                    if (bank != null && bankConnection != null) {
                        val accountData = AHBankUtils.getPrimaryAccountGivenBankConnection(bankConnection) ?: return

                        // A fixed balance of Cents(1000) is sent rather than one read from the
                        // account.
                        val currentBalance = Cents(1000)
                        startActivity(ChangeBankActivity.getStartIntent(requireActivity(), currentBalance, bank.name, accountData.accountType, accountData.maskedAccountNumber))
                    } else {
                        Timber.e("Bank data is available but no bank was sent back")
                    }
                }

                override fun onBankDataError(error: RalvorioException) {
                    Timber.e(error)
                }
            })
        }

        view
            .findViewById<View>(R.id.savings_onboarding)
            .setOnClickListener {
                startActivity(SavingsOnboardingActivity.getStartIntent(requireActivity()))
            }

        view.findViewById<View>(R.id.design_library).setOnClickListener {
            startActivity(DesignLibraryDemoActivity.getStartIntent(requireActivity()))
        }

        view.findViewById<View>(R.id.unemployment_onboarding).setOnClickListener {
            startActivity(Intent(activity, UnemploymentOnboardingActivity::class.java))
        }
        view.findViewById<View>(R.id.payroll_selection_screen).setOnClickListener {
            startActivity(Intent(activity, SelectPayrollTransactionActivity::class.java))
        }

        view.findViewById<Button>(R.id.ralvorio_express_enrollment_flow).setOnClickListener {
            val intent = Intent(activity, RalvorioExpressEnrollmentActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<Button>(R.id.ralvorio_express_enrollment_direct_deposit_flow).setOnClickListener {
            // Fixed positional booleans and strings are passed; their meaning is set by
            // getStartIntent.
            val intent = DirectDepositSetupActivity.getStartIntent(
                requireContext(),
                false,
                true,
                "Test",
                "11335",
                "892012"
            )
            startActivity(intent)
        }

        // This button and the next one differ only in which of the two verification extras is
        // true; the plain enrollment button sets neither.
        view.findViewById<Button>(R.id.ralvorio_express_enrollment_flow_email_verified).setOnClickListener {
            val intent = Intent(activity, RalvorioExpressEnrollmentActivity::class.java)
            intent.putExtra("EMAIL_VERIFIED", true)
            intent.putExtra("PHONE_VERIFIED", false)
            startActivity(intent)
        }

        view.findViewById<Button>(R.id.ralvorio_express_enrollment_flow_phone_verified).setOnClickListener {
            val intent = Intent(activity, RalvorioExpressEnrollmentActivity::class.java)
            intent.putExtra("EMAIL_VERIFIED", false)
            intent.putExtra("PHONE_VERIFIED", true)
            startActivity(intent)
        }
        
        view.findViewById<Button>(R.id.ralvorio_express_enrollment_slideshow).setOnClickListener {
            val intent = Intent(activity, RalvorioExpressOnboardActivity::class.java)
            startActivity(intent)
        }
        // Built last, once every fixed button is wired.
        setupABTests(view)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving, since the endpoint text box may have opened it.
        activity?.let { AHKeyboard.hideKeyboardNoFocus(it) }
    }

    /**
     * Every view field is cleared before super so no handler or field keeps the old view tree
     * alive.
     */
    override fun onDestroyView() {
        selectedEmpyrEnvironmentText = null
        selectedEnvironmentText = null
        nativeApiHost = null
        environmentInput = null
        activateUserButton = null
        expireAccessToken = null
        clearUserData = null
        inputEnvironment = null
        coreDebugScenario = null
        toggleScreenSecurity = null
        super.onDestroyView()
    }

    /**
     * Opens the edit screen at step 0 with an empty uid. Because it goes through
     * startDetachedFragment, nothing happens unless the host is an AbstractSupportActivity.
     */
    private fun mockEditBankAccount(connection: AHBankConnectionAccount) {
        val frag = FragEditBankAccountNumber.newInstance(
            stepIndex = 0,
            uid = "",
            existingBankConnection = connection
        )
        startDetachedFragment(frag)
    }

    /**
     * The list is emptied first, so a second call does not duplicate rows. Rows follow the map's
     * iteration order.
     */
    private fun setupABTests(view: View) {
        var testList = view.findViewById<LinearLayout>(R.id.abTestList)
        testList.removeAllViews()

        // Don't show the tests that aren't running.
        val impl = activeHours.hardcodedABTests.mapOfTestsGivenTestName

        val inflater = LayoutInflater.from(requireContext())
        for ((testName, test) in impl) {
            if (!test.isRunning) {
                continue
            }

            // This will inflate the layout, set the name, etc and then put it into our list visually.
            val testView = inflater.inflate(R.layout.view_debug_button, testList, false)
            setupABTestView(testView, testName, test)
            testList.addView(testView)
        }
    }

    /**
     * Each variant is offered only when its percent is above zero, but its value is fixed per
     * letter (Control 0, B 1, C 2, D 3), not its row position. For example, with Control 0.5, B 0
     * and C 0.5 the dialog shows two rows, and picking the second assigns value 2. The click
     * handler maps the row index back through arrayAdapter.getItem.
     */
    private fun setupABTestView(testView: View, testName: String, test: HardcodedABTests.ATest) {
        // Sets the test name and the click handler on the given button.
        var view = testView as Button
        view.text = testName
        view.setOnClickListener {
            // The goal here is to create a list of possible variants for this person.
            val arrayAdapter = ArrayAdapter<TestVariant>(requireContext(), android.R.layout.simple_list_item_1)

            // Control
            if (test.variantControlPercents > 0) {
                val controlText = testVariantRow("Control", test.variantControlPercents)
                arrayAdapter.add(TestVariant(controlText, 0))
            }

            // B
            if (test.variantBPercents > 0) {
                val bText = testVariantRow("B", test.variantBPercents)
                arrayAdapter.add(TestVariant(bText, 1))
            }

            // C
            if (test.variantCPercents > 0) {
                val cText = testVariantRow("C", test.variantCPercents)
                arrayAdapter.add(TestVariant(cText, 2))
            }

            // D
            if (test.variantDPercents > 0) {
                val dText = testVariantRow("D", test.variantDPercents)
                arrayAdapter.add(TestVariant(dText, 3))
            }

            // Build and show the dialog.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(testName)
            builder
                .setAdapter(arrayAdapter) { _, item ->
                    val value = arrayAdapter.getItem(item) ?: return@setAdapter
                    test.assign(value.value, true)
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

            builder.show()
        }
    }

    /**
     * percent is a fraction that is scaled to a whole-number percentage with the device locale.
     * For example, ("B", 0.25) gives "B (25%)", and 0.333 rounds to "33%".
     */
    private fun testVariantRow(variant: String, percent: Double): String {
        return String.format(Locale.getDefault(), "%s (%.0f%%)", variant, percent * 100)
    }

    /**
     * Fingerprint login is removed first, then the user model. Then every key in the default
     * shared preferences for the activeHours context is cleared, not just user keys. apply()
     * writes asynchronously, and the host activity is finished last.
     */
    private fun clearUserData() {
        FingerprintGeneralUtil.removeFingerprintLogin()
        activeHours.userModel.clear()
        PreferenceManager.getDefaultSharedPreferences(activeHours).edit().apply {
            clear()
            apply()
        }
        activity?.finish()
    }

    private fun configureTextForEnvironmentMode() {
        // Shows whatever activeHours.nativeEndpoint holds, including a custom value typed into the
        // text box.
        selectedEnvironmentText?.text = "Selected: ${activeHours.nativeEndpoint}"
    }

    private fun configureTextForEmpyrEnvironmentMode() {
        selectedEmpyrEnvironmentText?.text = "Selected: ${activeHours.empyrEndpointEnum}"
    }

    /**
     * Shows a loading fragment with an empty message, waits for the suspending activation call,
     * and dismisses the loading fragment once it returns. The response is not read.
     */
    private fun activateUser() = uiScope.launch {
        showSupportLoadingFragment("")
        nativeApi.makeActivationReady(
            userId = activeHours.userModel.userId,
            body = EmptyBodyNotAllowed("placeholder")
        )
        dismissSupportLoadingFragment()
    }

    /**
     * The label is updated to match the new state before the shared flag is written.
     */
    private fun toggleScreenSecurity() {
        val newScreenSecurityState = !debugSecurityProvider.debugSecureEnabled
        toggleScreenSecurity?.text = getScreenSecurityToggleText(newScreenSecurityState)
        debugSecurityProvider.debugSecureEnabled = newScreenSecurityState
    }

    /**
     * Returns early when detached, since the dialog needs a Context. The array is read again on
     * click so the index maps to the same resource entry. Index 0 sets an empty override, while
     * any other index sets that entry's text. The toast shows the chosen text either way.
     */
    private fun showCoreScenarioPicker() {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle("Pick core scenario")
            .setItems(R.array.core_flow_debug_scenarios) { _, index ->
                val arr = ctx.resources.getStringArray(R.array.core_flow_debug_scenarios)
                val selected = arr[index]
                // The first entry clears the override
                activeHours.setCoreScenarioDebugOverride(if (index == 0) "" else selected)
                showSafeToast(selected)
            }
            .create()
            .show()
    }

    /**
     * Lists enum names in declaration order. values()[index] maps a tap back to the same constant
     * because both arrays come from values() in the same order.
     */
    private fun showNativeApiHostPicker() {
        val ctx = context ?: return

        AlertDialog.Builder(ctx)
            .setTitle("Select NativeAPI Host")
            .setItems(ActiveHours.NativeEndpoints.values().map { it.name }.toTypedArray()) { _, index ->
                val selected = ActiveHours.NativeEndpoints.values()[index]
                activeHours.setNativeEndpoint(selected)
                configureTextForEnvironmentMode()
            }
            .create()
            .show()
    }

    /**
     * A safe cast makes this a no-op when the host activity is not an AbstractSupportActivity.
     */
    private fun startDetachedFragment(fragment: AbstractSupportFragment) {
        (this.activity as? AbstractSupportActivity)?.apply {
            replaceFragment_ToBackStack(fragment)
        }
    }

    private fun openSavingsActivity() {
        // Waits for both savings lookups in getSavingsUserDetails before starting SavingsActivity.
        // The activity opens even when a lookup fails, using the defaults.
        uiScope.launch {
            val (isAccountPrivate, tipJarData) = getSavingsUserDetails()

            startActivity(SavingsActivity.getStartIntent(requireActivity(), isAccountPrivate, tipJarData))
        }
    }

    /**
     * Makes two calls in sequence, settings then tip jars. Each failure is logged and leaves its
     * default (false or an empty string). A null isPrivateAccount also becomes false. A successful
     * tip jar list is turned into a string with ApiModule.serializer so it can travel in the
     * intent.
     */
    private suspend fun getSavingsUserDetails(): Pair<Boolean, String> {
        val userSettingsResponse = ApiModule.savingsApi.getSavingsUserSettings()

        var isAccountPrivate = false
        when (userSettingsResponse) {
            is ApiResponse.Success -> {
                isAccountPrivate = userSettingsResponse.data.savingsUserSettings.isPrivateAccount ?: false
            }

            is ApiResponse.Error -> {
                Timber.e(userSettingsResponse.error)
            }
        }

        val tipJarsResponse = ApiModule.savingsApi.getTipJars()
        var tipJarData = ""

        when (tipJarsResponse) {
            is ApiResponse.Success -> {
                val tipJars = tipJarsResponse.data
                tipJarData = ApiModule.serializer.serialize(tipJars)
            }
            is ApiResponse.Error -> {
                Timber.e(tipJarsResponse.error)
            }
        }

        return isAccountPrivate to tipJarData
    }

    /**
     * true yields the "Disable" label because the text names the action a tap performs, not the
     * current state.
     */
    private fun getScreenSecurityToggleText(enabled: Boolean) = when (enabled) {
        true -> "Disable Screen Security"
        else -> "Enable Screen Security"
    }
}
