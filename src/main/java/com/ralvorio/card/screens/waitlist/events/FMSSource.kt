package com.ralvorio.card.screens.waitlist.events

/** The product funnel a dashboard tile resumes. */
enum class FMSSource { RALVORIO_ACCOUNT, CASHOUT, EARLY_PAY }

/** The product funnel a dashboard tile starts. */
enum class FunnelStartSource { CASH_OUT, EARLY_PAY }
