/*
 * Lists the kinds of home cards, and each kind carries a readable cardName label. The labels are
 * not unique and often differ from the constant names. Code that must tell cards apart should
 * therefore compare the enum constants, not cardName.
 */
package com.ralvorio.home.data.base

/**
 * cardName is free text with no uniqueness check. For example, PERSONAL_LOAN_PROMO_CARD carries a
 * label unrelated to its name, so a constant cannot be rebuilt from its label.
 */
enum class CardType(val cardName: String) {
    INCENTIVIZED_REFERRER_REWARD_ELIGIBLE("Incentivized Referrer Reward Eligible"),
    INCENTIVIZED_REFERRED_REWARD_ELIGIBLE("Incentivized Referred Reward Eligible"),
    /**
     * Has the same cardName as INCENTIVIZED_REFERRAL_REWARD_GRANTED, so a lookup by cardName
     * cannot tell these two apart.
     */
    INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING("Incentivized Referral Reward"),
    INCENTIVIZED_REFERRAL_REWARD_GRANTED("Incentivized Referral Reward"),
    INCENTIVIZED_REFERRAL_INTRO("Incentivized Referral Intro"),
    CREDIT_MONITORING_PROMO_CARD("Credit Monitoring"),
    FINANCIAL_IMPACT_PROMO_CARD("Financial Impact Tiles"),
    GO_PASS_PROMO_CARD("Go Pass Subscription"),
    BASH_ENROLL_PROMO_CARD("Bash Enrollment Promo Card"),
    DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP("Direct Deposit Upgrade Promo Card Value Prop"),
    DD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED("Direct Deposit Upgrade Promo Card KYC Passed"),
    DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD("Direct Deposit Downgrade Explainer Promo Card"),
    DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD("Early Pay Upgrade Incentive Promo Card"),
    DD_ACCOUNT_INCENTIVE_PROMO_CARD("Early Pay Incentive Promo Card"),
    EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP("Continuous Pay Enrollment Promo Card Value Prop"),
    AUTOPAY_PROMO_CARD("Autopay Promo Card"),
    AUTOPAY_CARD_FEES_PROMO_CARD("Autopay Card Fees Promo Card"),
    CAR_INSURANCE_PROMO_CARD("Car Insurance Promo Card"),
    GPS_EARNINGS_PROMO_CARD("GPS Earnings Promo Card"),
    QUORUM_IN_APP_CAMPAIGN_PROMO_CARD("Quorum experience"),
    RECURRING_BILLS_PROMO_CARD("Recurring Bills Promo"),
    CASHOUT_PROMO_CARD("Cash Out"),
    PRIVONOR_PROMO_CARD("Privonor Promo Card"),
    PERSONAL_LOAN_PROMO_CARD("AmOne Offer"),
    RECURRING_TRANSFER_OUT_PROMO_CARD("Recurring Transfer Out Promo Card"),
    /**
     * Has the same cardName as CASHBACK_REWARDS_ENROLLED_PROMO_CARD; a find by cardName would
     * return this entry first.
     */
    CASHBACK_REWARDS_PROMO_CARD("Upside Offer"),
    CASHBACK_REWARDS_ENROLLED_PROMO_CARD("Upside Offer"),
    AFFORDABLE_BENEFITS_PROMO_CARD("Avibra Offer"),
    PREVI_MOBILE_PROMO_CARD("Previ Offer"),
    SAVINGS_V2("Savings V2"),
    LAYOFF_PROTECTION_PROMO_CARD("Layoff Protection Insurance"),
    SOCIAL_IMPACT_PROMO_CARD("Social Impact Tiles"),
    LIVE_PAY_WAITLIST_PROMO_CARD("RalvoRio Card Waitlist Promo Card"),
}
