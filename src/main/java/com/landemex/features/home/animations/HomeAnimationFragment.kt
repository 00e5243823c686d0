/*
 * Shows a full-screen Compose greeting built from the stored first name and the current weekday,
 * with five floating hearts drawn over it. When the hearts animation ends, the host activity is
 * told, but only if it implements AnimationListener. Otherwise the end passes silently. The
 * message is built inside the compose block, so it reads the user prefs and the current date when
 * the content composes.
 */
package com.landemex.features.home.animations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landemex.features.home.animations.compose.FloatingHearts
import com.landemex.features.home.animations.compose.ValentineContent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.time.DateUtils
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardConfigVars
import java.util.Date

class HomeAnimationFragment : Fragment() {
    private val greetingCardConfig = GreetingCardConfigVars

    companion object {
        const val TAG = "HomeAnimationFragment"
    }

    interface AnimationListener {
        fun onAnimationEnd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setComposeContent(this) {
            val message =
                greetingCardConfig.buildMessage(
                    firstName = UserModelPrefsModule.getInstance().firstName,
                    dayOfWeek = DateUtils.getDateFormat("EEEE").format(Date())
                )
            ValentineContent(message)
            // The safe cast means a host without AnimationListener gets no callback and no crash.
            FloatingHearts(heartsCount = 5) {
                (activity as? AnimationListener)?.onAnimationEnd()
            }
        }
    }
}
