/*
 * Maps routing key classes to the resolver objects that build each destination, with one map for
 * fragments and one for intents. Both maps are keyed by the Java class of a FragmentKey or
 * IntentKey subtype. A key class with no entry here gets no resolver from this module.
 */
package com.landemex.di

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.settings.ActSettings
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.activities.ActManagePin
import com.landemex.ui.activities.RalvorioTutorialActivity
import com.landemex.ui.activities.HomeRouterActivity
import com.landemex.ui.activities.OffersListPreviewActivity
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.cashout.gopass.debit.schedule.home.views.RescheduleLSFeeDebitBottomSheet
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

internal object AppRoutingModule : BaseRoutingModule {

    /**
     * Builds a new map on every call. mapOf keeps entry order, and if a key were repeated only its
     * last resolver would be kept.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.SchedulePayment::class.java to RescheduleDebitBottomSheet.Companion,
            FragmentKey.ScheduleGoPassPayment::class.java to RescheduleLSFeeDebitBottomSheet.Companion,
        )
    }

    /**
     * A class name used as a value, such as ActManagePin, refers to that class's companion object.
     * MyProfile and WorkLocation both resolve to ActSettings, so one resolver serves two keys.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.Home::class.java to HomeRouterActivity.Companion,
            IntentKey.OffersListPreview::class.java to OffersListPreviewActivity.Companion,
            IntentKey.CashoutEnroll::class.java to RalvorioTutorialActivity.Companion,
            IntentKey.Splash::class.java to SplashActivity.Companion,
            IntentKey.Settings.ManagePin::class.java to ActManagePin,
            IntentKey.Settings.MyProfile::class.java to ActSettings,
            IntentKey.Settings.WorkLocation::class.java to ActSettings,
            IntentKey.Landing.ActLanding::class.java to ActLanding,
            IntentKey.AppUpdate::class.java to AppUpdateActivity.Companion,
        )
    }
}
