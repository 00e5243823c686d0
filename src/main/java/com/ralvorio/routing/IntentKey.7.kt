package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed hierarchy of entry-point data classes.
 *
 * Each subclass carries the context in which a flow was launched and
 * implements [Parcelable] so it can be included in Intents.
 *
 * Serialization uses [android.os.Parcel].
 */
sealed class IntentKey : Parcelable {

    // -------------------------------------------------------------------------
    // RalvoRioCardActivation
    // -------------------------------------------------------------------------

    /**
     * Entry-point key for the RalvoRio Card activation flow.
     *
     * @property scenario Describes the context in which the activation is being
     *                    launched.
     * @property cardDetails Details about the card being activated.
     */
    data class RalvoRioCardActivation(
        val scenario: Scenario,
        val cardDetails: RalvoRioCardDetails
    ) : IntentKey() {

        /**
         * Describes the scenario in which the card activation is invoked.
         */
        sealed interface Scenario : Parcelable {
            object Activation : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<Activation> = object : Parcelable.Creator<Activation> {
                    override fun createFromParcel(parcel: Parcel): Activation {
                        // The int is ignored, but it must be consumed. Otherwise every read after
                        // this scenario, such as the card details, starts four bytes early.
                        parcel.readInt()
                        return Activation
                    }

                    override fun newArray(size: Int): Array<Activation?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // writeParcelable has already written the class name, which is what picks the
                    // object on read. This int only has to match the readInt in CREATOR.
                    dest.writeInt(1)
                }
            }

            object PostActivation : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<PostActivation> = object : Parcelable.Creator<PostActivation> {
                    override fun createFromParcel(parcel: Parcel): PostActivation {
                        // Consumes the int written by writeToParcel, as in Activation.
                        parcel.readInt()
                        return PostActivation
                    }

                    override fun newArray(size: Int): Array<PostActivation?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            /** No scenario applies. */
            object None : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
                    override fun createFromParcel(parcel: Parcel): None {
                        // Consumes the int written by writeToParcel, as in Activation.
                        parcel.readInt()
                        return None
                    }

                    override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order of the writes is the order CREATOR reads them back. The scenario goes
            // first, with its class name, so the matching object can be restored.
            dest.writeParcelable(scenario, flags)
            // This is written inline with no class name, so the reader must call
            // RalvoRioCardDetails.CREATOR directly rather than readParcelable.
            cardDetails.writeToParcel(dest, flags)
        }

        companion object CreatorHolder {
            @JvmField
            val CREATOR: Parcelable.Creator<RalvoRioCardActivation> =
                object : Parcelable.Creator<RalvoRioCardActivation> {
                    // The scenario is never written as null, so the !! only fails if the parcel is
                    // misaligned.
                    override fun createFromParcel(parcel: Parcel): RalvoRioCardActivation =
                        RalvoRioCardActivation(
                            scenario = parcel.readParcelable(
                                RalvoRioCardActivation::class.java.classLoader
                            )!!,
                            cardDetails = RalvoRioCardDetails.CREATOR.createFromParcel(parcel)
                        )

                    override fun newArray(size: Int): Array<RalvoRioCardActivation?> = arrayOfNulls(size)
                }
        }
    }

    // -------------------------------------------------------------------------
    // RalvoRioCardEvolveConsentTakeover
    // -------------------------------------------------------------------------

    /**
     * Entry-point key for the RalvoRio Card Evolve Consent Takeover flow.
     *
     * @property scenario Describes the context in which the consent-takeover is being
     *                    launched.
     */
    data class RalvoRioCardEvolveConsentTakeover(
        val scenario: Scenario,
    ) : IntentKey() {

        /**
         * Represents the scenario for Evolve consent intercept.
         */
        enum class Scenario {
            Intercept,
            ReShow,
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant's name is stored. Renaming a constant makes enumValueOf throw
            // IllegalArgumentException when reading a parcel written under the old name.
            dest.writeString(scenario.name)
        }

        companion object CreatorHolder {
            @JvmField
            val CREATOR: Parcelable.Creator<RalvoRioCardEvolveConsentTakeover> =
                object : Parcelable.Creator<RalvoRioCardEvolveConsentTakeover> {
                    override fun createFromParcel(parcel: Parcel): RalvoRioCardEvolveConsentTakeover =
                        RalvoRioCardEvolveConsentTakeover(
                            scenario = enumValueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<RalvoRioCardEvolveConsentTakeover?> =
                        arrayOfNulls(size)
                }
        }
    }
}
