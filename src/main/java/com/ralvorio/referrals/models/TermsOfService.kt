/*
 * Holds a terms-of-service text with its alignment and its tappable link actions, all Parcelable
 * so they can travel through Android bundles.
 */
package com.ralvorio.referrals.models

import android.os.Parcelable
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsOfService(val content: String,
                          val alignment: Alignment,
                          val actions: List<Action>) : Parcelable {

    enum class Alignment {
        Center,
        Start,
        End
    }

    /**
     * Each subclass overrides linkText and holds one target: a url, a FragmentKey or an IntentKey.
     * Because the class is sealed, a when over these three is exhaustive.
     */
    sealed class Action(open val linkText: String) : Parcelable {

        @Parcelize
        data class OpenUrl(
            override val linkText: String,
            val url: String
        ) : Action(linkText)

        @Parcelize
        data class OpenFragment(
            override val linkText: String,
            val key: FragmentKey
        ) : Action(linkText)

        @Parcelize
        data class OpenIntent(
            override val linkText: String,
            val key: IntentKey
        ) : Action(linkText)

    }

}
