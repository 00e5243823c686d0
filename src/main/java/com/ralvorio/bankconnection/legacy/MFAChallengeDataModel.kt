/*
 * Defines three kinds of challenge model (a free-text question, a question with fixed choices, and
 * an image with a hint) that share a common key and can be passed between Android components as
 * Parcelables. Each variant writes its fields to a Parcel in a fixed order, and its CREATOR reads
 * them back in that same order. Any change to a variant's fields must update both methods
 * together.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcel
import android.os.Parcelable

/**
 * Every variant passes its own challengeKey up as key, so callers can read the key without knowing
 * which variant they hold.
 */
internal sealed class MFAChallengeDataModel(val key: String): Parcelable {

    internal data class SecurityQuestion(private val challengeKey: String, val question: String):
        MFAChallengeDataModel(challengeKey) {
        /**
         * The key is written before the question, and createFromParcel reads them in that order;
         * reordering only one side would swap the two values silently.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(challengeKey)
            dest.writeString(question)
        }

        /**
         * Returns 0 because only strings are written and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Android looks up
         * when it rebuilds the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SecurityQuestion> {
            override fun createFromParcel(parcel: Parcel): SecurityQuestion {
                // The !! throws NullPointerException if the Parcel holds a null string at either
                // position, instead of producing a challenge with a missing key or question.
                return SecurityQuestion(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SecurityQuestion?> {
                return arrayOfNulls(size)
            }
        }

    }

    internal data class SecurityChoice(
        private val challengeKey: String,
        val question: String,
        val choices: List<String>
    ):
        MFAChallengeDataModel(challengeKey) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(challengeKey)
            dest.writeString(question)
            // The list goes last and is read back with createStringArrayList, so the restored
            // choices keep their order and duplicates.
            dest.writeStringList(choices)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SecurityChoice> {
            override fun createFromParcel(parcel: Parcel): SecurityChoice {
                return SecurityChoice(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<SecurityChoice?> {
                return arrayOfNulls(size)
            }
        }

    }

    internal data class SecurityImage(
        private val challengeKey: String,
        val imageUrl: String,
        val hint: String
    ):
        MFAChallengeDataModel(challengeKey) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(challengeKey)
            dest.writeString(imageUrl)
            // Written as the third string and read as the third constructor argument, so the image
            // URL and hint must stay in this order.
            dest.writeString(hint)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SecurityImage> {
            override fun createFromParcel(parcel: Parcel): SecurityImage {
                return SecurityImage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SecurityImage?> {
                return arrayOfNulls(size)
            }
        }
    }


}
