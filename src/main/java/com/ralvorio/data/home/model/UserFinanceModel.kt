/*
 * Holds a user's pay, earnings, debit-card and account state as an immutable value, and lets
 * Android pass it between components by flattening it into a Parcel. writeToParcel writes every
 * field in declaration order. The private Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Booleans travel as 0 or 1 and enums as their constant names. Nullable
 * numbers, nullable enums and the nested disabled-info model go through the flag-prefixed helpers
 * at the end of the file, so both sides must stay in step field by field.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The first eight parameters have no defaults and must always be supplied. The nullable ones
 * default to null, and isRtpAvailable, payrollActiveCurrent and payrollSetup default to false.
 */
data class UserFinanceModel(
    val canActivationBeInstant: Boolean,
    val debitCardVerificationStatus: DebitCardVerificationStatus,
    val hasPendingTransactions: Boolean,
    val showWorkEmailTooltip: Boolean,
    val committedActivationCount: Int,
    val hourlyRateInCents: Long,
    val debitCardActive: Boolean,
    val debitCardVerified: Boolean,
    val accruedEarningsInCents: Long? = null,
    val attemptedActivationCount: Int? = null,
    val bankCutoffDate: Long? = null,
    val dailyLimitRefreshDate: Long? = null,
    val nextPayDate: Long? = null,
    val payPeriodStartDate: Long? = null,
    val payPeriodEndDate: Long? = null,
    val postDateAfterBankCutoffDate: Long? = null,
    val previousPayCycleEndDate: Long? = null,
    val previousPayCycleStartDate: Long? = null,
    val lastPayDate: Long? = null,
    val receiveDate: Long? = null,
    val recoveryDate: Long? = null,
    val recoveryInfo: String? = null,
    val recoveryAmountInCents: Long? = null,
    val upcomingRestoreAmountInCents: Long? = null,
    val upcomingRestoreCashoutAmountInCents: Long? = null,
    val upcomingRestoreTipAmountInCents: Long? = null,
    val upcomingRestoreDate: Long? = null,
    val workEmailStatus: WorkEmailStatus? = null,
    val unpaidDaysEndDate: Long? = null,
    val chimeDebitCardDisabledInfo: ChimeDebitCardDisabledInfoModel? = null,
    val isRtpAvailable: Boolean = false,
    val payrollActiveCurrent: Boolean = false,
    val payrollSetup: Boolean = false,
    val payCycleFrequency: String? = null,
    val ddaDepositThreshold: Long? = null,
    val bankAccountStatus: BankAccountStatus? = null,
    val ledgerAccountStatus: LedgerAccountStatus? = null
) : Parcelable {
    // Reads strictly in writeToParcel's order, so adding, removing or reordering a field on one
    // side only shifts every later read and gives wrong values or an exception. valueOf throws
    // IllegalArgumentException if the stored name no longer matches a constant, and the !! throws
    // if the string is null.
    private constructor(parcel: Parcel) : this(
        canActivationBeInstant = parcel.readInt().toBool(),
        debitCardVerificationStatus = DebitCardVerificationStatus.valueOf(parcel.readString()!!),
        hasPendingTransactions = parcel.readInt().toBool(),
        showWorkEmailTooltip = parcel.readInt().toBool(),
        committedActivationCount = parcel.readInt(),
        hourlyRateInCents = parcel.readLong(),
        debitCardActive = parcel.readInt().toBool(),
        debitCardVerified = parcel.readInt().toBool(),
        accruedEarningsInCents = parcel.readLongParcel(),
        attemptedActivationCount = parcel.readIntegerParcel(),
        bankCutoffDate = parcel.readLongParcel(),
        dailyLimitRefreshDate = parcel.readLongParcel(),
        nextPayDate = parcel.readLongParcel(),
        payPeriodStartDate = parcel.readLongParcel(),
        payPeriodEndDate = parcel.readLongParcel(),
        postDateAfterBankCutoffDate = parcel.readLongParcel(),
        previousPayCycleEndDate = parcel.readLongParcel(),
        previousPayCycleStartDate = parcel.readLongParcel(),
        lastPayDate = parcel.readLongParcel(),
        receiveDate = parcel.readLongParcel(),
        recoveryDate = parcel.readLongParcel(),
        recoveryInfo = parcel.readString(),
        recoveryAmountInCents = parcel.readLongParcel(),
        upcomingRestoreAmountInCents = parcel.readLongParcel(),
        upcomingRestoreCashoutAmountInCents = parcel.readLongParcel(),
        upcomingRestoreTipAmountInCents = parcel.readLongParcel(),
        upcomingRestoreDate = parcel.readLongParcel(),
        workEmailStatus = parcel.readNullableEnum { WorkEmailStatus.valueOf(it) },
        unpaidDaysEndDate = parcel.readLongParcel(),
        chimeDebitCardDisabledInfo = parcel.readParcelableParcel(),
        isRtpAvailable = parcel.readInt().toBool(),
        payrollActiveCurrent = parcel.readInt().toBool(),
        payrollSetup = parcel.readInt().toBool(),
        payCycleFrequency = parcel.readString(),
        ddaDepositThreshold = parcel.readLongParcel(),
        bankAccountStatus = parcel.readNullableEnum { BankAccountStatus.valueOf(it) },
        ledgerAccountStatus = parcel.readNullableEnum { LedgerAccountStatus.valueOf(it) }
    )

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(canActivationBeInstant.toInt())
        // The enum is stored by name rather than ordinal, so reordering its constants is harmless,
        // but renaming one breaks reading it back.
        dest.writeString(debitCardVerificationStatus.name)
        dest.writeInt(hasPendingTransactions.toInt())
        dest.writeInt(showWorkEmailTooltip.toInt())
        dest.writeInt(committedActivationCount)
        dest.writeLong(hourlyRateInCents)
        dest.writeInt(debitCardActive.toInt())
        dest.writeInt(debitCardVerified.toInt())
        dest.writeLongParcel(accruedEarningsInCents)
        dest.writeIntegerParcel(attemptedActivationCount)
        dest.writeLongParcel(bankCutoffDate)
        dest.writeLongParcel(dailyLimitRefreshDate)
        dest.writeLongParcel(nextPayDate)
        dest.writeLongParcel(payPeriodStartDate)
        dest.writeLongParcel(payPeriodEndDate)
        dest.writeLongParcel(postDateAfterBankCutoffDate)
        dest.writeLongParcel(previousPayCycleEndDate)
        dest.writeLongParcel(previousPayCycleStartDate)
        dest.writeLongParcel(lastPayDate)
        dest.writeLongParcel(receiveDate)
        dest.writeLongParcel(recoveryDate)
        // Nullable strings use writeString directly, which records null itself, so no presence
        // flag is added here or for payCycleFrequency.
        dest.writeString(recoveryInfo)
        dest.writeLongParcel(recoveryAmountInCents)
        dest.writeLongParcel(upcomingRestoreAmountInCents)
        dest.writeLongParcel(upcomingRestoreCashoutAmountInCents)
        dest.writeLongParcel(upcomingRestoreTipAmountInCents)
        dest.writeLongParcel(upcomingRestoreDate)
        dest.writeNullableEnum(workEmailStatus)
        dest.writeLongParcel(unpaidDaysEndDate)
        // Passes the caller's flags through to the nested model's own writeToParcel.
        dest.writeParcelableParcel(chimeDebitCardDisabledInfo, flags)
        dest.writeInt(isRtpAvailable.toInt())
        dest.writeInt(payrollActiveCurrent.toInt())
        dest.writeInt(payrollSetup.toInt())
        dest.writeString(payCycleFrequency)
        dest.writeLongParcel(ddaDepositThreshold)
        dest.writeNullableEnum(bankAccountStatus)
        dest.writeNullableEnum(ledgerAccountStatus)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<UserFinanceModel> {
        override fun createFromParcel(parcel: Parcel): UserFinanceModel {
            return UserFinanceModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserFinanceModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Any nonzero int reads as true, though toInt below only ever writes 0 or 1.
 */
private fun Int.toBool(): Boolean = this != 0

private fun Boolean.toInt(): Int = if (this) 1 else 0

// Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
private fun Parcel.readLongParcel(): Long? = if (readInt() == 0) null else readLong()

/**
 * A null leaves only the 0 flag, so the value read is skipped. For example, 3 is stored as the
 * ints 1 then 3.
 */
private fun Parcel.readIntegerParcel(): Int? = if (readInt() == 0) null else readInt()

/**
 * The caller supplies the enum's valueOf, which throws on an unknown name.
 */
private inline fun <T> Parcel.readNullableEnum(valueOf: (String) -> T): T? =
    if (readInt() == 0) null else valueOf(readString()!!)

/**
 * Reads the nested body in place with that model's CREATOR, with no class name before it, so it
 * only pairs with writeParcelableParcel.
 */
private fun Parcel.readParcelableParcel(): ChimeDebitCardDisabledInfoModel? =
    if (readInt() == 0) null else ChimeDebitCardDisabledInfoModel.CREATOR.createFromParcel(this)

/**
 * For example, null writes the single int 0, while 42 writes int 1 then long 42, which
 * readLongParcel consumes in the same order.
 */
private fun Parcel.writeLongParcel(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

private fun Parcel.writeIntegerParcel(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Writes the constant's name after the flag, and readNullableEnum rebuilds it through the matching
 * valueOf.
 */
private fun Parcel.writeNullableEnum(value: Enum<*>?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(value.name)
    }
}

/**
 * Writes the body directly instead of through writeParcelable, so no class name is recorded. The
 * value must therefore be a ChimeDebitCardDisabledInfoModel, the only type the reader builds.
 */
private fun Parcel.writeParcelableParcel(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
