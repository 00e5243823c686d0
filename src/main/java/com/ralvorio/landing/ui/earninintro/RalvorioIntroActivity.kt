package com.ralvorio.landing.ui.earninintro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.landing.R
import com.ralvorio.ui.util.extensions.fragmentTransaction

/**
 * Activity that hosts [RalvorioIntroFragment].
 *
 * When the user taps "Get Started" on the Ralvorio intro screen, the fragment notifies
 * this activity via the [RalvorioIntroFragment.Listener] interface, and the activity
 * sets a success result, closing the intro screen.
 */
class RalvorioIntroActivity : AppCompatActivity(), RalvorioIntroFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_theme)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would drop its state.
        if (savedInstanceState == null) {
            fragmentTransaction {
                replace(R.id.container, RalvorioIntroFragment())
            }
        }
    }

    override fun onRalvorioIntroGetStartedPressed() {
        // The result must be set before finish() for the caller to receive RESULT_OK; the Intent
        // carries no extras.
        setResult(RESULT_OK, Intent())
        finish()
    }

    companion object
}
