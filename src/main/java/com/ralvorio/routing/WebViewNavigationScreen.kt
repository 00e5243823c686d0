/*
 * Defines a closed set of navigation destinations that can be written into an Android Parcel and
 * rebuilt from it. Each class variant writes its String fields in `writeToParcel` in declaration
 * order. Its `CREATOR` rebuilds the variant by reading the same number of strings in that same
 * order, so the two lists must always change together. The two singleton variants carry no data
 * but still write and read one Int marker. Only the concrete variants declare a `CREATOR`; the
 * sealed parent has none.
 */
package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the parent has no `CREATOR`, unparcelling goes through the runtime class recorded for
 * each value, so every concrete variant must expose its own static `CREATOR`.
 */
sealed class WebViewNavigationScreen : Parcelable {
    class OpenFullScreenWebView(val url: String) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        /**
         * Only the url is written; a field added to this class must also be written here and read
         * in `createFromParcel`, or the restored object silently loses it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenFullScreenWebView> {
                override fun createFromParcel(parcel: Parcel): OpenFullScreenWebView {
                    // `readString` yields null when null was stored; the assertion turns that into
                    // a NullPointerException, since the constructor's url cannot hold null.
                    return OpenFullScreenWebView(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OpenFullScreenWebView?> {
                    // The platform calls this to create a typed array when unparcelling several of
                    // this variant; slots start null and are filled afterwards.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same parcel layout as `OpenFullScreenWebView`: a single url string.
     */
    class OpenExternalWebView(val url: String) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenExternalWebView> {
                override fun createFromParcel(parcel: Parcel): OpenExternalWebView {
                    return OpenExternalWebView(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OpenExternalWebView?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class OpenDocument(
        val url: String,
        val mimetype: String,
        val filename: String,
    ) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order is url, mimetype, filename; `createFromParcel` passes its three reads
            // positionally, so swapping two writes would silently swap the restored values rather
            // than fail.
            dest.writeString(url)
            dest.writeString(mimetype)
            dest.writeString(filename)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenDocument> {
                override fun createFromParcel(parcel: Parcel): OpenDocument {
                    return OpenDocument(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OpenDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A singleton has no state, so restoring always returns this same instance regardless of what
     * was read.
     */
    object OpenMyEarnings : WebViewNavigationScreen() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenMyEarnings> {
            override fun createFromParcel(parcel: Parcel): OpenMyEarnings {
                // Consumes the marker written by writeToParcel.
                parcel.readInt()
                return OpenMyEarnings
            }

            override fun newArray(size: Int): Array<OpenMyEarnings?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 carries no information; it is read and discarded in `createFromParcel`, and
            // keeping the write and the read paired keeps any following data in the same parcel at
            // the right position.
            dest.writeInt(1)
        }
    }

    /**
     * Same marker-only layout as `OpenMyEarnings`.
     */
    object DirectDepositContactSupport : WebViewNavigationScreen() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DirectDepositContactSupport> {
            override fun createFromParcel(parcel: Parcel): DirectDepositContactSupport {
                // Consumes the marker written by writeToParcel.
                parcel.readInt()
                return DirectDepositContactSupport
            }

            override fun newArray(size: Int): Array<DirectDepositContactSupport?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class OpenRepaidCashouts(
        val transId: String,
        val sbId: String,
        val employerId: String,
        val employeeId: String
    ) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        /**
         * The four strings go in the order transId, sbId, employerId, employeeId; writing "t1",
         * "s1", "e1", "p1" reads back to the same fields only because the reads follow this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transId)
            dest.writeString(sbId)
            dest.writeString(employerId)
            dest.writeString(employeeId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenRepaidCashouts> {
                override fun createFromParcel(parcel: Parcel): OpenRepaidCashouts {
                    return OpenRepaidCashouts(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OpenRepaidCashouts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class EarlyPayUpsellLinkedAccount(
        val entryPoint: String,
        val connectionId: String,
        val bankAccountId: String,
        val bankNickname: String,
    ) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(entryPoint)
            dest.writeString(connectionId)
            dest.writeString(bankAccountId)
            dest.writeString(bankNickname)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EarlyPayUpsellLinkedAccount> {
                override fun createFromParcel(parcel: Parcel): EarlyPayUpsellLinkedAccount {
                    return EarlyPayUpsellLinkedAccount(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<EarlyPayUpsellLinkedAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class EarlyPayUpsellManualAccount(
        val entryPoint: String,
        val accountNumber: String,
        val routingNumber: String,
        val sbId: String,
        val employerId: String,
        val employeeId: String,
        val bankNickname: String,
    ) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        /**
         * The seven writes map one for one onto the seven positional reads below; a missing or
         * reordered write shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(entryPoint)
            dest.writeString(accountNumber)
            dest.writeString(routingNumber)
            dest.writeString(sbId)
            dest.writeString(employerId)
            dest.writeString(employeeId)
            dest.writeString(bankNickname)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EarlyPayUpsellManualAccount> {
                override fun createFromParcel(parcel: Parcel): EarlyPayUpsellManualAccount {
                    return EarlyPayUpsellManualAccount(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<EarlyPayUpsellManualAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class CreateBankConnection(
        val workId: String,
        val replacingDirectDepositId: String?
    ) : WebViewNavigationScreen() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(workId)
            dest.writeString(replacingDirectDepositId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CreateBankConnection> {
                override fun createFromParcel(parcel: Parcel): CreateBankConnection {
                    // `replacingDirectDepositId` may be null, and `readString` returns null for a
                    // stored null, so this second read has no assertion, unlike the `workId` read.
                    return CreateBankConnection(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<CreateBankConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
