/*
 * Supplies the Early Pay explainer and onboarding copy, several disclosure texts, partner document
 * URLs, a fee amount, a Boolean flag and an account prefix as properties of EarlyPayConfigVars.
 * Every property is a delegated val built the same way: Configurable receives a literal written in
 * this class, a snake_case key string and ConfigurationSourceType.DynamicContent. The class keeps
 * no state of its own beyond those delegates, and no property reads another, so callers may read
 * them in any order. The long texts are raw strings, and all but earlyPayPayrollDisclosure pass
 * through trimMargin so the source can indent them behind a '|' margin.
 */
package com.ralvorio.configvars.earlypay

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Implements EarlyPayConfigVars purely through delegation. When renaming a property, keep its key
 * string as it is: the delegate is given the key, not the Kotlin name, and several keys here
 * already differ from their property names, for example leadBankAccountAgreementsUrl uses
 * lead_bank_agreement_url.
 */
class EarlyPayConfigVarsImpl : EarlyPayConfigVars {

  /**
   * trimMargin only strips lines whose first non-blank character is the '|' margin, so the first
   * line keeps its trailing space and the result is the two-line title "Get set up with " followed
   * by a newline and "Early Pay". Removing the line break in the source turns it into a one-line
   * title.
   */
  override val explainerPageTitle by Configurable(
    """Get set up with 
      |Early Pay""".trimMargin(),
    "early_pay_explainer_page_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Shares the early_pay_explainer_ key prefix with the page title, the step texts and the bottom
   * sheet texts that follow.
   */
  override val explainerPageSubtitle by Configurable(
    "",
    "early_pay_explainer_page_subtitle",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The three steps each pair a title and a description, with keys following
   * early_pay_explainer_step_<one|two|three>_title and _description. A new step needs both keys
   * added in the same pattern.
   */
  override val explainerStepOneTitle by Configurable(
    "Create your deposit account",
    "early_pay_explainer_step_one_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Read alongside explainerStepOneTitle; the two are separate keys, so each can change without
   * touching the other.
   */
  override val explainerStepOneDescription by Configurable(
    "So we can securely receive your paycheck",
    "early_pay_explainer_step_one_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Second step title, keyed early_pay_explainer_step_two_title.
   */
  override val explainerStepTwoTitle by Configurable(
    "Link your bank account",
    "early_pay_explainer_step_two_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Second step description, keyed early_pay_explainer_step_two_description, paired with the title
   * above.
   */
  override val explainerStepTwoDescription by Configurable(
    "Where you want your paycheck deposited",
    "early_pay_explainer_step_two_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Third step title; its description below carries the fee placeholder and the footnote mark.
   */
  override val explainerStepThreeTitle by Configurable(
    "Move your paycheck",
    "early_pay_explainer_step_three_title",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The braces around ep_fee are kept verbatim in this value, because nothing in this class
   * replaces the placeholder. Any new wording has to keep that exact token, and the trailing ¹,
   * for whatever fills it to still find it.
   */
  override val explainerStepThreeDescription by Configurable(
    "You’ll receive it in your bank account up to 2 days early for {ep_fee}¹",
    "early_pay_explainer_step_three_description",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Holds the same text as explainerHowItWorksBottomSheetTitle but has its own key, so editing one
   * value leaves the other unchanged.
   */
  override val explainerStepThreeClickableText by Configurable(
    "How it works",
    "early_pay_explainer_step_three_clickable_text",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The only numeric value here. Its default, 299, read as cents, matches the $2.99 fee written
   * into the disclosure texts below. Those texts spell the amount out literally instead of
   * deriving it from this value, so changing this number does not change them.
   */
  override val explainerEarlyPayFeeInCents by Configurable(
    299,
    "early_pay_explainer_fee_in_cents",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The key adds "screen" (early_pay_explainer_bottom_sheet_screen_title), so it does not follow
   * the property name word for word.
   */
  override val explainerHowItWorksBottomSheetTitle by Configurable(
    "How it works",
    "early_pay_explainer_bottom_sheet_screen_title",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The lone '|' line becomes an empty line after trimMargin. The result is two paragraphs,
   * "…rather than waiting for the funds to clear." and "This gives you early access…", separated
   * by a blank line.
   */
  override val explainerHowItWorksBottomSheetDescription by Configurable(
    """We offer Early Pay by sending your paycheck as soon as we get information from your employer rather than waiting for the funds to clear.
      |
      |This gives you early access to your paycheck once we see it coming, up to 2 days before it officially arrives.""".trimMargin(),
    "early_pay_explainer_bottom_sheet_description",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The key again carries "screen" (early_pay_explainer_disclosures_bottom_sheet_screen_title),
   * unlike the property name.
   */
  override val explainerViewDisclosuresBottomSheetTitle by Configurable(
    "Disclosures",
    "early_pay_explainer_disclosures_bottom_sheet_screen_title",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Its footnote ¹ is the one the step three
   * description points to.
   */
  override val explainerViewDisclosuresBottomSheetDescription by Configurable(
    """Acme is a financial technology company, not a bank. Banking services are provided by our bank partners on certain products other than Cash Out.
      |
      |¹ Early Pay is an optional feature that requires you to open a Deposit Account with Evolve Bank & Trust, Member FDIC and update your direct deposit routing with your employer. This Deposit Account will receive your paycheck and will redirect it to the bank account you link to your Acme account. Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period. Any remaining funds will be sent to your linked bank account. If you opt for Lightning Speed transfers, Evolve Bank & Trust will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, Evolve Bank & Trust will automatically transfer your paycheck to your linked bank account for free, by your regular payday. Early Pay is available to eligible Acme members in select states, and additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "early_pay_explainer_bottom_sheet_disclosures_description",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Label for the explainer's primary button, keyed early_pay_explainer_cta_title.
   */
  override val ctaTitle by Configurable(
    "Get started",
    "early_pay_explainer_cta_title",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This is paired with onboardingEarlyPayExplainerDisclosureLead. The two texts are identical
   * except for which bank partner the opening sentence names. Footnote ¹ covers Pay Period Max and
   * ² covers Early Pay. The key omits "onboarding" and ends in _evolve.
   */
  override val onboardingEarlyPayExplainerDisclosureEvolve by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Evolve Bank & Trust, member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Pay Period Max is subject to a $1,500 limit per pay period. The amount may vary based on your income and risk factors. Acme may adjust it at its discretion.
      |² Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |
      |a. Open a Deposit Account with one of our bank partners, Evolve Bank & Trust or Lead Bank, both member FDIC. Funds held in the Deposit Account are held with our partner banks, and are insured up to $250,000 in the event the bank partner fails and if specific deposit insurance requirements are met. Learn more here; and
      |b. Update your direct deposit routing with your employer. This Deposit Account will receive your paycheck and will redirect it to the bank account linked to your Acme account. Before transferring, Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period (the “Balances”). Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked external bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees. If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday. Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "early_pay_explainer_bottom_sheet_disclosures_evolve",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This is the counterpart of the text above, keyed with the _lead suffix. Every shared paragraph
   * exists twice, so an edit meant for both must be made in both literals.
   */
  override val onboardingEarlyPayExplainerDisclosureLead by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Lead Bank, member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Pay Period Max is subject to a $1,500 limit per pay period. The amount may vary based on your income and risk factors. Acme may adjust it at its discretion.
      |² Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |
      |a. Open a Deposit Account with one of our bank partners, Evolve Bank & Trust or Lead Bank, both member FDIC. Funds held in the Deposit Account are held with our partner banks, and are insured up to $250,000 in the event the bank partner fails and if specific deposit insurance requirements are met. Learn more here; and
      |b. Update your direct deposit routing with your employer. This Deposit Account will receive your paycheck and will redirect it to the bank account linked to your Acme account. Before transferring, Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period (the “Balances”). Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked external bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees. If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday. Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "early_pay_explainer_bottom_sheet_disclosures_lead",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The mpo_ variants number the Early Pay footnote ¹, have no Pay Period Max footnote and list
   * the requirements as 1. and 2. This one names a single partner, and its key is the _evolve key
   * above with an mpo_ prefix.
   */
  val mpoOnboardingEarlyPayExplainerDisclosureEvolve by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Evolve Bank & Trust, member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |
      |1. Open a Deposit Account with our bank partner, Evolve Bank & Trust, member FDIC (the FDIC provides deposit insurance to protect your money in the event of a bank failure. Learn more here); and
      |2. Update your direct deposit routing with your employer.
      |
      |This Deposit Account will receive your paycheck and will redirect it to the bank account linked to the Acme app. Before the funds are transferred to your linked bank account, a portion may be deducted to pay for any tips, Lightning Speed fees, or unpaid Cash Out amounts from your previous pay period. Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees.- If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday.  Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "mpo_early_pay_explainer_bottom_sheet_disclosures_evolve",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This text differs from mpoOnboardingEarlyPayExplainerDisclosureEvolve only where the bank
   * partner is named, in the opening sentence and in step 1. Its key takes the _lead suffix.
   */
  override val mpoOnboardingEarlyPayExplainerDisclosureLead by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Lead Bank, member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |
      |1. Open a Deposit Account with our bank partner, Lead Bank, member FDIC (the FDIC provides deposit insurance to protect your money in the event of a bank failure. Learn more here); and
      |2. Update your direct deposit routing with your employer.
      |
      |This Deposit Account will receive your paycheck and will redirect it to the bank account linked to the Acme app. Before the funds are transferred to your linked bank account, a portion may be deducted to pay for any tips, Lightning Speed fees, or unpaid Cash Out amounts from your previous pay period. Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees.- If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday.  Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "mpo_early_pay_explainer_bottom_sheet_disclosures_lead",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The _ga variant of the mpo Lead text. Its step 1 adds the deposit insurance wording, a blank
   * line separates the two steps, and "Balances" is in straight double quotes instead of curly
   * ones.
   */
  override val mpoOnboardingEarlyPayExplainerDisclosureLeadGA by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Lead Bank, member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |
      |1. Open a Deposit Account with our bank partner, Lead Bank, member FDIC. Funds held in the Deposit Account are held with our partner bank, and are insured up to $250,000 in the event the bank partner fails and if specific deposit insurance requirements are met. Learn more here; and
      |
      |2. Update your direct deposit routing with your employer.
      |
      |This Deposit Account will receive your paycheck and will redirect it to the bank account linked to your Acme account. Before transferring, Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period (the "Balances"). Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked external bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees. If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday. Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.""".trimMargin(),
    "mpo_early_pay_explainer_bottom_sheet_disclosures_lead_ga",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This text has three footnotes: ¹ for Early Pay, ² for the "Faster than your bank" comparison
   * and fee waiver, and ³ for Pay Period Max. Its Pay Period Max figure is $1,000, while the
   * onboarding texts state $1,500. Each literal stands alone, so the figures only change where
   * they are edited. Its key ends in split_funnel_v2_android.
   */
  override val earlyPayValuePropV2Disclosure by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Evolve Bank & Trust or Lead Bank, both member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.
      |
      |¹ Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must:
      |a. Open a Deposit Account with one of our bank partners, Evolve Bank & Trust or Lead Bank, both member FDIC. Funds held in the Deposit Account are held with our partner banks, and are insured up to $250,000 in the event the bank partner fails and if specific deposit insurance requirements are met. Learn more here; and
      |
      |b. Update your direct deposit routing with your employer. This Deposit Account will receive your paycheck and will redirect it to the bank account linked to your Acme account. Before transferring, Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period (the “Balances”). Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked external bank account, as allowed in the Transfer Out Payment Authorization.
      |
      |Fees. If you opt for Lightning Speed transfers, our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday. If you do not opt for Lightning Speed transfers, our bank partner will automatically transfer your paycheck to your linked bank account for free, by your regular payday. Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.
      |
      |² ”Faster than your bank” is based on a comparison between when your direct deposit arrives in your linked bank account with Early Pay and when it would typically be available in your linked bank account. We determine this using your historical direct deposit data or, if not available, aggregated deposit timing from customers with the same bank and/or employer. To keep this information accurate, it is refreshed whenever you change your linked bank account or when your employer or pay schedule changes. Because deposit timing at other banks may vary, we use averages to estimate when your deposit would normally be available. If we’re not faster than that estimate, we automatically waive the $2.99 Lightning Speed fee. If you believe we got it wrong, contact support and we’ll review your situation.
      |
      |³ Pay Period Max is subject to a $1,000 limit per pay period. The amount may vary based on your income and risk factors. Acme may adjust it at its discretion.""".trimMargin(),
    "early_pay_explainer_bottom_sheet_general_disclosures_for_split_funnel_v2_android",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The only Boolean here, false by default. Nothing in this class reads it, so choosing between
   * the Evolve and Lead texts is left to whoever reads this flag.
   */
  override val earlyPayLeadBankEnabled by Configurable(
    false,
    "early_pay_lead_bank_enabled",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The key says privacy_policy while the property name says PrivacyAndTerms; the key is what the
   * delegate receives.
   */
  override val leadBankPrivacyAndTermsUrl by Configurable(
    "https://www.lead.bank/privacy-and-terms",
    "lead_bank_privacy_policy_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This is the one Lead bank URL whose key matches its property name.
   */
  override val leadBankElectronicCommunicationConsentUrl by Configurable(
    "https://www.app.example/lead-bank/electronic-communication-consent",
    "lead_bank_electronic_communication_consent_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The key is lead_bank_agreement_url, singular and without "account".
   */
  override val leadBankAccountAgreementsUrl by Configurable(
    "https://www.app.example/lead-bank/account-agreements",
    "lead_bank_agreement_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The key names the document an EFT preauthorization (lead_bank_eft_preauthorization_url), not a
   * funds transfer authorization.
   */
  override val leadBankFundsTransferAuthorizationUrl by Configurable(
    "https://www.app.example/lead-bank/funds-transfer-authorization",
    "lead_bank_eft_preauthorization_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Unlike the other long texts, this one is not passed through trimMargin, so every line after
   * the first keeps its leading space exactly as written. For example, the second paragraph starts
   * with " ¹Early Pay". Its Fees paragraph has no opt-in condition, and footnote ² repeats the
   * comparison text from earlyPayValuePropV2Disclosure.
   */
  override val earlyPayPayrollDisclosure by Configurable(
    """Acme is a financial technology company not a bank. Banking Services are provided by Evolve Bank & Trust or Lead Bank, both member FDIC. The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.

¹Early Pay is an optional feature that allows you to access your paycheck up to two days early. To use Early Pay, you must open a Deposit Account with one of our bank partners, Evolve Bank & Trust or Lead Bank, both member FDIC. Funds held in the Deposit Account are held with our partner banks, and are insured up to $250,000 in the event the bank partner fails and if specific deposit insurance requirements are met. Learn more here. This Deposit Account will receive your paycheck and will redirect it to the bank account linked to your Acme account. Before transferring, Acme will set aside the necessary funds from your paycheck to cover any tips, Lightning Speed fees, and Cash-Out balances from the previous pay period (the "Balances"). Any remaining funds will be transferred to your linked bank account. If your paycheck does not fully cover the Balances, Acme may debit the remaining amount from your linked external bank account, as allowed in the Transfer Out Payment Authorization.

Fees. Our bank partner will charge you a $2.99 fee to transfer your paycheck to your linked bank account on the same day your employer processes payroll, which may be up to 2 days before your scheduled payday.  Early Pay is available to eligible Acme members in select states. Additional restrictions may apply. For more information, please refer to our FAQ.

²"Faster than your bank" is based on a comparison between when your direct deposit arrives in your linked bank account with Early Pay and when it would typically be available in your linked bank account. We determine this using your historical direct deposit data or, if not available, aggregated deposit timing from customers with the same bank and/or employer. To keep this information accurate, it is refreshed whenever you change your linked bank account or when your employer or pay schedule changes. Because deposit timing at other banks may vary, we use averages to estimate when your deposit would normally be available. If we're not faster than that estimate, we automatically waive the $2.99 Lightning Speed fee. If you believe we got it wrong, contact support and we'll review your situation.""",
    "early_pay_payroll_disclosure",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The default is a URL pointing at an .mp4 video file, delivered through the same DynamicContent
   * source as the text copy.
   */
  val valuePropVideoUrl by Configurable(
    "https://cdn.app.example/content/mobile/early-pay/early_pay_value_prop_video.mp4",
    "early_pay_value_prop_video_url",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This value is an identifier prefix in URN form, not display text, even though it comes through
   * the same DynamicContent source as the copy. It has no trailing separator.
   */
  override val earlyPayPayrollVirtualAccountPrefix by Configurable(
    "urn:svc-virtual-accounts",
    "early_pay_payroll_virtual_account_prefix",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Label for the carousel's secondary action, keyed early_pay_carousel_secondary_label, separate
   * from ctaTitle.
   */
  override val carouselSecondaryLabel by Configurable(
    "Not now",
    "early_pay_carousel_secondary_label",
    ConfigurationSourceType.DynamicContent
  )
}
