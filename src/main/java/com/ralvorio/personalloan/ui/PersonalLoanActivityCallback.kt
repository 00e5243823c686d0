/*
 * Wraps two jobs in one function object, and the mode given at construction picks which one runs.
 * Mode 0 handles a navigation event from the personal loan view model: closing finishes the
 * activity with RESULT_OK, and opening a URL starts a web view screen. Any other mode reads the
 * loan source from the launch intent and maps it to a funnel type. It then uses the activity's
 * injector to build a tracker and the view model, which it returns.
 */
package com.ralvorio.personalloan.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.ralvorio.personalloan.analytics.PersonalLoanFunnelType
import com.ralvorio.personalloan.di.injector
import com.ralvorio.routing.IntentKey.PersonalLoan.PersonalLoanSource
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.fragments.WebViewMetricsData

internal class PersonalLoanActivityCallback(
    activity: PersonalLoanActivity,
    mode: Int
) : (Any?) -> Any? {

    private val mode = mode
    private val activity: PersonalLoanActivity = activity

    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 expects a PersonalLoanNavigationEvent; any other argument makes this cast
                // throw ClassCastException.
                val event = argument as PersonalLoanNavigationEvent
                when (event) {
                    PersonalLoanNavigationEvent.ClosePage -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is PersonalLoanNavigationEvent.OpenUrl -> {
                        val url = event.url
                        // An empty or whitespace-only URL is dropped, so nothing opens.
                        if (url.isNotEmpty() && !url.isBlank()) {
                            activity.startActivity(
                                WebViewActivity.createIntent(
                                    activity,
                                    url,
                                    metricsData = WebViewMetricsData(domain = event.webviewRumDomain)
                                )
                            )
                        }
                    }
                }
                // The navigation branch always yields Unit, so this mode gives callers no useful
                // result.
                Unit
            }
            else -> {
                val intent: Intent? = activity.intent
                // API 33 and up use the typed overload. Older versions read an untyped Parcelable,
                // and the safe cast turns a missing extra, or one of another type, into null.
                val source: PersonalLoanSource? = if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra("arg_source", PersonalLoanSource::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<Parcelable>("arg_source") as? PersonalLoanSource
                }
                val predefinedType = when (source) {
                    null -> PersonalLoanFunnelType.UNKNOWN
                    PersonalLoanSource.PromoCard -> PersonalLoanFunnelType.PROMO_CARD
                    PersonalLoanSource.CreditMonitoringCrossSell -> PersonalLoanFunnelType.CREDIT_MONITORING_CROSS_SELL
                    PersonalLoanSource.PostCashoutUpsell -> PersonalLoanFunnelType.POST_CASHOUT_UPSELL
                    PersonalLoanSource.DiscoveryPageV2 -> PersonalLoanFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                    PersonalLoanSource.DiscoveryHomeScreenTile -> PersonalLoanFunnelType.PRODUCT_DISCOVERY_HS_TILE
                    PersonalLoanSource.OLP -> PersonalLoanFunnelType.OLP
                    is PersonalLoanSource.DeepLink -> {
                        // Only the campaigns "push-notification" and "email" get their own funnel
                        // types. Any other deep link campaign counts as UNKNOWN, the same as a
                        // missing source.
                        when (source.deepLinkCampaign) {
                            "push-notification" -> PersonalLoanFunnelType.PUSH_NOTIFICATION
                            "email" -> PersonalLoanFunnelType.EMAIL_LINK
                            else -> PersonalLoanFunnelType.UNKNOWN
                        }
                    }
                }
                val tracker = activity.injector.personalLoanTrackerFactory.create(predefinedType)
                // The same funnel type sets up the tracker and, with spaces replaced by hyphens,
                // becomes the view model's campaign, so an analytics name "a b c" would be passed
                // as "a-b-c".
                activity.injector.personalLoanViewModelFactory.create(
                    tracker,
                    predefinedType.analyticsName.replace(' ', '-')
                )
            }
        }
    }
}
