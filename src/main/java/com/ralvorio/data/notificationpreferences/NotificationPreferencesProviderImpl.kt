/*
 * Builds the notification preference list from the config-var catalog, the server's saved
 * preferences, the user's product enrollments and the latest home state. Each product emission is
 * mapped through toNotificationPreferenceModel. That step filters catalog entries by eligibility,
 * lays server toggle values over config defaults, and drops entries that end up with no toggle.
 * The result is shared lazily with a replay of one. Home events are collected eagerly so their
 * latest value is already in the replay cache when the filter reads it.
 */
package com.ralvorio.data.notificationpreferences

import androidx.core.app.NotificationManagerCompat
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars
import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceConfig
import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceModel
import com.ralvorio.data.notificationpreferences.models.NotificationToggleState
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted

/**
 * Merges config vars, server preferences, and enrollment status into a combined
 * [NotificationPreferenceModel] list.
 */
public class NotificationPreferencesProviderImpl(
    private val notificationPreferenceRepository: NotificationPreferenceRepository,
    private val productRepository: ProductRepository,
    private val notificationPreferencesConfigVars: NotificationPreferencesConfigVars,
    private val notificationManager: NotificationManagerCompat,
    coroutineScope: CoroutineScope,
    private val homeRepository: HomeRepository,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
) : NotificationPreferencesProvider {

    /**
     * Indicates that a product is enrolled that could have notification preferences. Preferences are included even when all of their toggles are disabled.
     */
    override suspend fun hasNotificationPreferences(): Boolean {
        // first() collects the shared flow, which starts the lazy sharing if nothing else has, and
        // suspends until the first product emission is mapped. An empty list means no catalog
        // entry passed both the filter and the toggle check.
        return notificationPreferencesFlow.first().isNotEmpty()
    }

    /**
     * The whole list is rebuilt on every product emission. Lazily defers the mapping until the
     * first subscriber, after construction has finished, so homeStateFlow, declared below, is
     * initialized by the time the filter reads it.
     */
    override val notificationPreferencesFlow =
        productRepository.getLoadableProducts().map {
            toNotificationPreferenceModel(it)
        }.shareIn(
            coroutineScope,
            SharingStarted.Lazily,
            1
        )

    /**
     * Started eagerly with a replay of one so replayCache keeps the latest home event for the
     * filter's synchronous read. If home has not emitted yet, the cache is empty and the upcoming
     * bills entry is left out.
     */
    private val homeStateFlow =
        homeRepository.events.shareIn(
            coroutineScope,
            SharingStarted.Eagerly,
            1
        )

    private suspend fun toNotificationPreferenceModel(
        products: Loadable<EnrolledProducts>
    ): List<NotificationPreferenceModel> {
        // Fetched again on each product emission; a failed result becomes null, and every toggle
        // then falls back to config defaults.
        val notificationPreferencesResult =
            notificationPreferenceRepository.getPreferences()
                .getOrNull()
        // When the loadable holds no data, the user counts as enrolled in nothing, so the
        // product-gated campaigns below are filtered out.
        val enrolledProducts: EnrolledProducts =
            products.dataOrNull()
                ?: EnrolledProducts(products = setOf())
        val isCashOutLinkEnrolled = enrolledProducts.isCashOutLinkEnrolled
        // Keeps a catalog entry only if the user is eligible for its campaign; campaign names not
        // matched here are always kept.
        return notificationPreferencesConfigVars.preferences.orEmpty()
            .filter { preference ->
                when (preference.campaignName) {
                    "cardTransactionAlerts" -> {
                        enrolledProducts.isRalvoRioCardEnrolled
                    }

                    "fullAccountCardTransactionAlerts" -> {
                        enrolledProducts.isRalvoRioCardEnrolled
                    }

                    "upcomingBillsRemindersAlerts" -> {
                        // Eligibility comes from the latest home state rather than from enrolled products
                        (homeStateFlow.replayCache.firstOrNull() as HomeApiDto?)
                            ?.userHomeState?.let { it as? UserState.Data }
                            ?.data
                            ?.products
                            ?.recurringBillsStatus
                            ?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                    }

                    "dailyEarningsAlerts" -> {
                        enrolledProducts.isEnrolledInAny(
                            ProductType.CashOut,
                            ProductType.CashOutLink,
                            ProductType.EarlyPay,
                        )
                    }

                    else -> true
                }
            }.mapNotNull { preference ->
                val serverNotificationPreference =
                    notificationPreferencesResult?.notificationPreferences?.firstOrNull {
                        // Only the first server entry with a matching campaign name is used; later
                        // duplicates are ignored.
                        it.campaignName == preference.campaignName
                    }
                // Example: with cash out link enrolled, dailyEarningsAlerts takes its title and
                // description from cashOutLinkConfigVars, while every other entry keeps its
                // catalog copy.
                val configVars =
                    NotificationPreferenceConfig(
                        campaignName = preference.campaignName,
                        title =
                            if (isCashOutLinkEnrolled &&
                                preference.campaignName == "dailyEarningsAlerts"
                            ) {
                                cashOutLinkConfigVars.copyText43
                            } else {
                                preference.title
                            },
                        desc =
                            if (isCashOutLinkEnrolled &&
                                preference.campaignName == "dailyEarningsAlerts"
                            ) {
                                cashOutLinkConfigVars.copyText92
                            } else {
                                preference.desc
                            },
                        emailDefault = preference.emailDefault,
                        pushDefault = preference.pushDefault,
                    )

                // Server values take precedence; config defaults are used when the server has none
                val emailEnabled =
                    serverNotificationPreference?.emailToggle ?: configVars.emailDefault
                // Without a server entry, both toggles default to changeable.
                val emailActionEnabled = serverNotificationPreference?.emailToggleEnabled ?: true
                val pushEnabled = serverNotificationPreference?.pushToggle ?: configVars.pushDefault
                val pushActionEnabled = serverNotificationPreference?.pushToggleEnabled ?: true

                // Example: with no server entry and both emailDefault and pushDefault null, both
                // toggles are null and the entry is dropped. If only push resolves, the entry is
                // kept with a null email toggle state.
                if (emailEnabled == null && pushEnabled == null) return@mapNotNull null

                // Email toggles always report permission. Push permission is read from the system
                // notification setting only when the list is rebuilt, so a settings change appears
                // on the next product emission.
                NotificationPreferenceModel(
                    campaignName = configVars.campaignName,
                    title = configVars.title,
                    desc = configVars.desc,
                    emailToggleState =
                        emailEnabled?.let { emailEnabledSafe ->
                            NotificationToggleState(
                                optedIn = emailEnabledSafe,
                                toggleAllowed = emailActionEnabled,
                                hasPermission = true,
                            )
                        },
                    pushToggleState =
                        pushEnabled?.let { pushEnabledSafe ->
                            NotificationToggleState(
                                optedIn = pushEnabledSafe,
                                toggleAllowed = pushActionEnabled,
                                hasPermission = notificationManager.areNotificationsEnabled(),
                            )
                        },
                )
            }
    }
}
