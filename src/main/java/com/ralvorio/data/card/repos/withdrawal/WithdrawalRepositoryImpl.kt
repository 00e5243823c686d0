package com.ralvorio.data.card.repos.withdrawal

import android.app.Activity
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3AnalyticsTracker
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.onboarding.di.OnboardingComponent

class WithdrawalRepositoryImpl(
    private val api: CardApi
) : WithdrawalRepository {

    /**
     * LinkedHashMap keeps insertion order and is not synchronized, so concurrent access needs
     * outside coordination.
     */
    private val withdrawalsById: MutableMap<String, Any> = LinkedHashMap()

    companion object {
        // Resolves the onboarding DI component from the activity's application context.
        @JvmStatic
        fun Activity.getInjector(): OnboardingComponent =
            OneClickCashOutV3AnalyticsTracker.getComponent(applicationContext)
    }
}
