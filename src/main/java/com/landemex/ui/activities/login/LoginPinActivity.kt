/*
 * Shows PIN sign-in and logs a view each time the screen resumes. When the user chooses to use a
 * password, it opens password login and passes along whether this is a pop login.
 */
package com.landemex.ui.activities.login

import android.content.Intent
import android.os.Bundle

import com.landemex.R
import com.landemex.ui.fragments.landing.pin.FragLoginPin
import com.google.android.material.appbar.AppBarLayout

class LoginPinActivity : ActLogin(), FragLoginPin.ActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // The fragment is added only on first creation, so recreation does not stack a second
            // PIN fragment over the one the system restores.
            addFragment_NotToBackstack(FragLoginPin())
        }

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        if (null != appBarLayout) {
            // Clearing the state list animator removes the app bar's elevation animation.
            appBarLayout.setStateListAnimator(null)
        }
    }

    override fun onResume() {
        super.onResume()
        LoginTracker.trackViewPinLogin()
    }

    /**
     * FragLoginPin.ActionListener override methods.
     */

    override fun onCustomerServicePressed() {
        showCustomerService()
    }

    override fun onFragLoginPinUsePassword() {
        val intent = Intent(this, navigator.getPasswordLoginActivity())
        intent.putExtra("launch_as_pop_login", isPopLogin)
        startActivityForResult(intent, 32489)
    }
}
