package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.CreditMonitoringPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A home card payload's templateName, with the HomeCardModel type its payload deserializes to.
 */
enum class Template(val templateName: String, val type: Type) {
    TEMPLATE_1("home-card-template1", Template1().type),
    TEMPLATE_2("home-card-template2", Template2().type),
    TEMPLATE_3("home-card-template3", Template3().type),
    TEMPLATE_4("home-card-template4", Template4().type),
    TEMPLATE_5("home-card-template5", Template5().type),
    TEMPLATE_6("home-card-template6", Template6().type),
    TEMPLATE_7("home-card-template7", Template7().type),
    TEMPLATE_CREDIT_MONITORING(
        "credit-monitoring-template",
        object : TypeToken<HomeCardModel<CreditMonitoringPromoCardStyle>>() {}.type
    ),
    TEMPLATE_QUORUM_CAMPAIGN_PROMO("quorum-campaign-template", Template9().type),
    TEMPLATE_FINANCIAL_IMPACT_PROMO("financial-impact-template", Template10().type),
    TEMPLATE_GO_PASS_PROMO("ls-pass-template", Template11().type),
    TEMPLATE_BASH("ls-bash-template", Template12().type),
    TEMPLATE_SPLIT_FUNNEL_PROMO_CARD("split-funnel-promo-card-template", Template13().type),
    TEMPLATE_AUTOPAY_PROMO("autopay-promo-card-template", Template14().type),
    TEMPLATE_CAR_INSURANCE_PROMO("car-insurance-promo-card-template", Template15().type),
    TEMPLATE_AUTO_REFINANCE_PROMO("auto-refinance-promo-card-template", Template16().type),
    TEMPLATE_EARLY_PAY_INCENTIVES("early-pay-incentives-template", Template17().type),
    TEMPLATE_REFERRAL_REWARD_PENDING("referral-reward-pending-template", Template18().type),
}
