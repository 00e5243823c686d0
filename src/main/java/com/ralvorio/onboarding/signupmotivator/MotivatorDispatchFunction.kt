/*
 * Runs one of many unrelated behaviours from a single invoke entry point, chosen by caseIndex,
 * with receiver and p1 cast to the types that branch expects. Most branches take a
 * SavedStateHandle and build a view model: they read launch extras or fragment arguments from the
 * receiver and pass them to a factory obtained from that screen's dependency injector. The other
 * branches filter contact rows into a set or map, compare two tip jars, configure schedule
 * pickers, choose a label, handle a location result or log a tracking property. The object keeps
 * no state of its own; any mismatch between caseIndex and the runtime types of receiver or p1
 * throws ClassCastException at the first cast. Any caseIndex not listed falls through to the else
 * branch, which builds the close-account survey view model.
 */
package com.ralvorio.onboarding.signupmotivator

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import androidx.camera.core.processing.concurrent.d
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ordinalSuffix
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.lib.referrals.model.ReferralNavigationEvent
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.payperiodmax.ui.PayPeriodMaxHomeActivity
import com.ralvorio.payrollprovider.PayrollProviderActivity
import com.ralvorio.payrollprovider.PayrollProviderActivityViewModel
import com.ralvorio.personalloan.analytics.PersonalLoanFunnelType
import com.ralvorio.personalloan.analytics.PersonalLoanTrackerImpl
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementBottomSheetFragment
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementViewModel
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropActivity
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsFragment
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetFragment
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.PhoneAndEmail
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsErrorFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsFragment
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.addtip.confirm.AddTipConfirmActivity
import com.ralvorio.savings.addtip.confirm.AddTipConfirmFragment
import com.ralvorio.savings.automation.setup.AutoSaveSetupFragment
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment
import com.ralvorio.savings.automation.setup.AutomaticScheduleDialog
import com.ralvorio.savings.automation.setup.ScheduleNumberPickerListener
import com.ralvorio.savings.di.SavingsModule
import com.ralvorio.savings.jars.add.tips.EditJarTipsActivity
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerFragment
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerViewModel
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.transfer.selection.TransferSelectionDialogFragment
import com.ralvorio.savings.utils.QuickTipValidator
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.activitydetail.ActivityDetailDto
import com.ralvorio.savingsv2.activitydetail.ActivityDetailFragment
import com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel
import com.ralvorio.savingsv2.routing.AndroidScreenController
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityFragment
import com.ralvorio.sensors.FetchLocationCallback
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.sensors.LocationProviderImpl
import com.ralvorio.sensors.geofence.GeoFenceManager
import com.ralvorio.settings.closeaccount.CloseAccountActivity
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toMapNonNull
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.gms.location.LocationServices
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import com.ralvorio.onboarding.di.getInjector as getOnboardingInjector
import com.ralvorio.payperiodmax.di.injector as payPeriodMaxInjector
import com.ralvorio.payrollprovider.di.injector as payrollProviderInjector
import com.ralvorio.personalloan.di.injector as personalLoanInjector
import com.ralvorio.recurringbills.di.injector as recurringBillsInjector
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.savings.di.injector
import com.ralvorio.savingsv2.di.injector as savingsV2Injector
import com.ralvorio.settings.di.internalInjector

/**
 * Shared function object whose behaviour is selected by [caseIndex]; [receiver] is the
 * object the selected branch works on (a screen, view model or collection).
 */
class MotivatorDispatchFunction(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * The result type is Any?, so callers cast it to what their caseIndex produces. Depending on
     * the branch, that is a view model, a Boolean, Unit or a String.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Returns the employee-referral view model held by the dialog's referrals injector. A p1
        // that is not a SavedStateHandle throws ClassCastException before the injector is reached.
        6 -> (p1 as SavedStateHandle).let {
            (receiver as EmployeeReferralDialog).getInjector().employeeReferralViewModel
        }
        // Same shape as the branch above: the view model is read directly from the recurring-bills
        // injector of the activity.
        4 -> (p1 as SavedStateHandle).let {
            (receiver as RecurringBillsValuePropActivity).recurringBillsInjector
                .recurringBillsValuePropViewModel
        }
        // Returns the co-branded benefits view model from the referrals injector of the fragment.
        5 -> (p1 as SavedStateHandle).let {
            (receiver as CoBrandedBenefitsFragment).getInjector()
                .coBrandedBenefitsViewModel
        }
        // Returns the onboarding view model from the onboarding injector reached through the
        // signup motivator fragment.
        0 -> (p1 as SavedStateHandle).let {
            (receiver as SignUpMotivatorFragmentVariant).getOnboardingInjector().cashOutPropValueViewModel
        }
        // Builds the savings v2 view model from the navigation flow the activity was launched
        // with. A missing flow fails fast instead of building a view model without a destination.
        23 -> (p1 as SavedStateHandle).let {
            val activity = receiver as SavingsV2Activity
            val intent = activity.intent
            // requireNotNull throws IllegalArgumentException carrying the message below when the
            // intent is null or has no navigation_flow extra of the expected type.
            val flow = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra("navigation_flow", ParcelableNavigationFlow::class.java)
                } else {
                    intent?.getParcelableExtra<ParcelableNavigationFlow>("navigation_flow") as? ParcelableNavigationFlow
                },
            ) {
                "Navigation flow is needed to start using SavingsV2Activity"
            }
            // The screen controller is bound to this activity's fragment manager, so the view
            // model's navigation drives this activity's fragments.
            val controller: AndroidScreenController =
                activity.screenControllerFactory.create(activity.supportFragmentManager)
            val savingsV2ViewModelFactory: SavingsV2ViewModel.Factory =
                activity.savingsV2Injector.savingsV2ViewModelFactory
            // The mapping must be exhaustive because when is used as an expression here. Each flow
            // carries its fields across unchanged; for example, AutoSave(jarId = 5, isCreatingJar
            // = true, isOnboarding = false) becomes the KMP AutoSave(5, true, false). CreateJar
            // carries no fields.
            val navigationFlow: SavingsV2NavigationFlow = when (flow) {
                is ParcelableNavigationFlow.Withdrawal -> SavingsV2NavigationFlow.Withdrawal(flow.jarId)
                is ParcelableNavigationFlow.CreateJar -> SavingsV2NavigationFlow.CreateJar
                is ParcelableNavigationFlow.JarClosure -> SavingsV2NavigationFlow.JarClosure(flow.jarId)
                is ParcelableNavigationFlow.Deposit -> SavingsV2NavigationFlow.Deposit(flow.jarId)
                is ParcelableNavigationFlow.AutoSave -> SavingsV2NavigationFlow.AutoSave(
                    flow.jarId,
                    flow.isCreatingJar,
                    flow.isOnboarding,
                )
                is ParcelableNavigationFlow.SavingsActivity -> SavingsV2NavigationFlow.SavingsActivity(flow.jarId)
            }
            // The factory receives both the translated flow and the controller built above.
            savingsV2ViewModelFactory.create(navigationFlow, controller)
        }
        // Builds the payroll provider view model from the activity's launch extras.
        2 -> (p1 as SavedStateHandle).let {
            val activity = receiver as PayrollProviderActivity
            val payrollProviderActivityViewModelFactory: PayrollProviderActivityViewModel.Factory =
                activity.payrollProviderInjector.payrollProviderActivityViewModelFactory
            // providerType, employerId and employerName are optional: each becomes null when the
            // extra is absent or is not a String.
            val providerType = activity.intent?.extras?.get("providerType") as? String
            val employerId = activity.intent?.extras?.get("employerId") as? String
            val employerName = activity.intent?.extras?.get("employerName") as? String
            // source is required. A missing extra or one of another type throws RalvorioException.
            val source = activity.intent?.extras?.get("source") as? IntentKey.PayrollProvider.Source
                ?: throw RalvorioException("Unable to get source from intent")
            payrollProviderActivityViewModelFactory.create(providerType, employerId, employerName, source)
        }
        1 -> (p1 as SavedStateHandle).let {
            // This branch always uses the home-screen entry point. Only the launch mode comes from
            // the intent.
            val entryPoint = PayPeriodMaxEntryPoint.HOME_SCREEN
            val activity = receiver as PayPeriodMaxHomeActivity
            // A missing EXTRA_LAUNCH_MODE, or one that is not a PayPeriodMaxLaunchMode, throws
            // RalvorioException before any factory is used.
            val launchMode = activity.intent?.extras?.get("EXTRA_LAUNCH_MODE") as? PayPeriodMaxLaunchMode
                ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
            activity.payPeriodMaxInjector
                .payPeriodMaxHomeViewModelFactory.create(entryPoint, launchMode)
        }
        // Builds the personal loan agreement view model, wiring in a tracker created for the
        // funnel that matches the fragment's source argument.
        3 -> (p1 as SavedStateHandle).let {
            val fragment = receiver as PersonalLoanAgreementBottomSheetFragment
            val source = fragment.arguments?.get("arg_source")
                as? FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource
                ?: throw RalvorioException("Unable to get arg_source from bundle argument")
            // Each agreement source maps to one funnel type. Because when is an expression, a new
            // source value needs its own branch here before this compiles.
            val funnelType = when (source) {
                FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource.DiscoveryPageV2 ->
                    PersonalLoanFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
            }
            // The tracker and the view model share the same funnelType, so events from both report
            // the same funnel.
            val tracker: PersonalLoanTrackerImpl = fragment.personalLoanInjector
                .personalLoanTrackerFactory.create(funnelType)
            val personalLoanAgreementViewModelFactory: PersonalLoanAgreementViewModel.Factory =
                fragment.personalLoanInjector.personalLoanAgreementViewModelFactory
            // The second argument is the funnel's analytics name with every space turned into a
            // hyphen; for example, "a b c" becomes "a-b-c".
            personalLoanAgreementViewModelFactory.create(tracker, funnelType.analyticsName.replace(' ', '-'))
        }

        // Decides whether a referral navigation event should proceed and returns a Boolean. Events
        // other than InviteAnother always pass. InviteAnother is blocked while no referral link is
        // loaded. Qualifying contact invites pass only the first time, and every event that passes
        // is tracked as a prompt screen view.
        7 -> {
            val event = p1 as SingleEvent<ReferralNavigationEvent>
            val recvr = receiver as AddressBookReferralViewModel
            val content = event.content
            if (content is ReferralNavigationEvent.InviteAnother) {
                // With no referral link loaded, the event is consumed and rejected, so it is not
                // delivered again later.
                if (recvr.referralLinkState.value == null) {
                    // The returned content is discarded; the call only marks the event as handled.
                    event.getContentIfNotHandled()
                    false
                } else {
                    // Only invites whose element is "Invite Contacts" and whose share type is not
                    // the share sheet count toward the limit.
                    val shouldLog = content.trackerData.elementName == "Invite Contacts" &&
                        content.trackerData.shareType != ShareType.SHARESHEET
                    if (shouldLog) {
                        // inviteCount lives on the view model, so the count accumulates across
                        // calls for as long as that view model lives.
                        recvr.inviteCount.value += 1
                        // Example: the first qualifying invite raises the count from 0 to 1 and
                        // passes with a screen view. The second raises it to 2 and is consumed and
                        // rejected, as is every later one.
                        if (recvr.inviteCount.value > 1) {
                            event.getContentIfNotHandled()
                            false
                        } else {
                            recvr.referralTracker.trackingManager.trackScreenView("Referral Invite More Friends Prompt")
                            true
                        }
                    } else {
                        // Invites that are not counted are always let through and tracked.
                        recvr.referralTracker.trackingManager.trackScreenView("Referral Invite More Friends Prompt")
                        true
                    }
                }
            } else {
                true
            }
        }

        // Builds the pending inbound referral rewards view model.
        12 -> {
            ((p1 as SavedStateHandle).let {
                val fragment = receiver as PendingInboundReferralRewardsFragment
                val pendingInboundReferralRewardsViewModelFactory: PendingInboundReferralRewardsViewModel.Factory =
                    fragment.getInjector().pendingInboundReferralRewardsViewModelFactory
                // isCashOutEnabled falls back to false when the argument is absent or not a
                // Boolean.
                pendingInboundReferralRewardsViewModelFactory.create(
                    fragment.arguments?.get("isCashOutEnabled") as? Boolean ?: false,
                )
            })
        }

        // Returns the error-state view model for pending inbound referral rewards straight from
        // the referrals injector.
        11 -> {
            ((p1 as SavedStateHandle).let {
                (receiver as PendingInboundReferralRewardsErrorFragment).getInjector()
                    .pendingInboundReferralRewardsErrorViewModel
            })
        }

        // Returns the referral legal bottom sheet view model from the referrals injector.
        8 -> (p1 as SavedStateHandle).let {
            (receiver as ReferralLegalBottomSheetFragment).getInjector()
                .referralLegalBottomSheetViewModel
        }

        // Adds to the receiver set the _ID of every contact row whose title contains "ice" or
        // "emergency" as a whole word. Returns Unit through forEach.
        9 -> {
            (p1 as Sequence<ContactRecord>).forEach { contact ->
                val title = contact.getString("title")

                // The title is lowercased and split on runs of non-word characters, so matching is
                // by whole word. "Emergency Contact" becomes ["emergency", "contact"] and matches,
                // while "Police" stays ["police"] and does not. A null title makes the chain null,
                // and "== true" rejects it.
                if (title?.lowercase()?.split(Regex("\\W+"))?.let { it.contains(ICE_STRING) || it.contains(EMERGENCY_STRING) } == true) {
                    // Rows without an _ID are skipped. The LinkedHashSet drops repeated ids and
                    // keeps first-insertion order.
                    val id = contact.getString(ContactsContract.Data._ID)
                    if (id != null) {
                        (receiver as LinkedHashSet<String>).add(id)
                    }
                }
            }
        }

        // Merges contact rows into the receiver map, keyed by contact id. The map keeps the first
        // non-blank phone number and the first non-blank email seen for each contact.
        10 -> {
            (p1 as Sequence<ContactRecord>).forEach { record ->
                val id = record.getString(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ?: return@forEach
                // Rows whose MIME type is neither phone nor email add nothing to the map.
                val mimeType = record.getString(ContactsContract.Data.MIMETYPE) ?: return@forEach

                val recvr = receiver as MutableMap<String, PhoneAndEmail>
                // curData is a snapshot taken before this row is applied; a contact not yet in the
                // map starts with both fields null.
                val curData = recvr[id] ?: PhoneAndEmail(null, null)

                // Example for contact id "1" with rows phone "555", email "a@b", phone "777": the
                // map holds ("555", null), then ("555", "a@b"). The third row is ignored because a
                // phone is already set.
                val isPhone = mimeType == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                val email = curData.email
                val phone = curData.phoneNumber

                when {
                    isPhone -> {
                        record.getString(ContactsContract.CommonDataKinds.Phone.NUMBER)?.let {
                            // The first non-blank number wins; later numbers for the same contact
                            // never overwrite it.
                            if (it.isNotBlank() && phone == null) {
                                recvr[id] = PhoneAndEmail(it, email)
                            }
                        }
                        // Makes sure the contact has an entry even when its number is blank or
                        // missing. Such a contact ends up as (null, null) until an email arrives.
                        if (id !in recvr) recvr[id] = PhoneAndEmail(phone, email)
                    }

                    mimeType == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        record.getString(ContactsContract.CommonDataKinds.Email.ADDRESS)?.let {
                            // Mirrors the phone case: the first non-blank address wins, and the
                            // phone already stored is kept.
                            if (it.isNotBlank() && email == null) {
                                recvr[id] = PhoneAndEmail(phone, it)
                            }
                        }
                        // As with phones, a contact with only blank or missing addresses still
                        // gets an entry.
                        if (id !in recvr) recvr[id] = PhoneAndEmail(phone, email)
                    }
                }
            }
        }

        // Builds an AddTipConfirmFragment from the activity's launch extras and adds it to the
        // given transaction. Returns Unit.
        13 -> {
            (p1 as FragmentTransaction).apply {
                val activity = receiver as AddTipConfirmActivity
                // A missing or non-Int amount becomes 0 cents instead of failing. tipjar and
                // from_quick_tip below are required and throw RalvorioException.
                val argAmount = activity.intent?.extras?.get("amount") as? Int ?: 0
                val amount = Cents(argAmount)
                val tipJar = activity.intent?.extras?.get("tipjar") as? TipJar
                    ?: throw RalvorioException("Unable to get tipjar from intent")
                val fromQuickTip = activity.intent?.extras?.get("from_quick_tip") as? Boolean
                    ?: throw RalvorioException("Unable to get from_quick_tip from intent")

                val fragment = AddTipConfirmFragment().apply {
                    // The values are stored back under the same keys they were read from, so the
                    // fragment reads them with the same names.
                    arguments = Bundle().apply {
                        putInt("amount", amount.value)
                        putParcelable("tipjar", tipJar)
                        putBoolean("from_quick_tip", fromQuickTip)
                    }
                }
                f(2131362419, fragment, null)
            }
            // The branch returns Unit rather than the transaction.
            Unit
        }

        // Builds the auto-save setup view model from the fragment's arguments.
        14 -> {
            ((p1 as SavedStateHandle).let {
                val recvr = receiver as AutoSaveSetupFragment
                // savingsContext is required and throws RalvorioException when absent or of another
                // type.
                val savingsContext = recvr.arguments?.get("savingsContext") as? FragmentKey.Savings.Context
                    ?: throw RalvorioException("Unable to get savingsContext from bundle argument")

                val jarId = recvr.arguments?.get("jarId") as? Long
                // A jarId of -1 means no jar and becomes null, as does an absent or non-Long
                // argument. For example, -1L gives null and 42L gives 42.
                val finalJarId = jarId.takeIf { it != -1L }

                recvr.injector.autoSaveSetupViewModelFactory.create(
                    savingsContext,
                    finalJarId
                )
            })
        }

        // Two tip jars count as the same item when their ids match, whatever their other fields
        // hold.
        15 -> {
            val newItem = p1 as TipJar
            val oldItem = receiver as TipJar
            newItem.tipJarId == oldItem.tipJarId
        }

        // Builds the auto-save confirmation view model. Only savingsContext is required;
        // nextTransfer and tipJarId are passed as null when absent or of another type.
        16 -> {
            ((p1 as SavedStateHandle).let {
                val recvr = receiver as AutomaticConfirmationFragment
                val savingsContext = recvr.arguments?.get("savingsContext") as? FragmentKey.Savings.Context
                    ?: throw RalvorioException("Unable to get savingsContext from bundle argument")
                val nextTransfer = recvr.arguments?.get("nextTransfer") as? LocalDate
                val tipJarId = recvr.arguments?.get("tipJarId") as? Long
                recvr.injector.autoSaveConfirmationViewModelFactory.create(
                    savingsContext,
                    tipJarId,
                    nextTransfer
                )
            })
        }

        // Fills the frequency and day pickers of the schedule dialog from the funnel's schedule
        // type and day, then sets which buttons and pickers are visible. Returns Unit.
        17 -> {
            val fundsData = p1 as FunnelData
            val recvr = receiver as AutomaticScheduleDialog

            val automaticScheduleOptions = fundsData.scheduleType

            val scheduleFrequencyOptions: Array<String> = recvr.resources.getStringArray(2130903046)

            recvr.run {
                // The selected frequency index is 0 for weekly, 1 for biweekly and 2 for monthly.
                // A paycheck schedule selects 0 unless the dialog is in frequency mode.
                val frequencyPickerSelectedValue = when (automaticScheduleOptions) {
                    ScheduleType.PAYCHECK -> {
                        if (!frequencyType) {
                            0
                        } else {
                            // Paycheck schedules in frequency mode leave run early, so the
                            // frequency picker is not configured at all.
                            return@run
                        }
                    }

                    ScheduleType.WEEKLY -> 0
                    ScheduleType.BIWEEKLY -> 1
                    ScheduleType.MONTHLY -> 2
                }
                binding.frequencyPicker.apply {
                    displayedValues = scheduleFrequencyOptions
                    minValue = 0
                    // The range spans exactly the displayed entries; for example, three options
                    // give indices 0 to 2.
                    maxValue = scheduleFrequencyOptions.size - 1
                    value = frequencyPickerSelectedValue
                    wrapSelectorWheel = false
                    // The second listener argument is 1 for this picker and 0 for the day picker
                    // below, which tells the shared listener type apart between the two.
                    setOnValueChangedListener(ScheduleNumberPickerListener(recvr, 1))
                }
            }

            // The day picker is only set up when the schedule is not tied to the paycheck
            if (automaticScheduleOptions != ScheduleType.PAYCHECK || !recvr.frequencyType) {
                // Monthly schedules list day 1 to day 28 with ordinal suffixes, followed by one
                // extra resource string, for 29 entries in all.
                val validDays = if (automaticScheduleOptions == ScheduleType.MONTHLY) {
                    val daysOfMonthOptions = (1..28).map { day ->
                        String.format("%d%s", day, ordinalSuffix(day))
                    } + recvr.getString(2131952653)
                    val daysOfMonthOptionsArray = daysOfMonthOptions.toTypedArray()
                    // LastDay selects the final entry, index 28. Day(n) selects index n - 1, so
                    // Day(15) selects 14. Any other day falls back to index 0.
                    val secondScheduledPickerSelectedValue = when (val day = fundsData.scheduleDay) {
                        is ScheduleDay.LastDay -> daysOfMonthOptionsArray.size - 1
                        is ScheduleDay.Day -> day.day - 1
                        else -> 0
                    }
                    daysOfMonthOptionsArray to secondScheduledPickerSelectedValue
                } else {
                    // Weekly and biweekly schedules use the days-of-week array. Monday to Thursday
                    // map to 0 to 3, and any other day maps to 4.
                    val daysOfWeekOptions: Array<String> = recvr.resources.getStringArray(2130903045)
                    val secondScheduledPickerSelectedValue = when (fundsData.scheduleDay) {
                        is ScheduleDay.Monday -> 0
                        is ScheduleDay.Tuesday -> 1
                        is ScheduleDay.Wednesday -> 2
                        is ScheduleDay.Thursday -> 3
                        else -> 4
                    }
                    daysOfWeekOptions to secondScheduledPickerSelectedValue
                }

                // daysArray and selectedPickerIndex are taken from whichever list was chosen
                // above.
                val (daysArray, selectedPickerIndex) = validDays

                recvr.binding.daysPickerValue.apply {
                    value = 0
                    // displayedValues is replaced before the range is set, and the selection is
                    // applied last, once maxValue matches the new array.
                    displayedValues = daysArray
                    minValue = 0
                    maxValue = daysArray.size - 1
                    value = selectedPickerIndex
                    wrapSelectorWheel = false
                    setOnValueChangedListener(ScheduleNumberPickerListener(recvr, 0))
                }
            }

            // The frequency picker is shown when default payroll auto-save is off or the dialog is
            // not in frequency mode.
            val showFrequencyPicker = !SavingsDataModel.defaultPayrollAutoSaveEnabled || !recvr.frequencyType
            val isPaycheckDefaultSelected = fundsData.scheduleType == ScheduleType.PAYCHECK

            // When the frequency picker is shown for a non-paycheck schedule, both toggle buttons
            // are hidden.
            if (showFrequencyPicker && !isPaycheckDefaultSelected) {
                recvr.binding.frequencyBtn.visibility = View.GONE
                recvr.binding.payrollBtn.visibility = View.GONE
            }

            // Paycheck schedules hand control to resetSelection. Any other schedule clears the
            // payroll button's background, highlights the frequency button and shows both pickers.
            if (isPaycheckDefaultSelected) {
                recvr.resetSelection()
            } else {
                recvr.binding.apply {
                    val transparent = null
                    payrollBtn.background = transparent
                    frequencyBtn.setBackgroundResource(2131232972)
                    daysPickerValue.visibility = View.VISIBLE
                    frequencyPicker.visibility = View.VISIBLE
                }
            }
            Unit
        }

        // Builds the savings repository through the savings module's provider from the API
        // repository and the coroutine scope passed as p1.
        18 -> SavingsModule.provideSavingsRepository((receiver as SavingsApiRepository), p1 as CoroutineScope)

        // Builds the edit-jar-tips view model. This and the else branch are the two branches that
        // pass the SavedStateHandle on to the factory.
        19 -> {
            ((p1 as SavedStateHandle).let {
                val activity = receiver as EditJarTipsActivity
                // tips is required and throws RalvorioException when it is absent or of another
                // type.
                val tips = activity.intent?.extras?.get("tips") as? SavingsTipJarSettings
                    ?: throw RalvorioException("Unable to get tips from intent")
                activity.injector.editJarTipsViewModelFactory.create(
                    tips,
                    QuickTipValidator,
                    it
                )
            })
        }

        // Calls create() on the KYC bottom sheet view model object from the savings injector.
        20 -> {
            ((p1 as SavedStateHandle).let {
                (receiver as SavingsKycBottomSheetFragment).injector
                    .savingsKycBottomSheetViewModel.create()
            })
        }

        // Builds the KYC explainer view model for the context passed in the fragment's arguments.
        21 -> {
            (p1 as SavedStateHandle).let {
                val fragment = receiver as SavingsKycExplainerFragment
                val savingsKycExplainerViewModel: SavingsKycExplainerViewModel.Factory =
                    fragment.injector.savingsKycExplainerViewModel
                // kycContext is required and throws RalvorioException when absent or of another
                // type.
                val kycContext = fragment.arguments?.get("kycContext") as? SavingsKycContext
                    ?: throw RalvorioException("Unable to get kycContext from bundle argument")
                savingsKycExplainerViewModel.create(kycContext)
            }
        }

        // Sends the selected tip jar to whichever host implements the callback, then closes the
        // dialog.
        22 -> {
            val tipJar = p1 as TipJar
            val recvr = receiver as TransferSelectionDialogFragment
            // The hosting activity is checked first, then the parent fragment. If neither
            // implements Callback, the selection is dropped, but the dialog is still dismissed.
            val callback = recvr.activity as? TransferSelectionDialogFragment.Callback
                ?: recvr.parentFragment as? TransferSelectionDialogFragment.Callback
            callback?.onTransferSelected(tipJar)
            // The branch's value is whatever dismiss returns.
            recvr.dismiss()
        }

        // Builds the savings activity detail view model from the dto in the fragment's arguments.
        24 -> {
            (p1 as SavedStateHandle).let {
                val fragment = receiver as ActivityDetailFragment
                val activityDetailViewModelFactory: ActivityDetailViewModel.Factory =
                    fragment.savingsV2Injector.activityDetailViewModelFactory
                // dto is required and throws RalvorioException when absent or of another type.
                val dto = fragment.arguments?.get("dto") as? ActivityDetailDto
                    ?: throw RalvorioException("Unable to get dto from bundle argument")
                activityDetailViewModelFactory.create(dto)
            }
        }

        // Returns a label string for a transaction type, read through the view model's app.
        25 -> with(receiver as SavingsActivityViewModel) {
            (p1 as SavingsActivityTransactionType).let {
                // The label resource follows the declaration order of the transaction types
                when (it.ordinal) {
                    // Ordinals 0 to 4 each map to their own string resource. Any other ordinal
                    // throws NoWhenBranchMatchedException.
                    2 -> app.getString(2131956750)
                    0 -> app.getString(2131956751)
                    4 -> app.getString(2131956753)
                    1 -> app.getString(2131956758)
                    3 -> app.getString(2131956752)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Builds the savings activity view model for the jar id held by the fragment.
        26 -> {
            (p1 as SavedStateHandle).let {
                val fragment = receiver as SavingsActivityFragment
                fragment.savingsV2Injector
                    .savingsActivityViewModelFactory.create(fragment.jarId)
            }
        }

        // Handles the result of a last-known-location lookup. Returns Unit.
        27 -> {
            val location = p1 as Location?
            val provider = receiver as LocationProviderImpl
            // With a location, a LocationInfo is built from it, and both are published as a single
            // success event on the provider's state.
            if (location != null) {
                val locationInfo: LocationInfo = LocationProviderImpl.buildLocationInfo(provider.context, location)
                provider.stateLiveData.setSingleEventValue(LocationFetchState.LocationFetchSuccess(location, locationInfo))
            } else {
                // No location available yet: request updates on the main looper
                val callback = FetchLocationCallback(provider)
                // Without a location, fresh updates are requested with a FetchLocationCallback.
                // The callback is delivered on the main looper.
                LocationServices.getFusedLocationProviderClient(provider.context)
                    .requestLocationUpdates(LocationProviderImpl.createLocationRequest(), callback, Looper.getMainLooper())
                val mainLooper = Looper.getMainLooper()
                // A task built from the same callback and provider is posted on the main looper to
                // run after 11000 ms (11 seconds).
                Handler(mainLooper).postDelayed(d(27, callback, provider), 11000L)
            }
            // The branch returns Unit whether or not a location was found.
            Unit
        }

        28 -> {
            // p1 is only type-checked as Void?; the branch does not read it.
            p1 as Void?
            (receiver as GeoFenceManager).apply {
                // Records a geofence registration success property together with the permission
                // attributes of the app context. Returns Unit.
                trackingManager.trackAppProperty(
                    AnalyticsEvent.EventGeofenceRegistrationSuccess.value,
                    AHTrackingUtil.getPermissionAttributes(appContext).toMapNonNull()
                )
            }
            Unit
        }

        else -> (p1 as SavedStateHandle).let {
            (receiver as CloseAccountActivity).internalInjector
                .closeAccountSurveyViewModelFactory.create(it)
        }
    }

    /**
     * Both words are lowercase because contact titles are lowercased before they are compared
     * against them.
     */
    companion object {
        private val ICE_STRING = "ice"
        private val EMERGENCY_STRING = "emergency"
    }
}
