/*
 * Shows the onboarding screens in a single container, starting with the slideshow fragment;
 * getStartIntent builds the explicit intent that opens this activity.
 */
package com.landemex.earninexpress.enrollment.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landemex.earninexpress.R

class RalvorioExpressOnboardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_ralvorio_express_about_slideshow)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would put a second slideshow over it.
        if (savedInstanceState == null) {
            replaceFragment(OnboardSlideshowFragment.newInstance())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.apply {
            beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, RalvorioExpressOnboardActivity::class.java)
    }
}
