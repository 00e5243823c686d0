/*
 * Enumerates the onboarding step kinds, each paired with the lowercase string value that
 * identifies it.
 */
package com.ralvorio.stepcontroller

enum class Steps(val value: String) {
    /**
     * Values do not always follow the entry name; for example ChooseRalvorioMethod maps to
     * choose_earning_method, so match on value rather than building it from the name.
     */
    CashOutMotivator("cashout_motivator"),
    BankConnection("bank_connection"),
    BankAccountSelection("bank_account_selection"),
    BankAccountVerification("bank_account_verification"),
    BankEligibility("bank_eligibility"),
    DebitCard("debit_card"),
    EmployerSelection("employer_selection"),
    EmployerSelectionIntro("employer_selection_intro"),
    ChooseRalvorioMethod("choose_earning_method"),
    NeobanksEducation("neobanks_education"),
    Kyc("kyc"),
    ReroutePaycheck("reroute_paycheck"),
    MaxReveal("max_reveal"),
    EarlyPayExplainer("earlypay_explainer"),
    EarlyPaySpeedSelector("earlypay_speed_selector"),
    DirectDepositAccount("direct_deposit_account"),
    EarlyPayAllSet("earlypay_all_set"),
    EarlyPayExplainerRalvorioPayroll("earlypay_explainer_ralvorio_payroll"),
    KYCRalvoRioPayroll("kyc_ralvorio_payroll"),
    DebitCardRalvoRioPayroll("debit_card_ralvorio_payroll"),
    ReroutePaycheckWithLsRalvorioPayroll("reroute_paycheck_with_ls_mandatory_ralvorio_payroll"),
    /**
     * This value names ralvorio payroll rather than early pay, despite the entry name.
     */
    BankEarlyPay("bank_ralvorio_payroll"),
    PayrollPaperCheckBankConnection("payroll_paper_check_bank_connection"),
    PayrollManualBankConnection("payroll_manual_bank_connection"),
    SavingsConsent("savings_consent"),
    SelectTipJar("select_tip_jar"),
    SetupTipJarAutoSave("setup_tip_jar_auto_save"),
    /**
     * Unlike SetupTipJarAutoSave, this value starts with auto_save instead of setup.
     */
    SetupTipJarConfirm("auto_save_tip_jar_conf"),
    SetupTipJarSuccess("tip_jar_success"),
    CreditMonitoringExplainer("creditmonitoring_explainer"),
    CreditMonitoringIdCheck("creditmonitoring_id_check"),
    CreditMonitoringAllSet("creditmonitoring_all_set"),
    /**
     * The value ends in enrollment, not the enroll of the entry name.
     */
    CreditMonitoringEnroll("creditmonitoring_enrollment"),
    LivePayExplainer("card_livepay_explainer"),
    RalvoRioCardDirectDepositExplainer("card_dd_explainer"),
    CardWaitlistBuffer("card_waitlist_buffer"),
    /**
     * Both CashOutLink motivator entries use cashoutabc in their values, while the progress
     * animations below spell it cash_out_link.
     */
    CashOutLinkMotivator("cashoutabc_motivator"),
    CashOutLinkMotivatorIntro("cashoutabc_motivator_intro"),
    RalvoRioCentralAccount("ralvorio_central_account"),
    RalvoRioCentralAccountPostAction("ralvorio_central_account_post_action"),
    NeobankDepositAllSet("neobank_deposit_account_all_set"),
    NeobankDepositAccountExplainer("neobank_deposit_account_explainer"),
    /**
     * All twelve progress animation values contain progress_animation, so an OnboardingStep with
     * one as its id passes isProgressAnimation; no value here contains refresh or
     * navigate_to_home.
     */
    ProgressAnimationCashOut1("progress_animation_cash_out_1"),
    ProgressAnimationCashOut2("progress_animation_cash_out_2"),
    ProgressAnimationCashOut3("progress_animation_cash_out_3"),
    ProgressAnimationEarlyPay1("progress_animation_early_pay_1"),
    ProgressAnimationEarlyPay2("progress_animation_early_pay_2"),
    ProgressAnimationEarlyPay3("progress_animation_early_pay_3"),
    ProgressAnimationCashOutLink1("progress_animation_cash_out_link_1"),
    ProgressAnimationCashOutLink2("progress_animation_cash_out_link_2"),
    ProgressAnimationCashOutLink3("progress_animation_cash_out_link_3"),
    ProgressAnimationRalvoRioCard1("progress_animation_ralvorio_card_1"),
    ProgressAnimationRalvoRioCard2("progress_animation_ralvorio_card_2"),
    ProgressAnimationRalvoRioCard3("progress_animation_ralvorio_card_3"),
    /**
     * The SavingsV2 values use savings_jars, and SavingsV2CreateNewJar's value names a rename
     * rather than a create.
     */
    SavingsV2Explainer("savings_jars_account"),
    SavingsV2TermsAndConditions("savings_jars_consent"),
    SavingsV2CreateNewJar("savings_jars_rename_jar");
}
