package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * Every route key must survive a Parcel round-trip. Each subclass writes its own fields and
 * exposes a static CREATOR that reads them back in the same order.
 */
sealed class IntentKey : Parcelable {
    sealed class CloudConnect : IntentKey() {
        data object Consents : CloudConnect() {
            /**
             * Returns 0 because no key here writes a file descriptor.
             */
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The constant 1 carries no data. createFromParcel reads and discards it, so the
                // write and the read must change together or the read position shifts for whatever
                // follows in the parcel.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Consents> =
                object : Parcelable.Creator<Consents> {
                    override fun createFromParcel(source: Parcel): Consents {
                        source.readInt()
                        // Returns the singleton instead of a new instance, so equality and `when`
                        // checks against Consents still hold after unparceling.
                        return Consents
                    }

                    // The array is filled with nulls; the platform fills in elements when it reads
                    // typed arrays.
                    override fun newArray(size: Int): Array<Consents?> = arrayOfNulls(size)
                }
        }

        data object Login : CloudConnect() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Login> =
                object : Parcelable.Creator<Login> {
                    override fun createFromParcel(source: Parcel): Login {
                        source.readInt()
                        return Login
                    }

                    override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
                }
        }

        data object ConnectingAccount : CloudConnect() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<ConnectingAccount> =
                object : Parcelable.Creator<ConnectingAccount> {
                    override fun createFromParcel(source: Parcel): ConnectingAccount {
                        source.readInt()
                        return ConnectingAccount
                    }

                    override fun newArray(size: Int): Array<ConnectingAccount?> = arrayOfNulls(size)
                }
        }
    }

    sealed class CloudConnectSettings : IntentKey() {
        data object EditFlow : CloudConnectSettings() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<EditFlow> =
                object : Parcelable.Creator<EditFlow> {
                    override fun createFromParcel(source: Parcel): EditFlow {
                        source.readInt()
                        return EditFlow
                    }

                    override fun newArray(size: Int): Array<EditFlow?> = arrayOfNulls(size)
                }
        }
    }

    data class OrderPaycheckDebitCardConfirmation(val panLastFour: String) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator's !! throws NullPointerException if a null string is ever read back
            // here.
            dest.writeString(this.panLastFour)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderPaycheckDebitCardConfirmation> =
                object : Parcelable.Creator<OrderPaycheckDebitCardConfirmation> {
                    override fun createFromParcel(source: Parcel): OrderPaycheckDebitCardConfirmation =
                        OrderPaycheckDebitCardConfirmation(source.readString()!!)

                    override fun newArray(size: Int): Array<OrderPaycheckDebitCardConfirmation?> = arrayOfNulls(size)
                }
        }
    }

    data class OffersListPreview(
        val tab: Tab? = null,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Presence flag: 0 means no tab and nothing follows, and 1 is followed by the enum
            // name. For example, Tab.TRANSFER writes 1 and then "TRANSFER".
            if (tab == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(tab.name)
            }
        }

        /**
         * Constants are parceled by name, so renaming one makes Tab.valueOf throw
         * IllegalArgumentException for parcels written with the old name.
         */
        enum class Tab {
            HOME,
            TRANSFER,
            ACTIVITY,
            SETTINGS,
        }

        class Creator : Parcelable.Creator<OffersListPreview> {
            override fun createFromParcel(source: Parcel): OffersListPreview =
                OffersListPreview(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Tab.valueOf(source.readString()!!)
                    },
                )

            override fun newArray(size: Int): Array<OffersListPreview?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OffersListPreview> = Creator()
        }
    }

    data class PDFPreview(
        val url: String,
        val fileName: String,
        val productName: String,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order must match the creator's positional reads: url, fileName, productName.
            // Swapping two writes would silently swap the fields, since all three are strings.
            dest.writeString(url)
            dest.writeString(fileName)
            dest.writeString(productName)
        }

        class Creator : Parcelable.Creator<PDFPreview> {
            override fun createFromParcel(source: Parcel): PDFPreview =
                PDFPreview(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<PDFPreview?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDFPreview> = Creator()
        }
    }

    sealed class PayPeriodMax : IntentKey() {
        data object CashOutLink : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CashOutLink> =
                object : Parcelable.Creator<CashOutLink> {
                    override fun createFromParcel(source: Parcel): CashOutLink {
                        source.readInt()
                        return CashOutLink
                    }

                    override fun newArray(size: Int): Array<CashOutLink?> = arrayOfNulls(size)
                }
        }

        data object HowMaxesWork : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<HowMaxesWork> =
                object : Parcelable.Creator<HowMaxesWork> {
                    override fun createFromParcel(source: Parcel): HowMaxesWork {
                        source.readInt()
                        return HowMaxesWork
                    }

                    override fun newArray(size: Int): Array<HowMaxesWork?> = arrayOfNulls(size)
                }
        }

        data object Landing : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Landing> =
                object : Parcelable.Creator<Landing> {
                    override fun createFromParcel(source: Parcel): Landing {
                        source.readInt()
                        return Landing
                    }

                    override fun newArray(size: Int): Array<Landing?> = arrayOfNulls(size)
                }
        }
    }

    data object PaycheckRouterSetUp : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterSetUp> =
            object : Parcelable.Creator<PaycheckRouterSetUp> {
                override fun createFromParcel(source: Parcel): PaycheckRouterSetUp {
                    source.readInt()
                    return PaycheckRouterSetUp
                }

                override fun newArray(size: Int): Array<PaycheckRouterSetUp?> = arrayOfNulls(size)
            }
    }

    data class PaycheckRouterSettings(
        val showEarlyPaySelection: Boolean = false,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as an Int. On read, any nonzero value becomes true.
            dest.writeInt(if (showEarlyPaySelection) 1 else 0)
        }

        class Creator : Parcelable.Creator<PaycheckRouterSettings> {
            override fun createFromParcel(source: Parcel): PaycheckRouterSettings =
                PaycheckRouterSettings(source.readInt() != 0)

            override fun newArray(size: Int): Array<PaycheckRouterSettings?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaycheckRouterSettings> = Creator()
        }
    }

    data class PayrollCashOutValueProp(
        val entryPoint: EntryPoint,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the constant's name, not analyticsName. For example, TransferTab is parceled
            // as "TransferTab", not "Transfer tab".
            dest.writeString(entryPoint.name)
        }

        /**
         * analyticsName can change freely, but renaming a constant breaks EntryPoint.valueOf for
         * parcels already written.
         */
        enum class EntryPoint(val analyticsName: String) {
            Promo("Promo"),
            TransferTab("Transfer tab"),
            HeroCard("Hero card"),
        }

        class Creator : Parcelable.Creator<PayrollCashOutValueProp> {
            override fun createFromParcel(source: Parcel): PayrollCashOutValueProp =
                PayrollCashOutValueProp(EntryPoint.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<PayrollCashOutValueProp?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayrollCashOutValueProp> = Creator()
        }
    }

    sealed class PayrollCashoutOnboarding : IntentKey() {
        data object SelectEarningsFlow : PayrollCashoutOnboarding() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SelectEarningsFlow> =
                object : Parcelable.Creator<SelectEarningsFlow> {
                    override fun createFromParcel(source: Parcel): SelectEarningsFlow {
                        source.readInt()
                        return SelectEarningsFlow
                    }

                    override fun newArray(size: Int): Array<SelectEarningsFlow?> = arrayOfNulls(size)
                }
        }
    }

    data class PayrollCashoutRepaid(
        val sbId: String,
        val employerId: String,
        val employeeId: String,
        val transId: String,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // These four IDs are written in a fixed order and read back positionally. Reordering
            // one side without the other swaps IDs without any error.
            dest.writeString(sbId)
            dest.writeString(employerId)
            dest.writeString(employeeId)
            dest.writeString(transId)
        }

        class Creator : Parcelable.Creator<PayrollCashoutRepaid> {
            override fun createFromParcel(source: Parcel): PayrollCashoutRepaid =
                PayrollCashoutRepaid(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )

            override fun newArray(size: Int): Array<PayrollCashoutRepaid?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayrollCashoutRepaid> = Creator()
        }
    }
}
