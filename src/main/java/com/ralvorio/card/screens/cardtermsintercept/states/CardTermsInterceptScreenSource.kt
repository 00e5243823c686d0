package com.ralvorio.card.screens.cardtermsintercept.states

/** The intercept screen a terms link was pressed on; the tracker names its event after it. */
enum class CardTermsInterceptScreenSource {
    Intercept,
    HowItWorks,
    PricingInformation,
}
