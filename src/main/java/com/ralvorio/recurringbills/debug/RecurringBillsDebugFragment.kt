/*
 * Hosts a Compose debug screen for recurring bills that opens the web-flow and value-prop screens,
 * queues calendar events, and turns an image URL into a shared file. onCreate must run first: it
 * fills the lateinit use cases, builds the calendar provider and repository, and creates the
 * calendar permission helper that the screen callbacks and dialog callbacks rely on. Permission
 * dialogs report back through the modal dialog listener methods, which hand the click to the
 * permission helper. Sharing goes through an activity-result launcher so that cached images are
 * cleaned up once the share sheet returns.
 */
package com.ralvorio.recurringbills.debug

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.time.DateUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCalendarPermissionHelper
import com.ralvorio.recurringbills.R
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase
import com.ralvorio.recurringbills.data.DecodeImageUseCase
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl
import com.ralvorio.recurringbills.data.calendar.CalendarRepositoryImpl
import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent
import com.ralvorio.recurringbills.data.calendar.model.EventFrequency
import com.ralvorio.recurringbills.di.injector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TimeZone

internal class RecurringBillsDebugFragment : Fragment(), RalvorioModalDialog.Listener {

    private lateinit var getImageIntentUseCase: GetShareImageIntentUseCase
    private lateinit var decodeImageUseCase: DecodeImageUseCase
    private lateinit var cleanCacheImagesUseCase: CleanCacheImagesUseCase
    /**
     * Internal rather than private, so other code in the module can reach it; it is assigned only
     * in onCreate.
     */
    internal lateinit var calendarRepository: CalendarRepositoryImpl
    private lateinit var calendarPermissionHelper: PermissionsHelper

    override fun onPrimaryClick(which: Int, bundle: Bundle?) {
        PermissionsHelper.handleModalAction(requireActivity(), bundle, calendarPermissionHelper)
    }

    override fun onSecondaryClick(which: Int, bundle: Bundle?) {
        // Disabling the repository before delegating the cancel means a later onAddEvent sees it
        // as disabled and asks for the permission again.
        calendarRepository.setEnabled(false)
        PermissionsHelper.handleModalCancel(requireActivity(), bundle, calendarPermissionHelper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getImageIntentUseCase = injector.getShareImageIntentUseCase
        decodeImageUseCase = injector.decodeImageUseCase
        cleanCacheImagesUseCase = injector.cleanCacheImagesUseCase

        // The calendar is created with the app name as its account name and a fixed gray color.
        val calendarProvider = CalendarProviderImpl(
            requireContext(),
            calendarName = getString(R.string.recurring_bills_calendar_name),
            calendarAccountName = getString(R.string.app_name),
            calendarColor = Color.GRAY
        )
        calendarRepository = CalendarRepositoryImpl(calendarProvider)
        // The three CalendarActionLambda instances differ only by their index, 0 to 2, and are all
        // bound to this fragment.
        calendarPermissionHelper =
            getCalendarPermissionHelper(
                CalendarActionLambda(this, 0),
                CalendarActionLambda(this, 1),
                CalendarActionLambda(this, 2)
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentComposeUtils.createView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    // Today's date is formatted in UTC rather than local time. For example, 23:30
                    // local time in a UTC-5 zone is 04:30 UTC the next day, so the string shows
                    // the next day's date. The value is recomputed whenever this block recomposes.
                    val mockImageUrl = Date().let {
                        val imageDatePattern = "yyyy-MM-dd"
                        val utcTimeZone = TimeZone.getTimeZone("UTC")

                        DateUtils.dateFormat(imageDatePattern, utcTimeZone).format(it)
                    }
                    RecurringBillsDebugScreen(
                        onWebViewScreenTapped = ::onWebViewScreenTapped,
                        onPropScreenTapped = ::onPropScreenTapped,
                        name = mockImageUrl,
                        onAddEvent = ::onAddEvent,
                        onConvertAndShareImageTapped = ::onConvertAndShareImage
                    )
                }
            }
        }
    }

    /**
     * Only forwards to the listener's default implementation and adds no behaviour.
     */
    override fun onBodyLinkClick(which: Int, bundle: Bundle?, url: String) {
        super.onBodyLinkClick(which, bundle, url)
    }

    // Clears the cached share images once the share sheet returns.
    private val shareLauncher = registerForActivityResult(StartActivityForResult()) {
        // Runs in lifecycleScope, so the cleanup is cancelled if the fragment is destroyed before
        // it finishes.
        lifecycleScope.launch {
            cleanCacheImagesUseCase.execute(requireContext())
        }
    }

    private fun onWebViewScreenTapped() {
        startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), IntentKey.RecurringBills.WebFlow))
    }

    private fun onPropScreenTapped() {
        startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), IntentKey.RecurringBills.ValueProp))
    }

    private fun onAddEvent(title: String, startDate: String, endDate: String?, description: String, frequency: String?) {
        // Only requests the permission when the repository is disabled. The event below is queued
        // either way.
        if (!calendarRepository.isEnabled()) {
            calendarPermissionHelper.request(activity, parentFragmentManager, true)
        }

        // The title is also used as the id, so two events with the same title get the same id.
        calendarRepository.queueEvent(
            CalendarEvent(
                id = title,
                title = title,
                startDate = startDate,
                frequency = EventFrequency.parse(frequency),
                description = description
            )
        )
    }

    private fun onConvertAndShareImage(imageUrl: String) {
        lifecycleScope.launch {
            // If decoding returns null, the coroutine ends without sharing anything or showing an
            // error.
            val fileUri = decodeImageUseCase.execute(requireContext(), imageUrl) ?: return@launch
            val intent = getImageIntentUseCase.createShareIntent(fileUri)
            // Launching through shareLauncher rather than startActivity is what triggers the cache
            // cleanup when the share sheet closes.
            shareLauncher.launch(intent)
        }
    }

    companion object : FragmentResolver<FragmentKey.RecurringBills.DebugScreen> {

        /**
         * Each resolution returns a new fragment, and the key's contents are ignored.
         */
        override fun createFragment(key: FragmentKey.RecurringBills.DebugScreen) = RecurringBillsDebugFragment()
    }
}
