/*
 * Backs a debug menu whose controls come from the injected data container and publishes them as a
 * screen state. On creation it copies each toggle's current debug value into the container's
 * toggle controls, then publishes the first state. Each setter handles one kind of control in the
 * same order: it stores the raw value in the container, republishes the state from the container's
 * elements, and then writes the value into the matching debug override, held either on an injected
 * config or on a type reached by name. The companion object adds static helpers: a Compose
 * value-prop screen, a bottom-navigation tab helper and a zip-code length check.
 */
package com.landemex.debug

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import android.content.Intent
import android.view.Menu
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.debug.data.DebugMenuDataContainer
import com.landemex.debug.data.Dropdowns
import com.landemex.debug.data.Fields
import com.landemex.debug.data.Toggles
import com.landemex.ui.activities.ActHome
import com.ralvorio.bankconnection.bankexplainV2.debug.BankExplainDebugData
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel_Factory
import com.ralvorio.configvars.alternativebusinessconstruct.AbcDebugConfig
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigModel
import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig
import com.ralvorio.configvars.nongpsearnings.NonGpsDebugConfig
import com.ralvorio.configvars.recurringbills.RecurringBillsDebugConfig
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.debug.AuthenticationDebugConfig
import com.ralvorio.data.authentication.usecases.logout.LogoutUseCase
import com.ralvorio.data.home.DebugOverrideHomeState
import com.ralvorio.data.onboarding.debug.ActE06OnboardingFromScreenDebug
import com.ralvorio.data.savingsv2.repo.SavingsJarRepoImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.data.DebugLiveEarningProvider
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDebugOverride
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDebugOverride
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastType
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.colors.WaitlistTileColors
import com.ralvorio.network.aaa.model.RequestPasswordResetError
import com.ralvorio.notificationcenter.home.DebugNotificationsProvider
import com.ralvorio.onboarding.debug.DebugOnboardingProvider
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropUIState
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.webview.models.WebViewDebugSettingsProvider
import com.ralvorio.workinfo.debug.WorkInfoDebugConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The four configs and services taken here are instance dependencies, while setToggle and
 * isToggleChecked reach many other overrides through their type names, so those values are shared
 * by every instance.
 */
class DebugViewModel(
    private val debugDataSource: DebugMenuDataContainer,
    private val multiProductDebugConfig: MultiProductDebugConfig,
    private val abcDebugConfig: AbcDebugConfig,
    private val authenticationDebugConfig: AuthenticationDebugConfig,
    private val cashoutPayrollDebugConfig: CashoutPayrollDebugConfig,
    private val logoutUseCase: LogoutUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val appEventRepo: AppEventRepository,
) : ViewModel() {
    /**
     * The state starts as null. The setters publish through ?.copy, which would skip publishing
     * while this is null, but init fills it before any caller can reach a setter.
     */
    private val _state = MutableStateFlow<DebugScreenState?>(null)
    /**
     * Collectors see only non-null states, so their first value is the one published at the end of
     * init.
     */
    val state = _state.filterNotNull()

    /**
     * Only Toggle controls are changed here; dropdowns and fields keep whatever the container
     * already holds. isChecked is assigned on the container's own element objects, so the
     * container itself is changed.
     */
    init {
        // Seed every toggle with its current debug value before publishing the first state.
        debugDataSource.elements.forEach { (_, elements) ->
            elements.forEach {
                when (it) {
                    is DebugControl.Toggle -> it.isChecked = isToggleChecked(it.label)
                    else -> Unit
                }
            }
        }
        // The state wraps the container's element collection, so it shows the toggle values that
        // were just written into it.
        _state.value = DebugScreenState(debugDataSource.elements)
    }

    /**
     * Matching is by label string, not by enum entry, so a toggle's label must equal the label of
     * one of these Toggles entries to be seeded. Any label not listed returns false. For example,
     * LIVE_EARNING_ENABLED always starts unchecked, whatever DebugLiveEarningProvider currently
     * holds.
     */
    private fun isToggleChecked(label: String): Boolean {
        return when (label) {
            Toggles.SKIP_TRUSTED_BYPASS.label -> {
                authenticationDebugConfig.prefs.skipTrustedBypass
            }
            Toggles.ACT_E06_ENROLLED_VALUE_ENABLED.label -> {
                ActE06OnboardingFromScreenDebug.isEnrolled
            }
            Toggles.ACT_E06_OVERRIDE_ENROLLMENT_ON_SIGN_UP.label -> {
                ActE06OnboardingFromScreenDebug.overrideEnrollment
            }
            // Comparing with == true turns a null value into unchecked instead of letting it
            // through.
            Toggles.ABC_FEATURE_ENABLED.label -> abcDebugConfig.isEnabled == true
            Toggles.ABC_FORCE_ENROLLED.label -> AbcDebugConfig.forceEnrolled == true
            Toggles.RALVORIO_PAYROLL_ENABLED.label -> RalvoRioPayrollConfigModel.debugForceEnabledRalvoRioPayroll
            else -> false
        }
    }

    /**
     * The flow is cold, so logout runs only when a collector subscribes, and once more for each
     * collection. It emits exactly one value: the end-session intent, or null when getOrNull
     * yields nothing or the returned value carries no intent.
     */
    fun logoutUser(): Flow<Intent?> = flow {
        val result = logoutUseCase.invoke()
        val endSessionIntent = result.getOrNull()?.endSessionIntent
        emit(endSessionIntent)
    }

    /**
     * The order matters. The container is updated first so that the republished state reads the
     * new value, and the override side effect comes last.
     */
    fun setDropdown(dropdowns: Dropdowns, value: String) {
        debugDataSource.updateDropdown(dropdowns, value)
        // The copy passes the container's elements as the first constructor argument.
        // MutableStateFlow emits only when the new value differs from the current one by equals.
        _state.value =
            _state.value?.copy(
                debugDataSource.elements
            )

        when (dropdowns) {
            Dropdowns.DEBUG_SCENARIO -> {
                // "---" stands for no scenario. Choosing "---" sets shouldOverride to false and
                // passes an empty string as the home state. Any other value turns the override on
                // and passes the value through unchanged.
                DebugOverrideHomeState.shouldOverride = value != "---"
                DebugOverrideHomeState.setHomeState(value.takeIf { it != "---" } ?: "")
            }
            Dropdowns.MULTI_PRODUCT_ENABLED -> {
                // The value maps to three states: "Enable" gives true, "Disable" gives false, and
                // any other text gives null.
                multiProductDebugConfig.isEnabled = when (value) {
                    "Enable" -> true
                    "Disable" -> false
                    else -> null
                }
            }
            Dropdowns.CASHOUT_PAYROLL_STATE -> {
                // "Unset" is stored as null. Every other choice is stored as its own text.
                cashoutPayrollDebugConfig._overrideStateName = value.takeIf { it != "Unset" }
            }
        }
    }

    /**
     * The container keeps the raw text, but the provider gets a parsed value, with a fixed default
     * when parsing fails. For example, typing "abc" into ALREADYEARNEDINCENTS shows "abc" in the
     * field while the provider holds 10000. Typing "250" stores 250.
     */
    fun setField(fields: Fields, value: String) {
        debugDataSource.updateField(fields, value)
        _state.value = _state.value?.copy(debugDataSource.elements)

        when (fields) {
            Fields.ALREADYEARNEDINCENTS -> DebugLiveEarningProvider.alreadyEarnedEarningsInCents = value.toLongOrNull() ?: 10000L
            // An empty or non-numeric entry gives 72000 cents.
            Fields.TOBEEARNEDEARNINGSINCENTS -> DebugLiveEarningProvider.toBeEarnedEarningsInCents = value.toLongOrNull() ?: 72000L
            // The start and end times are passed as raw strings with no parsing or validation.
            Fields.START_TIME -> DebugLiveEarningProvider.tickStartTime = value
            Fields.END_TIME -> DebugLiveEarningProvider.tickStopTime = value
            // The duration and interval parse as Double, so "2" becomes 2.0. Unparseable input
            // falls back to 1.5 and 2.5.
            Fields.ANIMATION_DURATION -> DebugLiveEarningProvider.animationDuration = value.toDoubleOrNull() ?: 1.5
            Fields.ANIMATION_INTERVAL -> DebugLiveEarningProvider.animationInterval = value.toDoubleOrNull() ?: 2.5
            // The precision falls back to 2 when the text is not a whole number, for example
            // "2.5".
            Fields.PRECISION -> DebugLiveEarningProvider.precision = value.toIntOrNull() ?: 2
        }
    }

    /**
     * As in the other setters, the container and state are updated before the matching override is
     * written.
     */
    fun setToggle(toggles: Toggles, isChecked: Boolean) {
        debugDataSource.updateToggle(toggles, isChecked)
        _state.value = _state.value?.copy(debugDataSource.elements)

        when (toggles) {
            Toggles.LIVE_EARNING_ENABLED -> DebugLiveEarningProvider.isLiveEarningEnabled = isChecked
            Toggles.FINTECH_ANIMATION_ENABLED -> DebugLiveEarningProvider.isFintechAnimationEnabled = isChecked
            // Each lightning-speed toast toggle passes its own toast type to the same override,
            // together with the checked flag.
            Toggles.TOAST_VERIFIED_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.Verified, isChecked)
            Toggles.TOAST_VERIFICATION_FAILED_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.VerificationFailed, isChecked)
            Toggles.TOAST_NO_CARD_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.NoCard, isChecked)
            Toggles.TOAST_EXPIRED_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.Expired, isChecked)
            Toggles.TOAST_DE_VERIFIED_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.DeVerified, isChecked)
            Toggles.TOAST_DELETED_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.Deleted, isChecked)
            Toggles.TOAST_NONE_LS -> LightningSpeedAlertToastDebugOverride.setToast(LightningSpeedAlertToastType.None, isChecked)
            // Each bank-connection toast toggle maps to one BankConnectionAlertToastType and is
            // handed to setToast in the same way as the lightning-speed toggles.
            Toggles.TOAST_MISSING_ACCOUNT -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.MissingAccountOrRoutingNumber,
                isChecked,
            )
            Toggles.TOAST_REQUIRES_MFA -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.RequiresMfaReset,
                isChecked,
            )
            Toggles.TOAST_CONNECTION_DELETED -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.ConnectionDeleted,
                isChecked,
            )
            Toggles.TOAST_REQUIRES_USER_INTERACTION -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.RequiresUserInteraction,
                isChecked
            )
            Toggles.TOAST_INVALID_LOGIN_CREDS -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.InvalidLoginCredentials,
                isChecked
            )
            Toggles.TOAST_INCOMPLETE_LOGIN_CREDS -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.IncompleteLoginCredentials,
                isChecked
            )
            Toggles.TOAST_BANK_CONNECTION_RESTORED -> BankConnectionAlertToastDebugOverride.setToast(
                BankConnectionAlertToastType.BankConnectionRestored,
                isChecked
            )
            Toggles.CREDIT_CARD_STATEMENT_NOTIFICATION -> DebugNotificationsProvider.isCreditCardStatementNotificationEnabled = isChecked
            Toggles.FORCE_WEBVIEW_EMPLOYER_SELECTION ->
                DebugOnboardingProvider.forceEmployeeSelectionWebView = isChecked
            Toggles.IGNORE_WEBVIEW_RESTRICTIONS -> WebViewDebugSettingsProvider.ignoreRestrictions = isChecked
            Toggles.RECURRING_BILLS_ENABLED -> RecurringBillsDebugConfig.isEnabled = isChecked
            Toggles.NON_GPS_EXPERIMENT_ENABLED -> NonGpsDebugConfig.isEnabled = isChecked
            // This writes through a setter on the same prefs object whose skipTrustedBypass
            // property isToggleChecked reads back at startup.
            Toggles.SKIP_TRUSTED_BYPASS -> authenticationDebugConfig.prefs.setSkipTrustedBypass(isChecked)
            Toggles.ACT_E06_OVERRIDE_ENROLLMENT_ON_SIGN_UP ->
                ActE06OnboardingFromScreenDebug.overrideEnrollment = isChecked
            // This writes to two places: the debug object that isToggleChecked reads, and
            // onboardingSharedPrefs.
            Toggles.ACT_E06_ENROLLED_VALUE_ENABLED -> {
                ActE06OnboardingFromScreenDebug.isEnrolled = isChecked
                onboardingSharedPrefs.setEnrolledInActE06(isChecked)
            }
            Toggles.ACT_E27_ENTER_WORK_ADDRESS_V2 -> WorkInfoDebugConfig.isEnterWorkAddressKSEnabled = isChecked
            // The feature flag lives on the injected instance, while forceEnrolled on the next
            // line is set on the type itself. This matches how isToggleChecked reads each of them.
            Toggles.ABC_FEATURE_ENABLED -> abcDebugConfig.isEnabled = isChecked
            Toggles.ABC_FORCE_ENROLLED -> AbcDebugConfig.forceEnrolled = isChecked
            Toggles.BANK_EXPLAINER -> BankExplainDebugData.isV3Enabled = isChecked
            Toggles.RALVORIO_PAYROLL_ENABLED -> RalvoRioPayrollConfigModel.debugForceEnabledRalvoRioPayroll = isChecked
        }
    }

    companion object {
        /**
         * Sets the status bar to the green accent background with dark icons, and builds the close
         * button, description, steps and call to action. It then passes them all to a single
         * layout container.
         */
        @JvmStatic
        @Composable
        fun RecurringBillsValuePropView(
            uiState: RecurringBillsValuePropUIState,
            onCtaClick: () -> Unit,
            onCloseTapped: () -> Unit,
        ) {
            val backgroundColor = DS.colors.background.accent.green
            // The color is read during composition and passed to the status-bar effect, so the
            // status bar matches the screen background.
            NpsFeedbackSurveyAlertToastProvider.StatusBarColorEffect(backgroundColor.value(), darkIcons = true)

            // The close button, description and steps are built as composable lambdas rather than
            // being composed here. LayoutContainer decides where they are placed.
            val iconCloseButton: @Composable () -> Unit = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.XL,
                            context = Context.Standalone,
                            icon = DSIcons.General.XClose,
                        )
                    ),
                    DSIconButton.State(),
                    onClick = onCloseTapped
                )
            }

            // The bottom padding uses the medium vertical spacing, which separates the description
            // from the steps below it.
            val descriptionContent: @Composable () -> Unit = {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = stringData(uiState.description),
                    ),
                    modifier = Modifier.padding(bottom = DS.spacing.y.medium)
                )
            }

            val stepsContent: @Composable () -> Unit = {
                RequestPasswordResetError.ListItems(uiState.stepTexts)
            }

            // This is a button description passed as a value, not a composable, so nothing is
            // drawn until LayoutContainer uses it.
            val ctaButton = DSButtonGroup.Button(
                DSButton.Properties(
                    stringData(uiState.ctaText),
                    DSButton.Size.Large,
                ),
                DSButton.State(),
                onClick = { onCtaClick() }
            )

            // The arguments are positional, so their order must match LayoutContainer's parameter
            // list.
            SavingsJarRepoImpl.LayoutContainer(
                backgroundColor,
                CardTermsAndConditionsViewModel_Factory.ic_calendar_money,
                iconCloseButton,
                uiState.title,
                uiState.subtitle,
                descriptionContent,
                stepsContent,
                ctaButton
            )
        }

        @JvmStatic
        fun addOrShowActivity(home: ActHome, index: Int) {
            val item = home.bottomNavigation
                ?.menu
                ?.findItem(R.id.navigation_activity)
            if (item == null) {
                home.bottomNavigation
                    ?.menu
                    ?.add(Menu.NONE, R.id.navigation_activity, index, home.getString(R.string.activity_tab))
                    ?.setIcon(R.drawable.ic_activity)
            } else {
                home.bottomNavigation
                    ?.menu
                    ?.findItem(R.id.navigation_activity)
                    ?.setVisible(true)
            }
        }

        @JvmStatic
        fun isValidZipCode(zipCode: String?): Boolean {
            // Only the length is checked, and a null input gives false. For example, "12345" and
            // "1234a" pass, while "1234" and "123456" fail.
            return zipCode?.length == 5
        }
    }
}
