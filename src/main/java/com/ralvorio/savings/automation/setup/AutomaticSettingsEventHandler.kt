/*
 * Connects the automatic settings activity to its view model through one function object. Kind 0
 * turns each settings event into page navigation, loading changes or an activity result, and any
 * other kind builds the view model from the intent extras. Pages come from the routing navigator,
 * using keys that carry the "type" extra converted to a fragment context. Outcomes that end the
 * activity set RESULT_OK before finish.
 */
package com.ralvorio.savings.automation.setup

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment

// kind 0 handles settings events, any other kind creates the settings view model
internal class AutomaticSettingsEventHandler(
    private val activity: AutomaticSettingsActivity,
    private val kind: Int
) : (Any?) -> Any? {

    private inline fun onViewModelCreation(argument: SavedStateHandle): AutomaticSettingsViewModel {
        val component = activity.injector
        val intent = activity.intent
        // A missing extras bundle, or a "type" value of another class, falls back to Normal. A
        // missing "tipjar" stays null and is passed on as is.
        val type = intent?.extras?.get("type") as? AutomaticSettingsType ?: AutomaticSettingsType.Normal
        val intent2 = activity.intent
        val tipJar = intent2?.extras?.get("tipjar") as? TipJar
        return component.getAutomaticSettingsViewModelFactory().create(type, tipJar)
    }

    /**
     * Events without data are matched by equality and events that carry data by type. The first
     * match handles the event, so the order of branches only matters if an event could match two
     * of them.
     */
    private operator fun invoke(event: AutomaticSettingsEvent) {
        if (event == AutomaticSettingsEvent.ShowNamePage) {
            val component = RoutingComponent.navigator
            val fragmentKey = FragmentKey.Savings.OnboardingJarName
            val fragment = component.createFragment(fragmentKey)
            activity.showFragment(fragment, false)
        } else if (event is AutomaticSettingsEvent.ShowSettingsPage) {
            val intent = activity.intent
            // The type is read again from the intent for every event and gets the same Normal
            // fallback as the view model.
            val type = intent?.extras?.get("type") as? AutomaticSettingsType ?: AutomaticSettingsType.Normal
            val component = RoutingComponent.navigator
            val fragmentKeyContext = type.toFragmentKeyContext()
            val fragmentKey = FragmentKey.Savings.AutoSaveSetup(fragmentKeyContext, event.tipJarId)
            val fragment = component.createFragment(fragmentKey)
            // The event's own isOnboarding flag is passed to showFragment here, while the other
            // pages pass a fixed value.
            activity.showFragment(fragment, event.isOnboarding)
        } else if (event is AutomaticSettingsEvent.ShowConfirmationPage) {
            val intent = activity.intent
            val type = intent?.extras?.get("type") as? AutomaticSettingsType ?: AutomaticSettingsType.Normal
            val component = RoutingComponent.navigator
            val fragmentKeyContext = type.toFragmentKeyContext()
            val fragmentKey =
                FragmentKey.Savings.AutoSaveConfirm(fragmentKeyContext, event.tipJarId, event.nextTransferDate)
            val fragment = component.createFragment(fragmentKey)
            activity.showFragment(fragment, true)
        } else if (event == AutomaticSettingsEvent.ShowOnboardingCompletion) {
            // The "onBoardingEvent" extra tells the caller whether
            // autosave was created, skipped or neither.
            val intent = Intent()
            intent.putExtra("onBoardingEvent", OnboardingEvent.AUTOSAVE_CREATED)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else if (event == AutomaticSettingsEvent.ShowCompletion) {
            // Clear the whole back stack before showing the success page
            val supportFragmentManager = activity.supportFragmentManager
            // Pending transactions are run first so that the count includes queued ones. One
            // popBackStack is then queued per entry: with 3 entries, 3 pops are queued before the
            // success page is shown.
            supportFragmentManager.executePendingTransactions()
            val backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
            for (i in 0 until backStackEntryCount) {
                activity.supportFragmentManager.popBackStack()
            }
            val intent = activity.intent
            val type = intent?.extras?.get("type") as? AutomaticSettingsType ?: AutomaticSettingsType.Normal
            val component = RoutingComponent.navigator
            val fragmentKeyContext = type.toFragmentKeyContext()
            val fragmentKey = FragmentKey.Savings.AutoSaveSuccess(fragmentKeyContext)
            val fragment = component.createFragment(fragmentKey)
            activity.showFragment(fragment, false)
            // Only the result code is set and the activity stays open. The result is delivered
            // when ExitFromSuccess later finishes it with NONE.
            activity.setResult(Activity.RESULT_OK)
        } else if (event == AutomaticSettingsEvent.ShowSkip) {
            val intent = Intent()
            // Unlike ShowOnboardingCompletion, this reports AUTOSAVE_SKIPPED and then closes the
            // activity.
            intent.putExtra("onBoardingEvent", OnboardingEvent.AUTOSAVE_SKIPPED)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else if (event is AutomaticSettingsEvent.ShowError) {
            // The error is shown and no navigation happens.
            activity.showErrorForActivity(event.error)
        } else if (event is AutomaticSettingsEvent.ExitFromSuccess) {
            val intent = Intent()
            intent.putExtra("onBoardingEvent", OnboardingEvent.NONE)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else if (event == AutomaticSettingsEvent.HideLoading) {
            activity.hideLoading()
        } else if (event == AutomaticSettingsEvent.ShowLoading) {
            activity.showLoading()
        } else if (event == AutomaticSettingsEvent.ShowEmployerSelectionIntro) {
            val fragment =
                EmployerSelectionIntroFragment.newInstance(EnrollmentProduct.Savings, false, false)
            activity.showFragment(fragment, true)
        } else if (event == AutomaticSettingsEvent.ShowEmployerSelectionBrowse) {
            val fragment = BrowseEmployerFragment.newInstance()
            activity.showFragment(fragment, true)
        } else {
            // Any event type not listed above fails loudly here instead of being ignored.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The numbering is the reverse of the success handler's: here kind 0 handles events and every
     * other kind creates the view model.
     */
    override fun invoke(eventObj: Any?): Any = when (kind) {
        0 -> invoke(eventObj as AutomaticSettingsEvent)
        else -> onViewModelCreation((eventObj as SavedStateHandle))
    }
}
