package com.landemex.models.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.landemex.R
import com.landemex.ui.fragments.usersetup.ActionCellDetailsViewModel
import com.landemex.ui.fragments.usersetup.ActionCellMainViewModel
import com.landemex.ui.fragments.usersetup.ActionCellViewModelBase
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.AccountAndRoutingStatusInfo
import com.ralvorio.network.nativeapi.model.DebitVerificationTransaction
import com.ralvorio.network.nativeapi.model.EarningsStatusInfo
import com.ralvorio.network.nativeapi.model.LightningSpeedStatusInfo
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PaydayStatusInfo
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.TransactionDataStatusInfo
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.network.nativeapi.model.WorkLocationStatusInfo
import com.ralvorio.ui.util.formatCents
import com.google.gson.reflect.TypeToken
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parcelable model that carries the setup progress controller data, written to the parcel as JSON.
 */
class SetupProgressDataModel(
    var controllerData: SetupProgressControllerData
) : Parcelable {
    /**
     * Not carried across a parcel round trip: it lives only on this instance and is null on any
     * copy made by CREATOR.
     */
    var setupCategoryType: UserSetupCategory.Type? = null

    /**
     * Like setupCategoryType, not carried across a parcel round trip.
     */
    var readyForPlaidData: Boolean = false

    /**
     * The rows of the subcategory list for the category shown (the first category when none has
     * setupCategoryType): each subcategory's main cell, followed by its details cell when it needs
     * action. A lone row is shown expanded.
     */
    val cellViewModels: List<ActionCellViewModelBase>
        get() {
            val serializer = NetworkModule.jsonSerializer()
            val category = controllerData.categories.firstOrNull { setupCategoryType == it.type }
                ?: controllerData.categories[0]
            val actionCellViewModels = mutableListOf<ActionCellViewModelBase>()
            category.subcategories.forEach {
                var subText: String? = ""
                var details = ActionCellDetailsViewModel()
                try {
                    when (it.type?.value ?: -1) {
                        UserSetupSubCategory.Type.AccountAndRouting.value -> {
                            val info = serializer.deserialize<AccountAndRoutingStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(info.fullMessage, it.buttonActions)
                        }
                        UserSetupSubCategory.Type.Earnings.value -> {
                            val info = serializer.deserialize<EarningsStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(earningsCopyByCode[info.copyCode?.value], it.buttonActions)
                            val earningsPennies = info.earningsPennies ?: -1
                            if (it.status == UserSetupSubCategory.Status.Complete && earningsPennies > 0) {
                                subText = "${earningsPennies.formatCents(true)} Earnings"
                            }
                        }
                        UserSetupSubCategory.Type.LightningSpeed.value -> {
                            val info = serializer.deserialize<LightningSpeedStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(lightningSpeedCopyByCode[info.copyCode?.value], it.buttonActions)
                        }
                        UserSetupSubCategory.Type.LocationPermission.value -> {
                            val info = serializer.deserialize<LocationPermissionStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(locationPermissionCopyByCode[info.copyCode?.value], it.buttonActions)
                        }
                        UserSetupSubCategory.Type.Payday.value -> {
                            val info = serializer.deserialize<PaydayStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(
                                paydayCopyByCode[info.copyCode?.value]?.let { copy ->
                                    info.employerName?.let { name -> copy.replace("{employerName}", name) }
                                        ?: copy.takeUnless { "{employerName}" in it }
                                } ?: "",
                                it.buttonActions,
                                info.copyCode == PaydayStatusInfo.CopyCode.PayrollInactive,
                            )
                            if (it.status == UserSetupSubCategory.Status.Complete) {
                                info.nextPayday?.apply {
                                    val format = SimpleDateFormat("MM/dd/yy", Locale.US)
                                    subText = "Next Payday: ${format.format(Date(toLong()))}"
                                } ?: throw IllegalStateException("PaydayStatusInfo contains null nextPayday")
                            }
                        }
                        UserSetupSubCategory.Type.PushNotificationPermission.value -> {
                            val info = serializer.deserialize<PushNotificationPermissionStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(pushPermissionCopyByCode[info.copyCode?.value], it.buttonActions)
                        }
                        UserSetupSubCategory.Type.TransactionData.value -> {
                            val info = serializer.deserialize<TransactionDataStatusInfo>(it.statusInfo)
                            details = ActionCellDetailsViewModel(transactionDataCopyByCode[info.copyCode?.value], it.buttonActions)
                        }
                        UserSetupSubCategory.Type.WorkLocation.value -> {
                            val info = serializer.deserialize<WorkLocationStatusInfo>(it.statusInfo)
                            subText = if (info.skipPreviouslyRequested == true) "Skipped" else ""
                            details = ActionCellDetailsViewModel(info.fullMessage, it.buttonActions)
                        }
                    }
                } catch (e: RalvorioException) {
                    LoggerManagers.getManager().logDebugTo("Couldn't deserialize ${it.type?.name}StatusInfo", LoggerType.LOCAL)
                }
                if (subText.isNullOrEmpty()) {
                    subText = statusLabelsByCategory[it.type?.value]?.get("${it.status}")
                }
                val actionCellMainViewModel = ActionCellMainViewModel(
                    subCategoryNames[it.type?.value], subText, it.status,
                    details.takeIf { model -> model.hasContent }, it.isOptional,
                )
                actionCellViewModels.add(actionCellMainViewModel)
                if (it.status == UserSetupSubCategory.Status.NeedsAction) {
                    actionCellMainViewModel.isExpanded = true
                    actionCellViewModels.add(details)
                }
            }
            if (actionCellViewModels.size == 1) (actionCellViewModels.first() as? ActionCellMainViewModel)?.apply {
                details?.let {
                    isExpanded = true
                    actionCellViewModels.add(1, it)
                }
            }
            return actionCellViewModels
        }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only controllerData goes into the parcel, as one JSON string. setupCategoryType is not
     * written, so a model rebuilt by CREATOR always starts with it null, and whoever needs it must
     * set it again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val serializedData = NetworkModule.jsonSerializer().serialize(
            controllerData
        )
        dest.writeString(serializedData)
    }

    /**
     * Besides CREATOR, this holds the copy tables and extension getters. Because the extensions
     * are declared inside the companion, they need it as receiver in scope, such as inside this
     * class or within with(SetupProgressDataModel).
     */
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SetupProgressDataModel> {
            override fun createFromParcel(source: Parcel): SetupProgressDataModel {
                // Reads back the one string that writeToParcel wrote. If anything else is ever
                // written there, it must be read here in the same order, or the JSON read will
                // pick up the wrong value.
                val controllerDataSerialized = source.readString()
                // The serializer's deserialize takes a reflective Type, so the type is passed as
                // an anonymous TypeToken subclass rather than a Class.
                val controllerData = NetworkModule.jsonSerializer().deserialize<SetupProgressControllerData>(
                    json = controllerDataSerialized,
                    type = object : TypeToken<SetupProgressControllerData>() {}.type
                )

                return SetupProgressDataModel(
                    controllerData = controllerData
                )
            }

            // Required by the Parcelable.Creator contract for typed arrays; every slot starts
            // null.
            override fun newArray(size: Int): Array<SetupProgressDataModel?> {
                return arrayOfNulls(size)
            }
        }

        // Maps a UserSetupCategory.Type to its title string resource id
        val UserSetupCategory.Type?.titleResId: Int
            get() = when (this) {
                // Only these three types have a title. Null and any other value throw
                // IllegalStateException, so callers must not pass a type without a title.
                UserSetupCategory.Type.BankAccount -> R.string.category_title_bank_account
                UserSetupCategory.Type.EarningsAccount -> R.string.category_title_earnings_account
                UserSetupCategory.Type.Permissions -> R.string.category_title_permissions
                else -> throw IllegalStateException("Null UserSetupCategory.Type")
            }

        // Fills the copy template's placeholders from the debit verification transaction, if there is one
        val AccountAndRoutingStatusInfo.fullMessage: String
            get() {
                // Read into a local once so the lookup below works on one stable value of the
                // property.
                val copyCode = copyCode
                // Two cases give an empty message: no copy code, or a code with no entry in
                // accountAndRoutingCopyByCode. Confirmed also maps to "", so a caller cannot tell
                // these three apart by the result alone.
                val copyFormat = copyCode?.valueAsString?.let { accountAndRoutingCopyByCode[it] }
                    ?: return ""
                // Without a transaction, the template is returned as is, placeholders included.
                // For example, ToBeVerified comes back still showing "{accountLastFour}" and
                // "{debitVerificationDefaultAmount}".
                if (debitVerificationTransaction == null) {
                    return copyFormat
                }
                var message = copyFormat
                with(debitVerificationTransaction) {
                    val debitVerificationTransactionCode = this?.accountLastFour
                    val debitVerificationDefaultAmount =
                        this?.defaultDebitAndCreditAmountInCents?.formatCents(true)

                    // The three words are chosen together so the noun, verb and pronoun agree.
                    // Credit gives "credit" / "was" / "it", and CreditAndDebit gives "credit and
                    // debit" / "were" / "them".
                    val debitVerificationTransactionType: String
                    val itOrThem: String
                    val wasOrWere: String
                    when (this?.type) {
                        DebitVerificationTransaction.Type.Credit -> {
                            debitVerificationTransactionType = "credit"
                            wasOrWere = "was"
                            itOrThem = "it"
                        }
                        DebitVerificationTransaction.Type.CreditAndDebit -> {
                            debitVerificationTransactionType = "credit and debit"
                            wasOrWere = "were"
                            itOrThem = "them"
                        }
                        else -> {
                            // Any other type, or a null one, blanks all three words. So "a small
                            // {debitVerificationTransactionType} of" becomes "a small  of", with a
                            // double space.
                            debitVerificationTransactionType = ""
                            wasOrWere = ""
                            itOrThem = ""
                        }
                    }

                    // String.replace swaps every occurrence, which matters because InFlight and
                    // NegativeBalance use the type placeholder twice. No placeholder text overlaps
                    // another, so the order of these steps matters only if a substituted value
                    // itself contained a placeholder.
                    message = message.replace(
                        oldValue = "{debitVerificationTransactionType}",
                        newValue = debitVerificationTransactionType
                    )
                    // A null last four leaves "{accountLastFour}" in the text rather than removing
                    // it. The amount below follows the same rule.
                    if (debitVerificationTransactionCode != null) {
                        message = message.replace(
                            oldValue = "{accountLastFour}",
                            newValue = debitVerificationTransactionCode
                        )
                    }

                    // Example: TransactionReturnedInvalidBankInfo with CreditAndDebit and last
                    // four "1234" reads "The small test credit and debit we sent to your bank
                    // account ending in 1234 were returned because ...". With Credit, it reads
                    // "credit ... was returned".
                    message = message.replace(
                        oldValue = "{wasOrWere}",
                        newValue = wasOrWere
                    )

                    // Only InFlight uses {itOrThem}, where it refers back to the credit or the
                    // credit and debit named earlier in the same text.
                    message = message.replace(
                        oldValue = "{itOrThem}",
                        newValue = itOrThem
                    )
                    // The amount was already formatted by formatCents above. The templates place
                    // it only after "of", as in "a small credit of <amount> or less".
                    if (debitVerificationDefaultAmount != null) {
                        message = message.replace(
                            oldValue = "{debitVerificationDefaultAmount}",
                            newValue = debitVerificationDefaultAmount
                        )
                    }
                }

                return message
            }

        /**
         * Keys are each code's valueAsString, not the enum value, so a lookup must convert the
         * code first. mapOf keeps the last pair for a repeated key, so two codes sharing one
         * string would silently leave a single entry. Only the placeholder spellings filled in
         * AccountAndRoutingStatusInfo.fullMessage are replaced; any other brace text stays as
         * typed.
         */
        @JvmField
        val accountAndRoutingCopyByCode = mapOf(
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.Confirmed.valueAsString,
                ""
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.VerifyingBank.valueAsString,
                "We're verifying your bank info. Your account balance needs to be positive, and it may take 1-2 business days."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.ToBeVerified.valueAsString,
                "To verify your bank info, we\u2019ll send a small {debitVerificationTransactionType} of {debitVerificationDefaultAmount} or less to your bank account ending in {accountLastFour}. You\u2019ll be set up as soon as your bank confirms that we have the correct account info."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.InFlight.valueAsString,
                "We sent a small {debitVerificationTransactionType} of {debitVerificationDefaultAmount} or less to your bank account ending in {accountLastFour}, but your bank has not yet confirmed that they received it.\n\nIf you see our {debitVerificationTransactionType} in your bank history, you can send us a picture showing {itOrThem} and the last digits of your account number."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.NegativeBalance.valueAsString,
                "To verify your bank info, we need to send a small {debitVerificationTransactionType} of {debitVerificationDefaultAmount} or less to your bank account ending in {accountLastFour}. \n\nWe paused the {debitVerificationTransactionType} because if your account is negative, your bank will charge you an overdraft fee.  We\u0027ll automatically retry when your balance is positive."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.TransactionReturnedInvalidBankInfo.valueAsString,
                "The small test {debitVerificationTransactionType} we sent to your bank account ending in {accountLastFour} {wasOrWere} returned because your account or routing number is incorrect. Please update your bank info."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.InsufficientFunds.valueAsString,
                "The small test {debitVerificationTransactionType} we sent to your account ending in {accountLastFour} bounced because your bank balance is negative. \n\nWhen your balance is positive, re-enter your bank info and we\u2019ll retry."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.CustomerBankRejected.valueAsString,
                "We couldn\u2019t verify your bank info because your bank rejected our {debitVerificationTransactionType}. \n\nCall your bank and have them allow RalvoRio transactions. You\u0027ll need to connect a checking account that receives direct deposit."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.AccountFrozenOrClosed.valueAsString,
                "We couldn\u2019t verify your bank info. Your bank account is either frozen or closed. \n\nTo use RalvoRio, connect a checking account receiving direct deposit."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.CustomerBankBlocked.valueAsString,
                "The small test {debitVerificationTransactionType} we sent to your account ending in {accountLastFour} {wasOrWere} blocked by your bank. You won\u0027t be able to use RalvoRio with this bank. \n\nIf your pay is direct deposited to a different account, you can update your bank info."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.InvalidBankInfo.valueAsString,
                "We couldn\u2019t finish setting up your account because the account and/or routing number you provided are invalid. Update your bank info."
            ),
            Pair<String, String>(
                AccountAndRoutingStatusInfo.CopyCode.AccountNotSupported.valueAsString,
                "You need to receive direct deposits into a Checking account to use RalvoRio. Move your direct deposit to a checking account and update your bank."
            )
        )

        /**
         * Keyed by valueAsString like the other tables. A code with no entry gives null from the
         * map, so callers need their own fallback.
         */
        @JvmField
        val lightningSpeedCopyByCode = mapOf(
            Pair<String, String>(
                LightningSpeedStatusInfo.CopyCode.Enrolled.valueAsString,
                "When you cash out, your money will be in your bank account in minutes!"
            ),
            Pair<String, String>(
                LightningSpeedStatusInfo.CopyCode.VerificationInProgress.valueAsString,
                "We\u0027re working to verify your bank and card information. This usually takes 1-2 days. We\u0027ll let you know as soon as its ready to use."
            ),
            Pair<String, String>(
                LightningSpeedStatusInfo.CopyCode.VerificationFailed.valueAsString,
                "Your debit card network isn\u0027t supported for Lightning Speed yet. \n\nYou can retry your card in the future, as we\u0027re always working to support new networks."
            ),
            Pair<String, String>(
                LightningSpeedStatusInfo.CopyCode.NotStarted.valueAsString,
                "Sign up for Lightning Speed and access your money in minutes, instead of days."
            )
        )

        /**
         * Enabled maps to an empty string, so an enabled permission shows no message. A code with
         * no entry yields null instead of "".
         */
        @JvmField
        val locationPermissionCopyByCode = mapOf(
            Pair<String, String>(
                LocationPermissionStatusInfo.CopyCode.Enabled.valueAsString,
                ""
            ),
            Pair<String, String>(
                LocationPermissionStatusInfo.CopyCode.Disabled.valueAsString,
                "Please turn on Location Services so we can confirm how long you\u0027ve worked."
            )
        )

        /**
         * Same shape as the location table: Enabled gives "", and only Disabled carries text.
         */
        @JvmField
        val pushPermissionCopyByCode = mapOf(
            Pair<String, String>(
                PushNotificationPermissionStatusInfo.CopyCode.Enabled.valueAsString,
                ""
            ),
            Pair<String, String>(
                PushNotificationPermissionStatusInfo.CopyCode.Disabled.valueAsString,
                "Enable push notifications for RalvoRio. We\u0027ll tell you when your pay is available and send you helpful updates."
            )
        )

        /**
         * Unlike the account message, a missing copy code is an error here and throws. A code with
         * no table entry still gives "".
         */
        val WorkLocationStatusInfo.fullMessage: String
            get() {
                val copyCodeValue = copyCode?.valueAsString
                    ?: throw IllegalStateException("Must send copyCode with WorkLocationStatusInfo")
                // A code with no entry, such as NoLocationSubmitted, returns "" here before the
                // skip check, so it never gets the skip hint even though it is in the list below.
                val fullMessage = workLocationCopyByCode[copyCodeValue] ?: return ""

                // Rebuilt on each read of the property. The list holds enum values and is matched
                // against copyCode itself, not its string form.
                val copyCodesWhereSkipIsAnOption = listOf(
                    WorkLocationStatusInfo.CopyCode.AddressNotComplete,
                    WorkLocationStatusInfo.CopyCode.BusinessCantBeFound,
                    WorkLocationStatusInfo.CopyCode.CantSupportWorkType,
                    WorkLocationStatusInfo.CopyCode.ResidentialArea,
                    WorkLocationStatusInfo.CopyCode.UnableToRecognizeEmployer,
                    WorkLocationStatusInfo.CopyCode.NoLocationSubmitted
                )

                // The hint is added only when skipping is allowed and the code is one of those
                // listed. InProgress, Verified and Skipped never get it, whatever allowSkip says.
                if (allowSkip && copyCodesWhereSkipIsAnOption.contains(copyCode)) {
                    // A single space joins the two parts, so most entries read "... re-submit.
                    // Skip this step ...". ResidentialArea's text already ends in spaces and a
                    // blank line, so there the hint starts a new paragraph.
                    return "${fullMessage} Skip this step if you want to add earnings by sending in timesheets instead of using your location data."
                }

                return fullMessage
            }

        /**
         * Verified maps to "". Skipped has its own text and never gets the skip hint, so it does
         * not repeat the suggestion to skip.
         */
        @JvmField
        val workLocationCopyByCode = mapOf(
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.AddressNotComplete.valueAsString,
                "We couldn\u0027t verify your work address because the address you provided was missing a complete street number, street name, city and state. \n\nPlease update the address and re-submit."
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.BusinessCantBeFound.valueAsString,
                "We couldn\u0027t verify your employer\u2019s office location. Please double check the address to ensure we can set up your account properly."
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.CantSupportWorkType.valueAsString,
                "RalvoRio doesn\u0027t support workers who travel during the work day, work at large job sites, or have multiple job locations. Change your employer if you have another job you\u2019d like to add instead."
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.InProgress.valueAsString,
                "Your work address is being reviewed. We\u0027ll update you soon."
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.ResidentialArea.valueAsString,
                "The location you provided appears to be residential. Please check the address and make changes if needed.  \n\n"
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.UnableToRecognizeEmployer.valueAsString,
                "We couldn\u2019t locate your company at the work address you provided. \n\nPlease double check the address and make changes if needed."
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.Verified.valueAsString,
                ""
            ),
            Pair<String, String>(
                WorkLocationStatusInfo.CopyCode.Skipped.valueAsString,
                "You\u0027ve skipped this step. You\u0027ll need to add earnings by sending in timesheets instead of using your location data.\n\nIf you change your mind, add your work address."
            )
        )

        /**
         * Several codes share one text: the paper, PDF and spreadsheet codes; Paystub and
         * SendTimesheet; ShiftSchedule and WeeklySummary; Unidentified and Unknown. Changing a
         * shared message means editing every key that uses it. Success maps to "".
         */
        @JvmField
        val earningsCopyByCode = mapOf(
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.BlurryOrPixelated.valueAsString,
                "Your recent timesheet image came through as blurry. Upload another image."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.DoesntMatchPrevious.valueAsString,
                "Your timesheet looks different. Did you recently switch to a different employer or time system? Please contact us to let us know."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.ExcelTimesheet.valueAsString,
                "We\u0027re not able to process paper timesheets, or timesheets in PDF/Word/Excel format yet. All timesheets must be digital."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.InProgressTimesheetQueue.valueAsString,
                "We\u0027re reviewing the timesheet image you sent and will add your earnings shortly."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.InProgressWaitingForAeEarnings.valueAsString,
                "We\u0027ll update your earnings after you go to work. It may take up to 2 work days for the app to learn your schedule."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.InProgressWaitingForAeLocationApproval.valueAsString,
                "Give us some time to confirm your work address. Once it is confirmed, you\u0027ll see earnings added to your account within a day of going to work."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.Lyft.valueAsString,
                "Your timesheet was from Lyft. Lyft\u0027s payroll system does not support RalvoRio, do you have another employer? Update in Settings."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.MissingName.valueAsString,
                "Your timesheet didn\u0027t show your name. Timesheets should show the following info: \n1. Your name\n2. Dates for current pay period\n3. Daily hours worked (daily total or clock in/out times)"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.NameDoesNotMatch.valueAsString,
                "The name on your timesheet doesn\u0027t match the name on your account. Upload a timesheet that shows the name associated with your account, and we\u0027ll have these hours added in a snap!"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.PaperHandwritten.valueAsString,
                "We\u0027re not able to process paper timesheets, or timesheets in PDF/Word/Excel format yet. All timesheets must be digital."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.PaperPrintoutOfSheet.valueAsString,
                "We\u0027re not able to process paper timesheets, or timesheets in PDF/Word/Excel format yet. All timesheets must be digital."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.PaperTimeClockReceipt.valueAsString,
                "We\u0027re not able to process paper timesheets, or timesheets in PDF/Word/Excel format yet. All timesheets must be digital."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.Paystub.valueAsString,
                "You sent us a photo of your pay stub, which shows hours you\u0027ve already been paid for. Please send a timesheet instead with the following info: \n1. Your name\n2. Dates for current pay period\n3. Daily hours worked (daily total or clock in/out times)"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.PdfOrDigitalDoc.valueAsString,
                "We\u0027re not able to process paper timesheets, or timesheets in PDF/Word/Excel format yet. All timesheets must be digital."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.MissingDates.valueAsString,
                "Your timesheet didn\u0027t show the dates for the hours you\u0027ve worked. Timesheets should show the following info: \n1. Your name\n2. Dates for current pay period\n3. Daily hours worked (daily total or clock in/out times)"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.SendTimesheet.valueAsString,
                "You sent us a photo of your pay stub, which shows hours you\u0027ve already been paid for. Please send a timesheet instead with the following info: \n1. Your name\n2. Dates for current pay period\n3. Daily hours worked (daily total or clock in/out times)"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.ShiftSchedule.valueAsString,
                "You sent us your shift schedule, but we need to see a timesheet of the hours you\u0027ve already worked or clocked in/out times. Please try again."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.Success.valueAsString,
                ""
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.TimesheetHoursExpired.valueAsString,
                "We couldn\u0027t add hours from your timesheet because it was from a previous pay period. Try uploading your most recent timesheet."
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.Unidentified.valueAsString,
                "Upload a photo of your timesheet so we know how much you\u0027ve worked. \n\nInclude the following: \n1. Your name \n2. Daily hours worked \n3. Dates from the current pay period"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.Unknown.valueAsString,
                "Upload a photo of your timesheet so we know how much you\u0027ve worked. \n\nInclude the following: \n1. Your name \n2. Daily hours worked \n3. Dates from the current pay period"
            ),
            Pair<String, String>(
                EarningsStatusInfo.CopyCode.WeeklySummary.valueAsString,
                "You sent us your shift schedule, but we need to see a timesheet of the hours you\u0027ve already worked or clocked in/out times. Please try again."
            )
        )

        /**
         * ReceivingTransactions is the only code mapped to "". Several failure codes reuse the
         * same generic text, so the message alone cannot identify the code.
         */
        @JvmField
        val transactionDataCopyByCode = mapOf(
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.AccountInfoObsolete.valueAsString,
                "We can\u0027t connect to your bank. Please update your credentials."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.AccountLockedAtFi.valueAsString,
                "Your bank account is locked. Log into your bank to unlock it."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.AccountSetupIncompleteAtFi.valueAsString,
                "Your bank account is not fully set up. Log into your bank."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.BankUnsupported.valueAsString,
                "Your bank is not supported by RalvoRio."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.BlockedByRestrictiveSettings.valueAsString,
                "Please remove the extra login steps from your bank so we can connect."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.Default.valueAsString,
                "We weren\u0027t able to connect with your bank."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.Deleted.valueAsString,
                "We weren\u0027t able to connect with your bank."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.GoodConnectionsNoTransactions.valueAsString,
                "We\u0027ve connected to your bank but aren\u0027t seeing any transaction data. Contact us if this takes longer than a few days."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.IncorrectAnswersToSecurityQuestions.valueAsString,
                "We couldn\u0027t connect your bank because of incorrect security answers. Try again."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.InvalidCredentials.valueAsString,
                "We can\u0027t connect to your bank. Please update your credentials."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.InvalidPin.valueAsString,
                "We can\u0027t connect to your bank with that PIN. Please try again."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.NoAccountsAreAvailableAtFi.valueAsString,
                "We weren\u0027t able to connect with your bank."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.Pending.valueAsString,
                "We\u0027re working on connecting to your bank. Contact us if this takes longer than a few days."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.PendingAnswersToSecurityQuestions.valueAsString,
                "We can\u0027t connect your bank due to unanswered security questions. Try again."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.PendingDelete.valueAsString,
                "We need to refresh your bank connection. Please re-enter your credentials."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.ReceivingTransactions.valueAsString,
                ""
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.UnsupportedMfa.valueAsString,
                "Please remove the extra login steps from your bank so we can connect."
            ),
            Pair<String, String>(
                TransactionDataStatusInfo.CopyCode.UserActionRequiredAtFi.valueAsString,
                "Your bank account needs attention. Log into your bank account to resolve."
            )
        )

        @JvmField
        val paydayCopyByCode = mapOf(
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.AccountNotValid.valueAsString,
                "RalvoRio only works with Checking accounts that receive direct deposits. To use the service, switch your direct deposit to a Checking account and update your bank info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.Calculating.valueAsString,
                "We\u0027re verifying your employer & pay info. Give us some time."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.Check.valueAsString,
                ""
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.DepositsDoNotHaveRegularPattern.valueAsString,
                "We need a little more info about your paycheck. Send us a photo of your most recent pay stub from {employerName} to help us confirm your employer, pay period, and hourly rate."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.DepositsDoNotMatchEmployer.valueAsString,
                "We need a little more info about your paycheck. Send us a photo of your most recent pay stub from {employerName} to help us confirm your employer, pay period, and hourly rate."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.EmployerTypeNotSupported.valueAsString,
                "Sorry! RalvoRio does not currently work for people who are unemployed, are self-employed, or receive benefit payments.\n\nAdd another employer if you have one."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.HourlyRateUnderMinimum.valueAsString,
                "We need a little more info about your paycheck. Send us a photo of your most recent pay stub from {employerName} to help us confirm your employer, pay period, and hourly rate."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.NoDirectDepositFound.valueAsString,
                "We couldn\u0027t find any paycheck direct deposits from {employerName} in the last 30 days in your linked account. Don\u0027t worry, we\u0027ll keep an eye out and notify you when we see it. If this is the wrong account, go to settings to update your bank info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.NotEnoughDepositHistory.valueAsString,
                "We need a little more info about your paycheck. Send us a photo of your most recent pay stub from {employerName} to help us confirm your employer, pay period, and hourly rate."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.NoTransactionsFound.valueAsString,
                "We couldn\u0027t find any paycheck direct deposits from {employerName} in the last 30 days in your linked account. Don\u0027t worry, we\u0027ll keep an eye out and notify you when we see it. If this is the wrong account, go to settings to update your bank info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PayrollInactive.valueAsString,
                "We can\u0027t see if you\u0027ve been paid because your bank hasn\u0027t sent us updated transactions. Send us a screenshot of your most recent payroll deposit, with the last four digits of your account number showing."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.RegularCreditsNoDirectDeposits.valueAsString,
                "We couldn\u0027t find any paycheck direct deposits from {employerName} in the last 30 days in your linked account. Don\u0027t worry, we\u0027ll keep an eye out and notify you when we see it. If this is the wrong account, go to settings to update your bank info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.SplitPayrollHourlyRateUnderMinimum.valueAsString,
                "Your paycheck is split between two bank accounts. You won\u0027t be able to use RalvoRio until your pay is combined in one account."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubVerifying.valueAsString,
                "Thanks for sending your pay stub. We are reviewing it and updating your employer & pay info. Please give us some time."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubPaycheckSplit.valueAsString,
                "Your pay is going into multiple accounts. To use RalvoRio, you’ll need to combine more of your pay into the same bank account. Contact us once your combine your pay and we’ll finish setting you up."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubMissingPayPeriodDates.valueAsString,
                "Please resend a pay stub that includes your pay period start/end dates."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubMissingName.valueAsString,
                "Please resend a pay stub that includes your name."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubMissingEmployerName.valueAsString,
                "Please resend a pay stub that includes your employer’s name."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubMissingHoursWorked.valueAsString,
                "Please resend a pay stub that includes the number of hours you worked."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubImageIsOfBankTransactions.valueAsString,
                "Please resend a pay stub showing your name, net pay, and # of hours worked."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubPayrollGoingToSavingsAccount.valueAsString,
                "To use RalvoRio, you need to receive direct deposits into a Checking account. Please contact us once you switch your direct deposit to a checking account."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubEmployerNotSupported.valueAsString,
                "We’re unable to support your listed employer at this time. If you have a different employer, please update your work info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubEmployerMismatch.valueAsString,
                "Your pay stub is for a different employer than {employerName}. Change your employer or upload a new pay stub for {employerName}."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubUnrecognizedOrOther.valueAsString,
                "We’re unable to determine your pay schedule. Please contact us."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubForFutureDate.valueAsString,
                "We need to wait until you receive your direct deposit. Please contact us on your payday and we’ll complete your account set up at that time."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubPaycheckNotVisibleYet.valueAsString,
                "We weren’t able to confirm your pay info because of a delay receiving updates from your bank. Please contact us so we can finish setting up your account."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubGovBenefitStatement.valueAsString,
                "Your account was paused because your pay stub shows that you receive government benefits. RalvoRio only supports hourly or salary workers. If you have an employer, update your work info."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubTooOld.valueAsString,
                "Please resend a pay stub for a deposit received within the last month."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubForPaperCheck.valueAsString,
                "The pay stub you sent in was for a paper check. RalvoRio requires direct deposit to a checking account. Please check with your employer to get direct deposit turned on."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubBlurryOrPixelated.valueAsString,
                "The pay stub image you sent was blurry. Please upload a new image."
            ),
            Pair<String, String>(
                PaydayStatusInfo.CopyCode.PaystubOrNetPayMismatchWithBankAccount.valueAsString,
                "We couldn\u2019t match your paystub info to the bank account you registered. Edit your bank info to match your direct deposit account."
            )
        )

        /**
         * Labels are not unique. BankAccount and BankLogin both read "UPDATE BANK", and both
         * permission actions read "TURN ON", so a label cannot be mapped back to its action.
         */
        @JvmField
        val buttonActionLabels = mapOf(
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.BankAccount.valueAsString,
                "UPDATE BANK"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.SignUpForABank.valueAsString,
                "SIGN UP FOR A BANK"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.ChangeBank.valueAsString,
                "CHANGE BANK"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.Contact.valueAsString,
                "CONTACT US"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.BankLogin.valueAsString,
                "UPDATE BANK"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.SendBankTransactionPhoto.valueAsString,
                "SEND PHOTO"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.SendPaystub.valueAsString,
                "SEND PAYSTUB"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.AddWorkLocation.valueAsString,
                "ADD WORK LOCATION"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.UpdateWorkLocation.valueAsString,
                "UPDATE WORK ADDRESS"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.UpdateEmployer.valueAsString,
                "CHANGE EMPLOYER"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.AddTimesheet.valueAsString,
                "ADD TIMESHEET"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.SkipWorkLocation.valueAsString,
                "SKIP"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.ScanDebitCard.valueAsString,
                "ENROLL"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.EnableLocationPermission.valueAsString,
                "TURN ON"
            ),
            Pair<String, String>(
                UserSetupSubCategory.ButtonActions.EnablePushPermission.valueAsString,
                "TURN ON"
            )
        )

        /**
         * Keyed by subcategory type string. LocationPermission is shown as "App Permissions",
         * while push notifications keep their own name.
         */
        @JvmField
        val subCategoryNames = mapOf(
            Pair<String, String>(
                UserSetupSubCategory.Type.Payday.valueAsString,
                "Payday"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.Earnings.valueAsString,
                "Money Earned"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.LightningSpeed.valueAsString,
                "Lightning Speed"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.AccountAndRouting.valueAsString,
                "Account & Routing Number"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.TransactionData.valueAsString,
                "Transaction Data"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.WorkLocation.valueAsString,
                "Work Location"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.LocationPermission.valueAsString,
                "App Permissions"
            ),
            Pair<String, String>(
                UserSetupSubCategory.Type.PushNotificationPermission.valueAsString,
                "Push Notifications"
            )
        )

        @JvmField
        val reservedSlotOne: Any? = null
        @JvmField
        val reservedSlotTwo: Any? = null
        @JvmField
        val reservedSlotThree: Any? = null
        @JvmField
        val reservedSlotFour: Any? = null
        @JvmField
        val reservedSlotFive: Any? = null
        @JvmField
        val reservedSlotSix: Any? = null
        @JvmField
        val reservedSlotSeven: Any? = null
        @JvmField
        val reservedSlotEight: Any? = null

        /**
         * Two-level lookup: the subcategory type string picks the inner map, then the status
         * string picks the label, and a miss at either level gives null. NeedsAction reads
         * "Optional" for LightningSpeed and PushNotificationPermission and "Needs Action" for the
         * rest. The Complete and InProgress wording differs per type, for example "Receiving" for
         * TransactionData and "Accruing" for Earnings.
         */
        @JvmField
        val statusLabelsByCategory = mapOf(
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.Payday.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Verified"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "Calculating"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.WorkLocation.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Verified"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "Verifying"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.Earnings.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Complete"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "Accruing"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.TransactionData.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Receiving"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "In Progress"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.AccountAndRouting.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Confirmed"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "Verifying"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.LightningSpeed.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Enrolled"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "Verifying"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Optional"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.LocationPermission.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Enabled"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "In Progress"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Needs Action"
                    )
                )
            ),
            Pair<String, Map<String, String>>(
                UserSetupSubCategory.Type.PushNotificationPermission.valueAsString,
                mapOf(
                    Pair<String, String>(
                        UserSetupSubCategory.Status.Complete.valueAsString,
                        "Enabled"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.InProgress.valueAsString,
                        "In Progress"
                    ),
                    Pair<String, String>(
                        UserSetupSubCategory.Status.NeedsAction.valueAsString,
                        "Optional"
                    )
                )
            )
        )
    }
}
