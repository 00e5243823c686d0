/*
 * Persists cash-out flow state as mutable properties: counters, flags, fee amounts in cents,
 * details of the last cash-out, and impressions of dialogs and explainers. Each property is a
 * delegate bound to the shared repository under a fixed string key with a default value, so every
 * read and write goes through that delegate to the store. The class adds no logic beyond these
 * bindings. The properties are independent, and no call order is required.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableDateSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref

class CashOutSharedPrefs(prefs: SharedPrefsRepository) {
    /**
     * This is the same object as the constructor's prefs, so delegates bound to either one share
     * one store.
     */
    val repository = prefs
    /**
     * Keys are matched literally, whatever their naming style. Changing any key string here leaves
     * values saved under the old key unreachable.
     */
    var activationCount by intSharedPref(repository, "com.landemex.NumActivations", 0)
    var tenureInDays by intSharedPref(repository, "key_tenure_in_days", 0)
    var oneClickCashOutDismissalCount by intSharedPref(repository, "oneClickCashOutDismissalCount", 0)
    var hasPreviousCashOut by booleanSharedPref(repository, "user_has_previous_cashout", false)
    var lsFeeFlowOption by stringSharedPref(repository, "chosenLsFeeFlowOption", defaultVal = "None")
    var isLsFeeCashoutFree by booleanSharedPref(repository, "isLsFeeCashoutFree", false)
    /**
     * This is the only flag in this class whose default is true.
     */
    var isGoodToGoEnabled by booleanSharedPref(repository, "isGoodToGoEnabled", true)
    var lastDebitCardStatus by stringSharedPref(repository, "lastDebitCardStatus", "")
    var lsFeeCentsActual by intSharedPref(repository, "lsFeeCentsActual", 0)
    var lsFeeCentsStandard by intSharedPref(repository, "lsFeeCentsStandard", 0)
    var lastCashoutInstanceId by NullableStringSharedPref(repository, "lastCashoutInstanceId", null)
    /**
     * Amount, tip and head count default to -1 rather than 0, so a recorded zero can be told apart
     * from the default.
     */
    var lastCashoutInstanceAmount by intSharedPref(repository, "lastCashoutInstanceAmount", -1)
    var lastCashoutInstanceTipAmount by intSharedPref(repository, "lastCashoutInstanceTipAmount", -1)
    var lastCashoutInstancePifHeadCount by intSharedPref(repository, "lastCashoutInstancePifHeadCount", -1)
    var lastCashoutTimeInMs by LongSharedPref(repository, "lastCashoutTimeInMs", -1)
    var hasSubmittedDebitCard by booleanSharedPref(repository, "hasSubmittedDebitCard", false)
    /**
     * The key says intro, not explainer, and several flags below also use keys that differ from
     * their property names. The key is what persists, so renaming the property is harmless but
     * renaming the key is not.
     */
    var hasSeenBEWAExplainerScreen by booleanSharedPref(repository, "hasSeenBEWAIntroScreen", false)
    var wasBewaDepositAccountAtExplainer by booleanSharedPref(repository, "wasBewaDepositAccountAtExplainer", false)
    var wasBewaDepositAccountCreated by booleanSharedPref(repository, "hasCreatedDepositAccount", false)
    var hasSeenWhyTipExplanation by booleanSharedPref(repository, "hasSeenWhyTipExplanation", false)
    var hasSeenHigherDailyMaxMessage by booleanSharedPref(repository, "hasSeenHigherDailyMaxMessage", false)
    var hasSeenHigherDailyMax150Message by booleanSharedPref(repository, "hasSeenHigherDailyMax150Message", false)
    var hasSeenHigherDailyMaxTakeoverV2 by booleanSharedPref(repository, "hasSeenHigherDailyMaxTakeoverV2", false)
    var lastCashoutIntentViewed by LongSharedPref(repository, "lastCashoutIntentViewed", -1)
    var tipSelected by LongSharedPref(repository, "tipSelected", -1)
    var hasSeenLsFeeExplainerBottomSheet by booleanSharedPref(repository, "hasViewedLSFeeIncreaseForLBATransfer", false)
    var currentNumberOfWhyTipImpressionsInInterval by intSharedPref(repository,"current_number_of_why_tip_impressions_in_interval", 0)
    /**
     * This nullable date defaults to null, unlike the impression counter above it, which starts at
     * 0.
     */
    var whyTipIntervalStartDate by NullableDateSharedPref(
                sharedPrefs = repository,
                key = "why_tip_interval_start_date",
                null
            )
    var finalizingYourCashOutDialogShown by booleanSharedPref(repository, "finalizing_your_cash_Out_dialog_shown", false)
    var nestTipDialDragSectionImpressions by intSharedPref(repository, "nest_tip_dial_drag_section_impressions", 0)
    /**
     * This is a nullable Boolean delegate with no default argument, so it can hold null as well as
     * true or false.
     */
    var nestTipDialEnrolledAsNewUser by NullableBooleanSharedPref(repository, "nest_tip_dial_enrolled_as_new_user")

    var pendingForVerificationDialogShownSnwbE28 by booleanSharedPref(prefs, "pending_for_verification_dialog_shown", false)

    var hasSeenCashoutPayrollValueProp by booleanSharedPref(repository, "has_seen_cashout_payroll_value_prop", false)

    var isRtpEnabled by booleanSharedPref(repository, "isRtpEnabled", false)

    var bashMigrationEnrollmentPending by NullableBooleanSharedPref(prefs, "key_bash_migration_enrollment_pending")
    var bashMigrationCheckboxChecked by NullableBooleanSharedPref(prefs, "key_bash_migration_checkbox_checked")

    companion object
}
