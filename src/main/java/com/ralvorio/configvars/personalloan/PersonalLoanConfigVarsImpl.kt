/*
 * Provides the personal loan marketplace settings: an on/off flag, a listing ID, partner legal
 * links, and the landing page and promo card texts. Every property is a Configurable delegate that
 * pairs a default with a marketplace_personal_loan_ key read from dynamic content. Only the
 * benefits list carries a TypeToken, because it is the only value that is not a String or Boolean.
 * The benefit footnote markers and the NMLS number are repeated across several defaults, so remote
 * edits to one text do not update the others.
 */
package com.ralvorio.configvars.personalloan

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class PersonalLoanConfigVarsImpl : PersonalLoanConfigVars {
    /**
     * With a declared default of false, the feature stays off unless dynamic content supplies
     * true.
     */
    override val isEnabled: Boolean by Configurable(
        false,
        "marketplace_personal_loan_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    override val listingId: String by Configurable(
        "personal-loan-LSs8VT",
        "marketplace_personal_loan_listing_id",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanPrivacyPolicyUrl: String by Configurable(
        "https://www.quinstreet.com/privacy-notice/",
        "marketplace_personal_loan_privacy_policy_url",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanTermsOfServiceUrl: String by Configurable(
        "https://www.quinstreet.com/terms-of-use/",
        "marketplace_personal_loan_terms_of_service_url",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanNmlsUrl: String by Configurable(
        "https://www.paycrest.example/NMLS",
        "marketplace_personal_loan_nmls_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The default repeats the NMLS number that also appears in the landing legal text, so changing
     * one of them remotely leaves the other unchanged.
     */
    override val marketplacePersonalLoanNmlsLinkText: String by Configurable(
        "NMLS #2567882",
        "marketplace_personal_loan_nmls_link_text",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * This property has no override, so it does not implement a PersonalLoanConfigVars member and
     * is reachable only through this concrete class.
     */
    val marketplacePersonalLoanExternalUrl: String by Configurable(
        "",
        "marketplace_personal_loan_external_url",
        ConfigurationSourceType.DynamicContent,
    )

    // Landing page content
    override val marketplacePersonalLoanLandingTitle: String by Configurable(
        "Get personalized loan offers",
        "marketplace_personal_loan_landing_title",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanLandingDesc: String by Configurable(
        "We've partnered with AmONE to help you find personalized loans.",
        "marketplace_personal_loan_landing_description",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Gson's TypeToken keeps the List<String> element type that erasure would otherwise lose, so
     * the configured value can be parsed as a list of strings. The superscript markers in these
     * defaults match the footnotes in the legal text below.
     */
    override val marketplacePersonalLoanLandingBenefits: List<String> by Configurable(
        listOf(
                "Rates starting at 6.49% APR¹",
                "Loan amounts from $2,000 - $100,000²",
                "Check with no credit impact³ ",
            ),
        "marketplace_personal_loan_landing_benefits",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type,
    )

    /**
     * The superscripts one, two and three tie the footnotes to the benefit items in order, and the
     * \n and \n\n sequences split the text into paragraphs.
     */
    override val marketplacePersonalLoanLandingLegal: String by Configurable(
        "¹\u0313²APR, loan amounts, and terms depend on credit approval and lender eligibility. " +
                "Not all applicants qualify.\n" +
                "³AmONE uses a soft credit check for pre-qualification. AmONE may then display available loan offers " +
                "from third-party lenders. Applying with a lender may trigger a hard inquiry that can affect your " +
                "credit score.\n\n" +
                "Referral services licensed under Paycrest Services LLC (NMLS #2567882) where applicable.",
        "marketplace_personal_loan_landing_legal",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanLandingContinueCta: String by Configurable(
        "Get Started",
        "marketplace_personal_loan_landing_continue_cta",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The line breaks are embedded in the text itself, so the displayed wrapping follows these \n
     * positions.
     */
    override val marketplacePersonalLoanLandingModalDesc: String by Configurable(
        "By clicking Continue, you agree to be transferred to\n" +
                "an experience powered by AmOne.com, where AmOne’s\n" +
                "Privacy Policy and Terms of Service will apply.",
        "marketplace_personal_loan_landing_modal_description",
        ConfigurationSourceType.DynamicContent,
    )

    // Promo card content
    override val marketplacePersonalLoanPromoCardTitle: String by Configurable(
        "Get personalized partner loan offers",
        "marketplace_personal_loan_promo_card_title",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * In Kotlin, a $ followed by a digit does not start a string template, so $100,000 stays
     * literal. A $ before a letter or a brace would be interpolated instead.
     */
    override val marketplacePersonalLoanPromoCardDescription: String by Configurable(
        "Up to $100,000. \n" +
                "Subject to eligibility.",
        "marketplace_personal_loan_promo_card_description",
        ConfigurationSourceType.DynamicContent,
    )

    override val marketplacePersonalLoanPromoCardCta: String by Configurable(
        "Learn More",
        "marketplace_personal_loan_promo_card_cta",
        ConfigurationSourceType.DynamicContent,
    )
}
