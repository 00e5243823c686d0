/*
 * Dispatches each value an observed stream emits to one of several unrelated handlers, chosen by
 * the integer observerType and applied to target after casting it to the type that branch expects.
 * Types 0 and 1 write the value into a holder. Type 2 rebuilds a setup progress screen: title,
 * styled subtitle, color, icon, action text and a list of action cells handed to a new adapter.
 * Type 3 recolors a tip screen from its view state, type 4 attaches a lifecycle observer to an
 * emitted owner, and the rest invoke target with the value. Only the two constructor values are
 * kept, and a target whose type does not match its observerType fails the cast.
 */
package androidx.camera.camera2.internal

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.landemex.models.datamodel.SetupProgressDataModel
import com.landemex.ui.fragments.usersetup.ActionCellDetailsViewModel
import com.landemex.ui.fragments.usersetup.ActionCellMainViewModel
import com.landemex.ui.fragments.usersetup.ActionCellViewModelBase
import com.landemex.ui.fragments.usersetup.FragSetupProgressSubCategories
import com.landemex.ui.fragments.usersetup.SetupActionAdapter
import com.ralvorio.cashout.CashOutViewState
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.core.design.util.CustomTypefaceSpan
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.AccountAndRoutingStatusInfo
import com.ralvorio.network.nativeapi.model.EarningsStatusInfo
import com.ralvorio.network.nativeapi.model.LightningSpeedStatusInfo
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PaydayStatusInfo
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.TransactionDataStatusInfo
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.network.nativeapi.model.WorkLocationStatusInfo
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.FragmentViewBindingDelegate
import com.ralvorio.ui.util.ViewLifecycleObserver
import com.ralvorio.ui.util.formatPennies
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Observer that forwards each change to its [target]; [observerType] selects how the target is handled.
 */
class SwitchingObserver(
    val target: Any,
    val observerType: Int,
) : Observer<Any?> {

    /**
     * Lint is suppressed because the type 2 branch sets literal English strings such as "Complete"
     * as view text.
     */
    @SuppressLint("SetTextI18n")
    override fun onChanged(value: Any?) {
        // Any observerType not listed, including negatives and values above 15, falls to the else
        // branch and is handled like types 11 and 13 to 15.
        when (observerType) {
            0 -> (target as G<Any?>).value = value
            // Writing a Compose MutableState makes composables that read it recompose with the new
            // value.
            1 -> (target as androidx.compose.runtime.MutableState<Any?>).value = value
            2 -> {
                // A null emission, or data without controllerData, skips the whole screen update,
                // so the views keep what they last showed.
                val setupProgressData = value as SetupProgressDataModel?
                with(target as FragSetupProgressSubCategories) {
                    setupProgressData?.controllerData?.also { userSetup ->
                        val categoryType = setupProgressData.setupCategoryType
                        // The category whose type matches setupCategoryType is chosen; if none
                        // matches, the first category is used, and an empty categories list throws
                        // IndexOutOfBoundsException at index 0.
                        val category = userSetup.categories.firstOrNull {
                            categoryType == it.categoryType
                        } ?: userSetup.categories[0]

                        val subCategories = category.subcategories
                        // The views are nullable fragment properties, so each update is skipped
                        // when its view is null.
                        titleText?.setText(SetupProgressDataModel.titleResIdForCategory(category.categoryType))

                        subtitleText?.text = SpannableStringBuilder().apply {
                            // A category with a null status leaves the subtitle empty here, and
                            // the color step below then throws IllegalStateException.
                            val status = category.status ?: return@apply
                            val boldFont = CustomTypefaceSpan(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                            if (status == UserSetupCategory.Status.Complete) {
                                append("Complete")
                                // The whole word is bolded, a span from 0 to 8.
                                setSpan(boldFont, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            } else if (status == UserSetupCategory.Status.InProgress || status == UserSetupCategory.Status.NeedsAction) {
                                // Only the prefix is bolded further down; the subcategory names
                                // after it stay in the regular font.
                                append(if (status == UserSetupCategory.Status.InProgress) "Verifying: " else "Needs Action: ")
                                val failures = subCategories.filter {
                                    // A subcategory is listed when it is required and its status
                                    // has the same ordinal as the category status, so this relies
                                    // on the two status enums declaring their constants in the
                                    // same order.
                                    !it.isOptional && it.status?.ordinal == status.ordinal
                                }
                                // The position where the names begin is recorded before appending
                                // them; for "Verifying: " it is 11, so the bold span later covers
                                // offsets 0 to 11.
                                val boldFontStart = length
                                failures.forEachIndexed { subIndex, subcat ->
                                    if (subIndex > 0) append(", ")
                                    // A subcategory without a type stops the whole update with
                                    // IllegalStateException; each name is looked up by the numeric
                                    // type value.
                                    append(SetupProgressDataModel.subCategoryNames[subcat.type?.value
                                        ?: throw IllegalStateException("UserSetupSubCategory must have a type")])
                                }
                                // The span is set after the names are appended, and it only
                                // reaches as far as the recorded prefix end.
                                setSpan(boldFont, 0, boldFontStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }

                        // color resource ids per category status
                        subtitleText?.apply {
                            // A null or unmatched status throws IllegalStateException, which is
                            // not caught anywhere in this method.
                            val color = when (category.status) {
                                UserSetupCategory.Status.Complete -> requireContext().getColor(2131099756)
                                UserSetupCategory.Status.InProgress -> requireContext().getColor(2131099757)
                                UserSetupCategory.Status.NeedsAction -> requireContext().getColor(2131099753)
                                else -> throw IllegalStateException("Null UserSetupCategory.Status")
                            }
                            setTextColor(color)
                        }
                        // drawable resource ids per category status
                        imageView?.apply {
                            val drawable = when (category.status) {
                                UserSetupCategory.Status.Complete -> 2131233705
                                UserSetupCategory.Status.InProgress -> 2131233746
                                UserSetupCategory.Status.NeedsAction -> 2131232535
                                else -> throw IllegalStateException("Null UserSetupCategory.Status")
                            }
                            setImageResource(drawable)
                        }
                        // The action text is cleared for any status other than InProgress, so text
                        // from an earlier emission does not remain.
                        if (category.status == UserSetupCategory.Status.InProgress) actionText?.setText(2131956886) else
                            actionText?.text = ""

                        // The list mixes main cells with detail cells; when a detail cell is
                        // present it sits directly after its main cell.
                        val actionCellViewModels = mutableListOf<ActionCellViewModelBase>()
                        subCategories.forEach {
                            // Empty means no custom subtext; the status label lookup below fills
                            // it in.
                            var subText: String? = ""
                            // If decoding fails, this empty details model stays and is later
                            // treated as having no content.
                            var details = ActionCellDetailsViewModel()
                            try {
                                // A missing type maps to -1, which matches no branch, so the cell
                                // keeps the default subtext and details.
                                when (it.type?.value ?: -1) {
                                    //Custom handled types
                                    UserSetupSubCategory.Type.AccountAndRouting.value -> {
                                        // serializer is a member of the fragment, reached through
                                        // the enclosing with block.
                                        val info = serializer.deserialize<AccountAndRoutingStatusInfo>(it.statusInfo)
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.buildAccountAndRoutingMessage(info), it.buttonActions)
                                    }
                                    UserSetupSubCategory.Type.Earnings.value -> {
                                        val info = serializer.deserialize<EarningsStatusInfo>(it.statusInfo)
                                        // The copy is looked up by copy code value, so a null code
                                        // or a code missing from the map gives no message text.
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.earningsCopyByCode[info.copyCode?.value], it.buttonActions)
                                        // A missing amount becomes -1, so the earnings subtext
                                        // appears only when the subcategory is Complete and the
                                        // amount is above zero.
                                        val earningsPennies = info.earningsPennies ?: -1
                                        if (it.status == UserSetupSubCategory.Status.Complete && earningsPennies > 0) {
                                            subText = "${earningsPennies.formatPennies(true)} Earnings"
                                        }
                                    }
                                    UserSetupSubCategory.Type.LightningSpeed.value -> {
                                        val info = serializer.deserialize<LightningSpeedStatusInfo>(it.statusInfo)
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.lightningSpeedCopyByCode[info.copyCode?.value], it.buttonActions)
                                    }
                                    UserSetupSubCategory.Type.LocationPermission.value -> {
                                        val info = serializer.deserialize<LocationPermissionStatusInfo>(it.statusInfo)
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.locationPermissionCopyByCode[info.copyCode?.value], it.buttonActions)
                                    }
                                    UserSetupSubCategory.Type.Payday.value -> {
                                        val info = serializer.deserialize<PaydayStatusInfo>(it.statusInfo)
                                        // The text is empty when there is no copy for the code, or
                                        // when the copy names the employer and no employer name
                                        // came. The last argument is true only for PayrollInactive.
                                        details = ActionCellDetailsViewModel(
                                            SetupProgressDataModel.paydayCopyByCode[info.copyCode?.value]?.let { copy ->
                                                info.employerName?.let { name -> copy.replace("{employerName}", name) }
                                                    ?: copy.takeUnless { "{employerName}" in it }
                                            } ?: "",
                                            it.buttonActions,
                                            info.copyCode == PaydayStatusInfo.CopyCode.PayrollInactive
                                            )
                                        // A Complete payday without nextPayday throws
                                        // IllegalStateException, which the RalvorioException handler
                                        // below does not catch.
                                        if (it.status == UserSetupSubCategory.Status.Complete) {
                                            // apply returns the non-null receiver, so the throw on
                                            // the right of the elvis runs only when nextPayday is
                                            // null.
                                            info.nextPayday?.apply {
                                                // nextPayday is read as milliseconds since the
                                                // epoch, as java.util.Date expects.
                                                val date = Date(toLong())
                                                // The pattern gives two-digit month, day and year;
                                                // Locale.US fixes the digits, and the formatter uses
                                                // the device's default time zone.
                                                val format = SimpleDateFormat("MM/dd/yy", Locale.US)
                                                subText = "Next Payday: ${format.format(date)}"
                                            } ?: throw IllegalStateException("PaydayStatusInfo contains null nextPayday")
                                        }
                                    }
                                    UserSetupSubCategory.Type.PushNotificationPermission.value -> {
                                        val info = serializer.deserialize<PushNotificationPermissionStatusInfo>(it.statusInfo)
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.pushPermissionCopyByCode[info.copyCode?.value], it.buttonActions)
                                    }
                                    UserSetupSubCategory.Type.TransactionData.value -> {
                                        val info = serializer.deserialize<TransactionDataStatusInfo>(it.statusInfo)
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.transactionDataCopyByCode[info.copyCode?.value], it.buttonActions)
                                    }
                                    UserSetupSubCategory.Type.WorkLocation.value -> {
                                        val info = serializer.deserialize<WorkLocationStatusInfo>(it.statusInfo)
                                        // Any result other than true, including null, gives an
                                        // empty subtext so the status label below is used.
                                        subText = if (info.skipPreviouslyRequested == true) "Skipped" else ""
                                        details = ActionCellDetailsViewModel(SetupProgressDataModel.buildWorkLocationMessage(info), it.buttonActions)
                                    }
                                }
                            } catch (e: RalvorioException){
                                // Only the project's own exception is caught and logged locally;
                                // any other exception propagates out of onChanged and stops the
                                // update.
                                LoggerManagers.getManager().log("Couldn't deserialize ${it.type?.name}StatusInfo", LoggerType.LOCAL)
                            }

                            if (subText.isNullOrEmpty()) {
                                // The label map is keyed by type value, then by the status enum's
                                // name; a null status becomes the string "null" in the template.
                                subText =  SetupProgressDataModel.statusLabelsByCategory[it.type?.value]?.get("${it.status}")
                            }

                            // Details without content are passed as null, so the main cell has
                            // nothing to show when expanded.
                            val actionCellMainViewModel = ActionCellMainViewModel(SetupProgressDataModel.subCategoryNames[it.type?.value], subText, it.status,
                                details.takeIf { model -> model.hasContent }, it.isOptional)
                            actionCellViewModels.add(actionCellMainViewModel)
                            // A NeedsAction cell starts expanded and its details are added right
                            // after it, even when they have no content.
                            if (it.status == UserSetupSubCategory.Status.NeedsAction) {
                                actionCellMainViewModel.isExpanded = true
                                actionCellViewModels.add(details)
                            }
                        }

                        // When the list holds exactly one cell, meaning a single subcategory not
                        // in NeedsAction, that cell is expanded and its details are inserted at
                        // index 1, if they have content.
                        if (actionCellViewModels.size == 1) (actionCellViewModels.first() as? ActionCellMainViewModel)?.apply {
                            details?.let {
                                isExpanded = true
                                actionCellViewModels.add(1, it)
                            }
                        }
                        // A new adapter replaces the old one on every emission, built from the
                        // finished list and the fragment's click handler.
                        recyclerView?.adapter = SetupActionAdapter(this::onActionButtonClick, actionCellViewModels)
                    }
                }
            }
            3 -> with(target as TipFragment) {
                // A null value fails this non-null cast.
                val state = value as CashOutViewState
                binding.buttonSubmit.setTextColor(state.viewColors.mainButtonTextColor)
                binding.verticalTipDialView.apply {
                    setTicMarkColor(state.viewColors.dialTicMarcColor)
                    setInnerArcColor(state.viewColors.innerArcColor)
                    setDashColor(state.viewColors.dashColor)
                }
                // The status bar color comes from a fixed resource id rather than from the view
                // state.
                AHStatusBarUtil.setStatusBarColor(requireActivity(), 2131099776, true)
            }
            // A null owner is skipped; every non-null owner emitted gets a new
            // ViewLifecycleObserver wrapping the delegate added to its lifecycle.
            4 ->
                (value as LifecycleOwner?)?.also { owner ->
                    owner.lifecycle.addObserver(ViewLifecycleObserver(target as FragmentViewBindingDelegate<*>))
                }
            // Types 5 and 6 run the same handler with the raw value.
            5 -> (target as com.dalratix.docv.capturesdk.feature.consent.ui.b).invoke(value)
            6 -> (target as com.dalratix.docv.capturesdk.feature.consent.ui.b).invoke(value)
            // For types 7 to 10 the call inside apply is made on target, and the apply result is
            // discarded.
            7 -> OrchestratorActivity.l.apply { (target as com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.a).invoke(value) }
            8 -> OrchestratorActivity.l.apply { (target as com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.a).invoke(value) }
            9 -> OrchestratorActivity.l.apply { (target as com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.b).invoke(value) }
            10 -> OrchestratorActivity.l.apply { (target as com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.b).invoke(value) }
            11 -> (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g).invoke(value)
            // Type 12 is the only branch from 11 upward whose target has a different type from the
            // others.
            12 -> (target as com.patrykandpatrick.vico.compose.chart.f).invoke(value)
            13 -> (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g).invoke(value)
            14 -> (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g).invoke(value)
            15 -> (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g).invoke(value)
            else -> (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g).invoke(value)
        }
    }
}
