/*
 * Defines the result objects that screens in the routing package pass back to the screens that
 * launched them, each with its own Parcel layout and a Parcelable.Creator. writeToParcel writes
 * fields in a fixed order and the matching CREATOR reads them back in that same order, so the two
 * must be changed together. Some results also provide intent helpers: fromIntent reads a typed
 * extra in a way that depends on the Android version, and setter helpers store a result or a
 * refresh flag under a key. Enums carry step outcomes and numeric codes alongside the parcelable
 * results.
 */
package com.ralvorio.routing

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed root for the parcelable results; each subclass writes its own Parcel layout and has a
 * matching CREATOR.
 */
sealed class IntentResult : Parcelable {
    /**
     * Parcels entryPoint and then the event's enum name, as two strings. For example,
     * Event.OpenCashoutFlow travels as the string "OpenCashoutFlow".
     */
    data class CashoutPayrollValuePropResult(
        val entryPoint: String,
        val event: Event,
    ) : Parcelable {
        enum class Event {
            OpenCashoutFlow,
            StartCashoutOnboarding,
            OpenBankConnectionForCashOut
        }

        companion object {
            const val INTENT_RESULT_KEY = "RESULT_KEY"

            @JvmField
            val CREATOR = object : Parcelable.Creator<CashoutPayrollValuePropResult> {
                override fun createFromParcel(parcel: Parcel): CashoutPayrollValuePropResult {
                    // Reads in write order; a null string fails at !!, and a name with no matching
                    // constant makes valueOf throw IllegalArgumentException.
                    return CashoutPayrollValuePropResult(parcel.readString()!!, Event.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<CashoutPayrollValuePropResult?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(entryPoint)
            parcel.writeString(event.name)
        }
    }

    data object EarlyPayUpsellResult : IntentResult() {
        /**
         * Numeric result codes from 1001 to 1004; ShowLinkDifferentBank shares the value 1004 with
         * BankConnectionResult.MANUAL_ACCOUNT_ENTRY_SELECTED.
         */
        enum class Code(val value: Int) {
            Back(1001),
            Exit(1002),
            ShowEarlyPayOnboarding(1003),
            ShowLinkDifferentBank(1004)
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<EarlyPayUpsellResult> {
            override fun createFromParcel(parcel: Parcel): EarlyPayUpsellResult {
                // Consumes the one int that writeToParcel wrote, so the parcel position matches,
                // then returns the singleton, because the object holds no fields.
                parcel.readInt()
                return EarlyPayUpsellResult
            }

            override fun newArray(size: Int): Array<EarlyPayUpsellResult?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int that the creator reads and drops; no state from the object is stored.
            parcel.writeInt(1)
        }
    }

    /**
     * Outcome of a flow step, stored under KEY_OUTPUT.
     */
    enum class StepResult {
        Completed,
        Skipped,
        Back,
        Closed,
        Exit,
        // Steps of the fee selection that hand the direct deposit upgrade flow a cancelled result to act on.
        MPO_NONEXISTING_DEPOSIT_ACCOUNT_TO_SPEED_FIX,
        MPO_SWITCH_TO_STANDARD,
        MPO_LINK_DEBIT_CARD_BUTTON_PRESSED;

        companion object {
            const val KEY_OUTPUT = "KEY_STEP_RESULT_OUTPUT"
        }
    }

    data class BankConnectionResult(
        val connectedBankId: String? = null,
        val providerBankAccountId: String? = null,
        val walletUrn: String? = null,
    ) : IntentResult() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * All three fields may be null; writeString accepts null and readString returns it, so a
         * missing id round-trips as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(connectedBankId)
                writeString(providerBankAccountId)
                writeString(walletUrn)
            }
        }

        companion object {
            const val MANUAL_ACCOUNT_ENTRY_SELECTED = 1004
            const val INTENT_RESULT_EVENT = "EVENT_KEY"

            @JvmField
            val CREATOR = object : Parcelable.Creator<BankConnectionResult> {
                override fun createFromParcel(parcel: Parcel): BankConnectionResult {
                    return BankConnectionResult(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<BankConnectionResult?> {
                    return arrayOfNulls(size)
                }
            }


            /**
             * Returns null when the intent has no extra under "EVENT_KEY". Below API 33, an extra
             * of a different Parcelable type also becomes null through the safe cast.
             * AccountTransactions uses the same key string.
             */
            fun fromIntent(intent: Intent): BankConnectionResult? {
                // From TIRAMISU on, the class-typed overload is used; older releases only have the
                // untyped, now deprecated form.
                val outputEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(INTENT_RESULT_EVENT, BankConnectionResult::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(INTENT_RESULT_EVENT) as? BankConnectionResult
                }
                return outputEvent as BankConnectionResult?
            }
        }
    }

    data class FileVaultUploadResult(val files: List<UploadedFile>) : IntentResult() {
        @Parcelize
        data class UploadedFile(
            val fileNamePrefix: String,
            val fileType: String,
            val fileDisplaySize: String,
            val fileId: String,
        ) : Parcelable

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the file count first and then each file's own parcel data, so the reader knows
         * how many entries follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(files.size)
            files.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object {
            private const val INTENT_RESULT = "FileVaultUploadResult"

            @JvmField
            val CREATOR = object : Parcelable.Creator<FileVaultUploadResult> {
                // Reads the count and then four strings per file, in declared property order. A
                // count of 0 gives an empty list, and a null string throws at !!.
                override fun createFromParcel(parcel: Parcel): FileVaultUploadResult {
                    return FileVaultUploadResult(
                        mutableListOf<UploadedFile>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    UploadedFile(
                                        fileNamePrefix = parcel.readString()!!,
                                        fileType = parcel.readString()!!,
                                        fileDisplaySize = parcel.readString()!!,
                                        fileId = parcel.readString()!!,
                                    )
                                )
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<FileVaultUploadResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * event and action are required, while extra may be null. The layout is three strings in that
     * order.
     */
    data class AccountTransactions(val event: String, val action: String, val extra: String?) : IntentResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(event)
                writeString(action)
                writeString(extra)
            }
        }

        // for LevelUp
        sealed class Event : Parcelable {
            /**
             * Parcelize objects carry no fields, so each one unparcels as its single instance.
             */
            @Parcelize
            object RefreshHome : Event()

            @Parcelize
            object RunLevelUpAction : Event()
        }

        companion object {
            /**
             * Key names under which the extra, the action and the event are put on the result
             * intent.
             */
            const val INTENT_RESULT_LEVEL_UP_EXTRA = "EXTRA_KEY"
            const val INTENT_RESULT_LEVEL_UP_ACTION = "ACTION_KEY"
            const val INTENT_RESULT_EVENT = "EVENT_KEY"

            @JvmField
            val CREATOR = object : Parcelable.Creator<AccountTransactions> {
                // A null in the first two strings throws at !!, while the third may stay null.
                override fun createFromParcel(parcel: Parcel): AccountTransactions {
                    return AccountTransactions(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AccountTransactions?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    data class ProductOnboardingResult @JvmOverloads constructor(
        val needToRefresh: Boolean = false,
        val hasCompletedSignUp: Boolean = false,
        val showCashoutUpsell: Boolean = false,
        val hasAlreadyHaveAccount: Boolean = false,
        val kycHardFailed: Boolean = false,
        val goToEarlyPayOnboarding: Boolean = false,
        val showEarlyPayUpsell: Boolean = false,
        val isRalvorioCardOnboarding: Boolean = false,
        val hasFinishedRalvoRioCardCashOutOnboarding: Boolean = false,
        val startCashOut: Boolean = false,
        val goToSavingsV2Tab: Boolean = false,
        val goToSavingsV2AutoSave: Boolean = false,
        val goToOffersListPreview: Boolean = false,
        val hasActivatedRalvorioCard: Boolean = false,
        val hasEnrolledMembership: Boolean = false,
        val hasCompletedKycOnboarding: Boolean = false,
        val proceedToCompletedOnboarding: Boolean = false,
    ) : IntentResult() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each flag is written as an int, 1 or 0, in constructor order. Adding, removing or moving
         * a flag means changing both this list and the positional reads in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (needToRefresh) 1 else 0)
                writeInt(if (hasCompletedSignUp) 1 else 0)
                writeInt(if (showCashoutUpsell) 1 else 0)
                writeInt(if (hasAlreadyHaveAccount) 1 else 0)
                writeInt(if (kycHardFailed) 1 else 0)
                writeInt(if (goToEarlyPayOnboarding) 1 else 0)
                writeInt(if (showEarlyPayUpsell) 1 else 0)
                writeInt(if (isRalvorioCardOnboarding) 1 else 0)
                writeInt(if (hasFinishedRalvoRioCardCashOutOnboarding) 1 else 0)
                writeInt(if (startCashOut) 1 else 0)
                writeInt(if (goToSavingsV2Tab) 1 else 0)
                writeInt(if (goToSavingsV2AutoSave) 1 else 0)
                writeInt(if (goToOffersListPreview) 1 else 0)
                writeInt(if (hasActivatedRalvorioCard) 1 else 0)
                writeInt(if (hasEnrolledMembership) 1 else 0)
                writeInt(if (hasCompletedKycOnboarding) 1 else 0)
                writeInt(if (proceedToCompletedOnboarding) 1 else 0)
            }
        }

        companion object {
            private const val INTENT_RESULT = "ProductOnboardingResult"
            private const val SHOW_ACCOUNT_ACTIVITY = "show_account_activity"
            private const val INTENT_RESULT_NEED_REFRESH = "INTENT_RESULT_NEED_REFRESH"

            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductOnboardingResult> {
                // Arguments are positional and follow the write order; any nonzero int reads as
                // true. For example, if only needToRefresh was true, the first int is 1 and the
                // rest are 0, so only the first argument is true.
                override fun createFromParcel(parcel: Parcel): ProductOnboardingResult {
                    return ProductOnboardingResult(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<ProductOnboardingResult?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Reads the parcel stored under "ProductOnboardingResult". It returns null when that
             * extra is absent or, below API 33, of another type. The plain refresh flag set by the
             * helpers below is not read here.
             */
            fun fromIntent(intent: Intent): ProductOnboardingResult? {
                val outputEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(INTENT_RESULT, ProductOnboardingResult::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(INTENT_RESULT) as? ProductOnboardingResult
                }
                return outputEvent as ProductOnboardingResult?
            }

            /**
             * Same key as setShouldRefreshHomeScreen, but it always stores true.
             */
            fun Intent.putNeedToRefreshExtra() {
                putExtra(INTENT_RESULT_NEED_REFRESH, true)
            }

            /**
             * Sets the plain refresh flag under the key the launching screens read
             * ("INTENT_RESULT_NEED_REFRESH"), true or false as given.
             */
            fun setShouldRefreshHomeScreen(intent: Intent, shouldRefresh: Boolean) {
                intent.putExtra(INTENT_RESULT_NEED_REFRESH, shouldRefresh)
            }
        }
    }

    /** What the card waitlist hands back to the screen that opened it. */
    data class ProductRalvoRioCardWaitlistResult(
        val hasCompletedDdFlow: Boolean = false,
        val isUserUseExistingRalvoRio: Boolean = false,
    ) : IntentResult() {
        /**
         * Two flags, written as ints 1 or 0: hasCompletedDdFlow first, then
         * isUserUseExistingRalvoRio.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (hasCompletedDdFlow) 1 else 0)
            parcel.writeInt(if (isUserUseExistingRalvoRio) 1 else 0)
        }

        companion object {
            private const val INTENT_RESULT = "ProductRalvoRioCardWaitlistResult"

            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductRalvoRioCardWaitlistResult> {
                // Reads the two ints in write order, and nonzero means true.
                override fun createFromParcel(parcel: Parcel) =
                    ProductRalvoRioCardWaitlistResult(parcel.readInt() != 0, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ProductRalvoRioCardWaitlistResult?> = arrayOfNulls(size)
            }

            /**
             * Stores the result under the private key "ProductRalvoRioCardWaitlistResult".
             */
            fun Intent.setProductRalvoRioCardWaitlistResult(result: ProductRalvoRioCardWaitlistResult) {
                putExtra(INTENT_RESULT, result)
            }

            @JvmName("setProductRalvoRioCardWaitlistResultOn")
            fun setProductRalvoRioCardWaitlistResult(intent: Intent, result: ProductRalvoRioCardWaitlistResult) =
                intent.setProductRalvoRioCardWaitlistResult(result)
        }
    }
}
