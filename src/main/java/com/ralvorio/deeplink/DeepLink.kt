/*
 * Defines the set of navigation targets as a sealed DeepLink hierarchy and lets each target be
 * written to and rebuilt from an Android Parcel. Most targets are singleton objects with no data:
 * each writes one placeholder int, and its creator reads that int back and returns the same
 * instance. Targets with data are data classes that write their fields in a fixed order and read
 * them back in exactly that order through a static CREATOR. Nullable ints and string maps get a
 * presence flag in front of them. Two nested sealed classes, Referral and Maxes, group related
 * targets under one name.
 */
package com.ralvorio.deeplink

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.deeplink.referrals.ReferralType

/**
 * Because the class is sealed and abstract, it supplies no parcel logic of its own. Every subtype
 * shown here brings its own writeToParcel and CREATOR pair, and any new subtype needs the same
 * pair. A when over DeepLink can be exhaustive over the declared subtypes.
 */
sealed class DeepLink : Parcelable {
  /**
   * Stands for no target. It is the first of the data-free singletons, and all of them share this
   * layout: one int written, one int read.
   */
  object None : Parcelable, DeepLink() {
    /**
     * Zero tells the framework that the parcel contents hold no file descriptors. Every subtype
     * here returns the same value.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The 1 is only a placeholder, and createFromParcel never checks it. Writing and reading
      // must stay paired. If one side dropped the int, the reader would take the next value in the
      // parcel as this one, and every later field would shift.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<None> {
      override fun createFromParcel(parcel: Parcel): None {
        // Consumes the placeholder so the parcel position moves past this target's bytes. The
        // value is discarded.
        parcel.readInt()
        // Returns the existing singleton instead of a fresh instance. Equality checks, `is` checks
        // and when-branches on None therefore still match after unparcelling.
        return None
      }

      // Only allocates an array of the requested size, filled with nulls. Creating the elements is
      // left to the caller.
      override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
    }
  }

  /**
   * Carries no data and uses the same single-placeholder layout as None.
   */
  object HomeScreen : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<HomeScreen> {
      override fun createFromParcel(parcel: Parcel): HomeScreen {
        parcel.readInt()
        return HomeScreen
      }

      override fun newArray(size: Int): Array<HomeScreen?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ChatSupport : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChatSupport> {
      override fun createFromParcel(parcel: Parcel): ChatSupport {
        parcel.readInt()
        return ChatSupport
      }

      override fun newArray(size: Int): Array<ChatSupport?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload. Its parcel bytes are identical to those of every other
   * singleton here, so telling them apart depends on which CREATOR reads them.
   */
  object SuncoChat : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SuncoChat> {
      override fun createFromParcel(parcel: Parcel): SuncoChat {
        parcel.readInt()
        return SuncoChat
      }

      override fun newArray(size: Int): Array<SuncoChat?> = arrayOfNulls(size)
    }
  }

  object ContactSupport : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ContactSupport> {
      override fun createFromParcel(parcel: Parcel): ContactSupport {
        parcel.readInt()
        return ContactSupport
      }

      override fun newArray(size: Int): Array<ContactSupport?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object Cashout : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Cashout> {
      override fun createFromParcel(parcel: Parcel): Cashout {
        parcel.readInt()
        return Cashout
      }

      override fun newArray(size: Int): Array<Cashout?> = arrayOfNulls(size)
    }
  }

  object ManualPayment : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ManualPayment> {
      override fun createFromParcel(parcel: Parcel): ManualPayment {
        parcel.readInt()
        return ManualPayment
      }

      override fun newArray(size: Int): Array<ManualPayment?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object Autopay : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Autopay> {
      override fun createFromParcel(parcel: Parcel): Autopay {
        parcel.readInt()
        return Autopay
      }

      override fun newArray(size: Int): Array<Autopay?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object Transfer : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Transfer> {
      override fun createFromParcel(parcel: Parcel): Transfer {
        parcel.readInt()
        return Transfer
      }

      override fun newArray(size: Int): Array<Transfer?> = arrayOfNulls(size)
    }
  }

  /**
   * Carries the largest payload in the hierarchy: five strings, six nullable cent amounts and a
   * trailing tag. The write order in writeToParcel and the argument order in createFromParcel
   * together define the layout. Moving a line in one without moving it in the other makes every
   * later field read from the wrong position.
   */
  data class PendingTransferOut(
    val cashoutGuid: String,
    val bankName: String? = null,
    val bankAccountLastFour: String? = null,
    val restoreDate: String? = null,
    val eligibleToUpgradeUntilUtc: String? = null,
    val earningsAmountCents: Int? = null,
    val cashAmountCents: Int? = null,
    val tipAmountCents: Int? = null,
    val expectedLsFeeCents: Int? = null,
    val cashoutAmountCents: Int? = null,
    val serviceFeeCents: Int? = null,
    val adjustRefTag: String? = null
  ) : Parcelable, DeepLink() {
    /**
     * Zero, since none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // writeString accepts null, and readString returns null for it, so the nullable strings need
      // no separate flag. cashoutGuid is non-null by type and is written the same way.
      dest.writeString(cashoutGuid)
      dest.writeString(bankName)
      dest.writeString(bankAccountLastFour)
      dest.writeString(restoreDate)
      dest.writeString(eligibleToUpgradeUntilUtc)
      // A nullable Int has no direct Parcel form, so each amount is written as a flag followed by
      // the value only when present. For example, earningsAmountCents = 1250 writes 1 then 1250,
      // while null writes just 0. The record length therefore grows by one int for each amount
      // that is set.
      if (earningsAmountCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(earningsAmountCents)
      }
      // Same flag-then-value block for cashAmountCents. It must come second among the amounts
      // because the reader takes the amounts in this order.
      if (cashAmountCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(cashAmountCents)
      }
      // tipAmountCents block. Its position in the parcel depends on how many earlier amounts were
      // present.
      if (tipAmountCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(tipAmountCents)
      }
      // expectedLsFeeCents block, written between the tip and cashout amounts as the reader
      // expects.
      if (expectedLsFeeCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(expectedLsFeeCents)
      }
      // cashoutAmountCents block. A negative value is written and read back unchanged, because
      // only the flag decides presence.
      if (cashoutAmountCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(cashoutAmountCents)
      }
      // serviceFeeCents block. A present amount of 0 writes 1 then 0 and reads back as 0, not
      // null, because presence is decided by the flag and not by the value.
      if (serviceFeeCents == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(serviceFeeCents)
      }
      // adjustRefTag comes after all six amount blocks. Its offset varies with the number of
      // present amounts, so it can only be reached by reading every block in order.
      dest.writeString(adjustRefTag)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PendingTransferOut> {
        override fun createFromParcel(parcel: Parcel): PendingTransferOut {
          // Kotlin evaluates named arguments in the order written at the call site, so this list
          // mirrors the write order. Each `if (readInt() != 0) readInt() else null` reads the flag
          // and then reads the value only when the flag is non-zero. `!!` on cashoutGuid throws
          // NullPointerException if that slot holds a null string. A parcel produced by the
          // writeToParcel above cannot hold one there, since the property is non-null.
          return PendingTransferOut(
              cashoutGuid = parcel.readString()!!,
              bankName = parcel.readString(),
              bankAccountLastFour = parcel.readString(),
              restoreDate = parcel.readString(),
              eligibleToUpgradeUntilUtc = parcel.readString(),
              earningsAmountCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              cashAmountCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              tipAmountCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              expectedLsFeeCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              cashoutAmountCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              serviceFeeCents = if (parcel.readInt() != 0) parcel.readInt() else null,
              adjustRefTag = parcel.readString()
          )
        }

        // Returns an empty, null-filled array of the given size.
        override fun newArray(size: Int): Array<PendingTransferOut?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Singleton target with no payload.
   */
  object Earnings : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Earnings> {
      override fun createFromParcel(parcel: Parcel): Earnings {
        parcel.readInt()
        return Earnings
      }

      override fun newArray(size: Int): Array<Earnings?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload. The name is used as it stands.
   */
  object DDSwitchScreen : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DDSwitchScreen> {
      override fun createFromParcel(parcel: Parcel): DDSwitchScreen {
        parcel.readInt()
        return DDSwitchScreen
      }

      override fun newArray(size: Int): Array<DDSwitchScreen?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object UpdateAccountAndRouting : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<UpdateAccountAndRouting> {
      override fun createFromParcel(parcel: Parcel): UpdateAccountAndRouting {
        parcel.readInt()
        return UpdateAccountAndRouting
      }

      override fun newArray(size: Int): Array<UpdateAccountAndRouting?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ChangeEmployer : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChangeEmployer> {
      override fun createFromParcel(parcel: Parcel): ChangeEmployer {
        parcel.readInt()
        return ChangeEmployer
      }

      override fun newArray(size: Int): Array<ChangeEmployer?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object JobChange : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<JobChange> {
      override fun createFromParcel(parcel: Parcel): JobChange {
        parcel.readInt()
        return JobChange
      }

      override fun newArray(size: Int): Array<JobChange?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ChangeBank : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChangeBank> {
      override fun createFromParcel(parcel: Parcel): ChangeBank {
        parcel.readInt()
        return ChangeBank
      }

      override fun newArray(size: Int): Array<ChangeBank?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ChangeOrReconnectBank : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ChangeOrReconnectBank> {
      override fun createFromParcel(parcel: Parcel): ChangeOrReconnectBank {
        parcel.readInt()
        return ChangeOrReconnectBank
      }

      override fun newArray(size: Int): Array<ChangeOrReconnectBank?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object CheckProgress : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CheckProgress> {
      override fun createFromParcel(parcel: Parcel): CheckProgress {
        parcel.readInt()
        return CheckProgress
      }

      override fun newArray(size: Int): Array<CheckProgress?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ReconnectBank : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ReconnectBank> {
      override fun createFromParcel(parcel: Parcel): ReconnectBank {
        parcel.readInt()
        return ReconnectBank
      }

      override fun newArray(size: Int): Array<ReconnectBank?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object UpgradeFlow : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<UpgradeFlow> {
      override fun createFromParcel(parcel: Parcel): UpgradeFlow {
        parcel.readInt()
        return UpgradeFlow
      }

      override fun newArray(size: Int): Array<UpgradeFlow?> = arrayOfNulls(size)
    }
  }

  /**
   * Declared as a data object, so its toString prints the plain name and equals and hashCode are
   * generated. The plain objects around it keep the default toString. The parcel layout is the
   * same single placeholder int.
   */
  data object CashOutLinkMigration : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CashOutLinkMigration> {
      override fun createFromParcel(parcel: Parcel): CashOutLinkMigration {
        parcel.readInt()
        return CashOutLinkMigration
      }

      override fun newArray(size: Int): Array<CashOutLinkMigration?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object AccountActivityList : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AccountActivityList> {
      override fun createFromParcel(parcel: Parcel): AccountActivityList {
        parcel.readInt()
        return AccountActivityList
      }

      override fun newArray(size: Int): Array<AccountActivityList?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object AccountStatements : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AccountStatements> {
      override fun createFromParcel(parcel: Parcel): AccountStatements {
        parcel.readInt()
        return AccountStatements
      }

      override fun newArray(size: Int): Array<AccountStatements?> = arrayOfNulls(size)
    }
  }

  /**
   * This object is named Calendar inside DeepLink. Code in this package that also needs
   * java.util.Calendar has to qualify one of the two names.
   */
  object Calendar : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Calendar> {
      override fun createFromParcel(parcel: Parcel): Calendar {
        parcel.readInt()
        return Calendar
      }

      override fun newArray(size: Int): Array<Calendar?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object RecurringBills : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RecurringBills> {
      override fun createFromParcel(parcel: Parcel): RecurringBills {
        parcel.readInt()
        return RecurringBills
      }

      override fun newArray(size: Int): Array<RecurringBills?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ProfileSettings : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ProfileSettings> {
      override fun createFromParcel(parcel: Parcel): ProfileSettings {
        parcel.readInt()
        return ProfileSettings
      }

      override fun newArray(size: Int): Array<ProfileSettings?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object EmployerSettings : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EmployerSettings> {
      override fun createFromParcel(parcel: Parcel): EmployerSettings {
        parcel.readInt()
        return EmployerSettings
      }

      override fun newArray(size: Int): Array<EmployerSettings?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object BankSettings : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<BankSettings> {
      override fun createFromParcel(parcel: Parcel): BankSettings {
        parcel.readInt()
        return BankSettings
      }

      override fun newArray(size: Int): Array<BankSettings?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object AddressSettings : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AddressSettings> {
      override fun createFromParcel(parcel: Parcel): AddressSettings {
        parcel.readInt()
        return AddressSettings
      }

      override fun newArray(size: Int): Array<AddressSettings?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object SettingsHome : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SettingsHome> {
      override fun createFromParcel(parcel: Parcel): SettingsHome {
        parcel.readInt()
        return SettingsHome
      }

      override fun newArray(size: Int): Array<SettingsHome?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ForgotPassword : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ForgotPassword> {
      override fun createFromParcel(parcel: Parcel): ForgotPassword {
        parcel.readInt()
        return ForgotPassword
      }

      override fun newArray(size: Int): Array<ForgotPassword?> = arrayOfNulls(size)
    }
  }

  /**
   * A data object like CashOutLinkMigration, so toString yields the bare name. Its parcel form is
   * the usual placeholder int.
   */
  data object RalvoRioCardPinSetup : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RalvoRioCardPinSetup> {
      override fun createFromParcel(parcel: Parcel): RalvoRioCardPinSetup {
        parcel.readInt()
        return RalvoRioCardPinSetup
      }

      override fun newArray(size: Int): Array<RalvoRioCardPinSetup?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object ForgotPasswordSuccess : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ForgotPasswordSuccess> {
      override fun createFromParcel(parcel: Parcel): ForgotPasswordSuccess {
        parcel.readInt()
        return ForgotPasswordSuccess
      }

      override fun newArray(size: Int): Array<ForgotPasswordSuccess?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object AppRatingPrompt : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AppRatingPrompt> {
      override fun createFromParcel(parcel: Parcel): AppRatingPrompt {
        parcel.readInt()
        return AppRatingPrompt
      }

      override fun newArray(size: Int): Array<AppRatingPrompt?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object DebitCardUpsell : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DebitCardUpsell> {
      override fun createFromParcel(parcel: Parcel): DebitCardUpsell {
        parcel.readInt()
        return DebitCardUpsell
      }

      override fun newArray(size: Int): Array<DebitCardUpsell?> = arrayOfNulls(size)
    }
  }

  /**
   * Sealed grouping with no state of its own. It declares no writeToParcel, so it stays abstract
   * and is never parcelled as itself. Each type declared inside it has its own CREATOR.
   */
  sealed class Referral : Parcelable, DeepLink() {
    /**
     * Carries a ReferralType plus an optional campaign name, code and string map. The layout is
     * the ReferralType's own bytes, then two nullable strings, then the map block.
     */
    data class InboundReferral(
      val referralType: ReferralType,
      val campaignName: String? = null,
      val referralCode: String? = null,
      val extraData: Map<String, String>? = null
    ) : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      /**
       * The write order here (type, campaign, code, map) is the order createFromParcel reads in.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
        // Calls ReferralType's own writeToParcel instead of Parcel.writeParcelable. No class name
        // or null marker is written, so the reader must use ReferralType.CREATOR directly, as it
        // does below.
        referralType.writeToParcel(dest, flags)
        dest.writeString(campaignName)
        dest.writeString(referralCode)
        // The map is written as a flag, then a size, then alternating key and value strings. For
        // example, mapOf("a" to "1", "b" to "2") writes 1, 2, "a", "1", "b", "2". A null map
        // writes only 0, and an empty map writes 1 then 0, so null and empty stay distinct after a
        // round trip.
        if (extraData == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          // The size tells the reader how many key/value pairs follow. It must equal the number of
          // pairs written by the loop below.
          dest.writeInt(extraData.size)
          // Entries go out in the map's own iteration order. The LinkedHashMap on the reading side
          // keeps that order.
          extraData.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
          }
        }
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InboundReferral> {
          // Reads are done into locals first, in write order. The positional constructor call
          // below can therefore list them in any order without affecting the parcel position.
          override fun createFromParcel(parcel: Parcel): InboundReferral {
            // Uses the same creator that matches the direct writeToParcel call. It consumes
            // exactly the bytes that call produced.
            val referralType = ReferralType.CREATOR.createFromParcel(parcel)
            val campaignName = parcel.readString()
            val referralCode = parcel.readString()
            // A flag of 0 means no map was written and nothing more follows for this field. Any
            // non-zero flag means a size and pairs follow.
            val extraData: Map<String, String>? = if (parcel.readInt() == 0) {
              null
            } else {
              val count = parcel.readInt()
              // count serves as the initial capacity. Key and value are typed nullable because
              // readString returns String?.
              val map = LinkedHashMap<String?, String?>(count)
              repeat(count) {
                // Key is read before value because Kotlin evaluates call arguments left to right,
                // which matches the write order. If the parcel held a repeated key, put would keep
                // the later value, and the map would end up smaller than count.
                map.put(parcel.readString(), parcel.readString())
              }
              // The cast only changes the static type to match the property. No entry is
              // inspected.
              @Suppress("UNCHECKED_CAST")
              (map as Map<String, String>)
            }
            return InboundReferral(referralType, campaignName, referralCode, extraData)
          }

          override fun newArray(size: Int): Array<InboundReferral?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Singleton target with no payload, declared inside Referral.
     */
    object ReferralTracking : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<ReferralTracking> {
        override fun createFromParcel(parcel: Parcel): ReferralTracking {
          parcel.readInt()
          return ReferralTracking
        }

        override fun newArray(size: Int): Array<ReferralTracking?> = arrayOfNulls(size)
      }
    }

    /**
     * Singleton target with no payload, declared inside Referral.
     */
    object OutboundReferral : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<OutboundReferral> {
        override fun createFromParcel(parcel: Parcel): OutboundReferral {
          parcel.readInt()
          return OutboundReferral
        }

        override fun newArray(size: Int): Array<OutboundReferral?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Singleton target with no payload.
   */
  object PaycheckRouter : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PaycheckRouter> {
      override fun createFromParcel(parcel: Parcel): PaycheckRouter {
        parcel.readInt()
        return PaycheckRouter
      }

      override fun newArray(size: Int): Array<PaycheckRouter?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object NotificationCenter : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotificationCenter> {
      override fun createFromParcel(parcel: Parcel): NotificationCenter {
        parcel.readInt()
        return NotificationCenter
      }

      override fun newArray(size: Int): Array<NotificationCenter?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object NotificationPreferences : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotificationPreferences> {
      override fun createFromParcel(parcel: Parcel): NotificationPreferences {
        parcel.readInt()
        return NotificationPreferences
      }

      override fun newArray(size: Int): Array<NotificationPreferences?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object WeeklyDigest : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<WeeklyDigest> {
      override fun createFromParcel(parcel: Parcel): WeeklyDigest {
        parcel.readInt()
        return WeeklyDigest
      }

      override fun newArray(size: Int): Array<WeeklyDigest?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload. The name is used as it stands.
   */
  object WEVExplainer : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<WEVExplainer> {
      override fun createFromParcel(parcel: Parcel): WEVExplainer {
        parcel.readInt()
        return WEVExplainer
      }

      override fun newArray(size: Int): Array<WEVExplainer?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object UpdateManualDD : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<UpdateManualDD> {
      override fun createFromParcel(parcel: Parcel): UpdateManualDD {
        parcel.readInt()
        return UpdateManualDD
      }

      override fun newArray(size: Int): Array<UpdateManualDD?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object CreditMonitoring : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CreditMonitoring> {
      override fun createFromParcel(parcel: Parcel): CreditMonitoring {
        parcel.readInt()
        return CreditMonitoring
      }

      override fun newArray(size: Int): Array<CreditMonitoring?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object PayrollGateway : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PayrollGateway> {
      override fun createFromParcel(parcel: Parcel): PayrollGateway {
        parcel.readInt()
        return PayrollGateway
      }

      override fun newArray(size: Int): Array<PayrollGateway?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object SelectPayrollTransaction : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SelectPayrollTransaction> {
      override fun createFromParcel(parcel: Parcel): SelectPayrollTransaction {
        parcel.readInt()
        return SelectPayrollTransaction
      }

      override fun newArray(size: Int): Array<SelectPayrollTransaction?> = arrayOfNulls(size)
    }
  }

  /**
   * Lists its supertypes in the opposite order from its neighbours. The order of DeepLink() and
   * Parcelable in the list has no effect on behaviour or on the parcel layout.
   */
  data object PayrollWorkhub : DeepLink(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PayrollWorkhub> {
      override fun createFromParcel(parcel: Parcel): PayrollWorkhub {
        parcel.readInt()
        return PayrollWorkhub
      }

      override fun newArray(size: Int): Array<PayrollWorkhub?> = arrayOfNulls(size)
    }
  }

  /**
   * Data object with the usual placeholder-int layout.
   */
  data object CardActivationTakeover : DeepLink(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CardActivationTakeover> {
      override fun createFromParcel(parcel: Parcel): CardActivationTakeover {
        parcel.readInt()
        return CardActivationTakeover
      }

      override fun newArray(size: Int): Array<CardActivationTakeover?> = arrayOfNulls(size)
    }
  }

  /**
   * Its whole parcel form is one nullable string. Unlike the singleton targets it writes no
   * placeholder, because the string occupies a slot even when it is null.
   */
  data class AutoInsurance(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AutoInsurance> {
        override fun createFromParcel(parcel: Parcel): AutoInsurance {
          // readString returns null when null was written, so a missing campaign name survives the
          // round trip as null.
          return AutoInsurance(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<AutoInsurance?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Singleton target with no payload.
   */
  object TipYourself : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<TipYourself> {
      override fun createFromParcel(parcel: Parcel): TipYourself {
        parcel.readInt()
        return TipYourself
      }

      override fun newArray(size: Int): Array<TipYourself?> = arrayOfNulls(size)
    }
  }

  /**
   * Same single-string layout as AutoInsurance. As a data class, two instances with equal
   * campaignName compare equal even though they are separate objects after unparcelling.
   */
  data class QuickCash(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<QuickCash> {
        override fun createFromParcel(parcel: Parcel): QuickCash {
          return QuickCash(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<QuickCash?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Single nullable campaign name. The default lets callers write PreviMobile() when there is no
   * campaign.
   */
  data class PreviMobile(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PreviMobile> {
        override fun createFromParcel(parcel: Parcel): PreviMobile {
          return PreviMobile(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<PreviMobile?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Single nullable campaign name, parcelled as one string.
   */
  data class CashbackRewards(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CashbackRewards> {
        override fun createFromParcel(parcel: Parcel): CashbackRewards {
          return CashbackRewards(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<CashbackRewards?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Single nullable campaign name, parcelled as one string.
   */
  data class AffordableBenefits(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AffordableBenefits> {
        override fun createFromParcel(parcel: Parcel): AffordableBenefits {
          return AffordableBenefits(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<AffordableBenefits?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * target has no default, so every construction site must pass a value, even if it is null. The
   * parcel holds just that string.
   */
  data class BalanceShield(
    val target: String?
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(target)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<BalanceShield> {
        override fun createFromParcel(parcel: Parcel): BalanceShield {
          return BalanceShield(target = parcel.readString())
        }

        override fun newArray(size: Int): Array<BalanceShield?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Like BalanceShield, this takes a required but nullable string, here product, as its only
   * parcelled field.
   */
  data class MultiProduct(
    val product: String?
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(product)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<MultiProduct> {
        override fun createFromParcel(parcel: Parcel): MultiProduct {
          return MultiProduct(product = parcel.readString())
        }

        override fun newArray(size: Int): Array<MultiProduct?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Uses the same flag, size and key/value map layout as InboundReferral, but the map is its
   * entire payload. For example, a null map is written as a single 0.
   */
  data class RecoverAccount(
    val extraData: Map<String, String>? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The null check happens before anything else is written, so the reader sees the presence
      // flag first.
      if (extraData == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(extraData.size)
        extraData.forEach { (k, v) ->
          dest.writeString(k)
          dest.writeString(v)
        }
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<RecoverAccount> {
        override fun createFromParcel(parcel: Parcel): RecoverAccount {
          // The leading flag decides between null and a map. A flag of 1 with count 0 yields an
          // empty map, not null.
          val extraData: Map<String, String>? = if (parcel.readInt() == 0) {
            null
          } else {
            val count = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(count)
            repeat(count) {
              // Keys and values alternate in the parcel, and left-to-right argument evaluation
              // reads the key first. A repeated key would overwrite the earlier value.
              map.put(parcel.readString(), parcel.readString())
            }
            @Suppress("UNCHECKED_CAST")
            (map as Map<String, String>)
          }
          // The only field is the rebuilt map, or null when the flag was 0.
          return RecoverAccount(
            extraData = extraData
          )
        }

        override fun newArray(size: Int): Array<RecoverAccount?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Singleton target with no payload.
   */
  object LetterAndNotices : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<LetterAndNotices> {
      override fun createFromParcel(parcel: Parcel): LetterAndNotices {
        parcel.readInt()
        return LetterAndNotices
      }

      override fun newArray(size: Int): Array<LetterAndNotices?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton target with no payload.
   */
  object LightningSpeed : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<LightningSpeed> {
      override fun createFromParcel(parcel: Parcel): LightningSpeed {
        parcel.readInt()
        return LightningSpeed
      }

      override fun newArray(size: Int): Array<LightningSpeed?> = arrayOfNulls(size)
    }
  }

  /**
   * Sealed grouping, like Referral. It is abstract, holds no state, and is never parcelled as
   * itself.
   */
  sealed class Maxes : Parcelable, DeepLink() {
    /**
     * Singleton target with no payload, declared inside Maxes.
     */
    object MaxIncreaseRequest : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<MaxIncreaseRequest> {
        override fun createFromParcel(parcel: Parcel): MaxIncreaseRequest {
          parcel.readInt()
          return MaxIncreaseRequest
        }

        override fun newArray(size: Int): Array<MaxIncreaseRequest?> = arrayOfNulls(size)
      }
    }

    /**
     * Four nullable strings, all required at construction. They are written and read in the same
     * order: requester id, requester name, referral code, campaign name.
     */
    data class MaxBoostRequest(
      val requesterId: String?,
      val requesterName: String?,
      val referralCode: String?,
      val campaignName: String?
    ) : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requesterId)
        dest.writeString(requesterName)
        dest.writeString(referralCode)
        dest.writeString(campaignName)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaxBoostRequest> {
          override fun createFromParcel(parcel: Parcel): MaxBoostRequest {
            // Named arguments are evaluated in the order written, so this list must stay in the
            // write order. Reordering it would swap which string lands in which property.
            return MaxBoostRequest(
              requesterId = parcel.readString(),
              requesterName = parcel.readString(),
              referralCode = parcel.readString(),
              campaignName = parcel.readString()
            )
          }

          override fun newArray(size: Int): Array<MaxBoostRequest?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * granterName is non-null by type and is the whole payload.
     */
    data class MaxBoostRequestFailed(
      val granterName: String
    ) : Parcelable, DeepLink() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(granterName)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaxBoostRequestFailed> {
          override fun createFromParcel(parcel: Parcel): MaxBoostRequestFailed {
            // `!!` throws NullPointerException if that slot holds a null string. A parcel written
            // by the writeToParcel above always holds the non-null name there.
            return MaxBoostRequestFailed(granterName = parcel.readString()!!)
          }

          override fun newArray(size: Int): Array<MaxBoostRequestFailed?> = arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Single nullable campaign name, parcelled as one string.
   */
  data class Privonor(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Privonor> {
        override fun createFromParcel(parcel: Parcel): Privonor {
          return Privonor(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<Privonor?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Single nullable campaign name, parcelled as one string.
   */
  data class PersonalLoan(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PersonalLoan> {
        override fun createFromParcel(parcel: Parcel): PersonalLoan {
          return PersonalLoan(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<PersonalLoan?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Single nullable campaign name, parcelled as one string.
   */
  data class ProductDiscovery(
    val campaignName: String? = null
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(campaignName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ProductDiscovery> {
        override fun createFromParcel(parcel: Parcel): ProductDiscovery {
          return ProductDiscovery(campaignName = parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductDiscovery?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Singleton target with no payload.
   */
  object SavingsKyc : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SavingsKyc> {
      override fun createFromParcel(parcel: Parcel): SavingsKyc {
        parcel.readInt()
        return SavingsKyc
      }

      override fun newArray(size: Int): Array<SavingsKyc?> = arrayOfNulls(size)
    }
  }

  /**
   * Pairs a nullable statement id with a required flag. The parcel holds one string followed by
   * one int.
   */
  data class CreditCardStatement(
    val statementId: String?,
    val isPushNotification: Boolean
  ) : Parcelable, DeepLink() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(statementId)
      // The Boolean is stored as int 1 or 0. The reader treats any non-zero value as true, so only
      // 0 reads back as false.
      dest.writeInt(if (isPushNotification) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CreditCardStatement> {
        override fun createFromParcel(parcel: Parcel): CreditCardStatement {
          // The string is read before the int, matching the write order. Kotlin evaluates these
          // named arguments in the order written.
          return CreditCardStatement(statementId = parcel.readString(), isPushNotification = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CreditCardStatement?> = arrayOfNulls(size)
      }
    }
  }
}
