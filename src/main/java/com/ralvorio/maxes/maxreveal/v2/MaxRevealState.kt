/*
 * Groups six independent enums under one sealed interface, so a single Set<MaxRevealState> can mix
 * values from several of them, such as Background.Show alongside Intro.Show. Entries from
 * different enums never compare equal even when their names match, because each entry is a
 * distinct enum constant. Every enum parcels itself the same way: it writes its name and reads it
 * back through valueOf. Each has a companion named CREATOR, which gives it the static CREATOR
 * field that Android's Parcelable lookup needs.
 */
package com.ralvorio.maxes.maxreveal.v2

import android.os.Parcel
import android.os.Parcelable

/**
 * States that the ui can be in. Allow conveying that some specific UI elements are still active
 * while others have been backgrounded or updated.
 */
sealed interface MaxRevealState {
    /**
     * Background.Show is the only member of defaultBackgrounds, the initial state set.
     */
    enum class Background : Parcelable, MaxRevealState {
        Show,
        Hide;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the name rather than the ordinal ties saved parcels to entry names: renaming
            // Show or Hide makes valueOf throw IllegalArgumentException on restore, while
            // reordering is harmless.
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Background> {
            override fun createFromParcel(parcel: Parcel): Background {
                // The !! turns a missing string into a NullPointerException instead of passing
                // null to valueOf.
                return Background.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Background?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * StoryPanel, Intro, Progress, Checkmark and Continue repeat Background's name-based
     * parceling, so the same renaming rule applies to every entry.
     */
    enum class StoryPanel : Parcelable, MaxRevealState {
        Start,
        ReadyToContinue,
        End;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StoryPanel> {
            override fun createFromParcel(parcel: Parcel): StoryPanel {
                return StoryPanel.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StoryPanel?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Intro : Parcelable, MaxRevealState {
        Show,
        End;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Intro> {
            override fun createFromParcel(parcel: Parcel): Intro {
                return Intro.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Intro?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Ordinals and compareTo follow the declaration order Start, PausedAtFifty, MoveToSeventyFive,
     * MoveToEnd, but parcels store names only.
     */
    enum class Progress : Parcelable, MaxRevealState {
        Start,
        PausedAtFifty,
        MoveToSeventyFive,
        MoveToEnd;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress {
                return Progress.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Progress?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Checkmark : Parcelable, MaxRevealState {
        Start,
        End;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Checkmark> {
            override fun createFromParcel(parcel: Parcel): Checkmark {
                return Checkmark.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Checkmark?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nothing in these types limits a set to one value per enum, so Continue.Label and
     * Continue.Final can be present together.
     */
    enum class Continue : Parcelable, MaxRevealState {
        Label,
        Final;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Continue> {
            override fun createFromParcel(parcel: Parcel): Continue {
                return Continue.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Continue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
