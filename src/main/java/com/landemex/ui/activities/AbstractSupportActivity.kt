package com.landemex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landemex.R
import com.landemex.actions.AHBaseResponse
import com.landemex.core.ActiveHours
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Base of the legacy activities: swaps its fragments in the layout's R.id.container, shows and dismisses the
 * loading dialog, and turns a server error into a toast, or a logout when the session expired.
 */
abstract class AbstractSupportActivity : AppCompatActivity() {

    /** The flow that opened a screen shared by several flows. */
    enum class FlowContextEnum { BalanceShieldEnrollment, BalanceShieldSettings }

    /** True only between onResume and onPause: fragment transactions are skipped outside it. */
    private var validState = false

    fun isValidState(): Boolean = validState

    /** The app's state holder, set in onCreate. */
    protected var activeHours: ActiveHours? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeHours = ActiveHours.getInstance()
    }

    override fun onResume() {
        super.onResume()
        validState = true
    }

    override fun onPause() {
        super.onPause()
        validState = false
    }

    fun addFragment_NotToBackstack(fragment: Fragment) = addFragment(fragment, false, false)

    fun replaceFragment_ToBackStack(fragment: Fragment) = replaceFragment(fragment, true, true)

    fun addFragment(fragment: Fragment, withAnimation: Boolean, withAddToBackStack: Boolean) =
        showFragment(fragment, fragment.javaClass.simpleName, withAnimation, withAddToBackStack, false)

    fun replaceFragment(fragment: Fragment, withAnimation: Boolean, withAddToBackStack: Boolean) =
        replaceFragment(fragment, fragment.javaClass.simpleName, withAnimation, withAddToBackStack)

    fun replaceFragment(fragment: Fragment, tag: String?, withAnimation: Boolean, withAddToBackStack: Boolean) =
        showFragment(fragment, tag, withAnimation, withAddToBackStack, true)

    private fun showFragment(fragment: Fragment, tag: String?, withAnimation: Boolean, withAddToBackStack: Boolean, replace: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (withAnimation) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
        }
        if (replace) transaction.replace(R.id.container, fragment, tag) else transaction.add(R.id.container, fragment, tag)
        if (withAddToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    fun showActionBar() {
        supportActionBar?.show()
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    fun popBackStackWithStateCheck() {
        if (validState) supportFragmentManager.popBackStack()
    }

    fun popBackStackWithStateCheck(name: String?, flags: Int) {
        if (validState) supportFragmentManager.popBackStack(name, flags)
    }

    /** Pops every entry of the back stack, back to the first fragment. */
    fun popBackStackToBottomWithStateCheck() {
        if (validState && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    @JvmOverloads
    fun showSupportLoadingFragment(message: String? = null, backButtonCancel: Boolean = true) {
        showLoading(message, backButtonCancel)
    }

    fun showSupportLoadingFragment(backButtonCancel: Boolean) = showSupportLoadingFragment(null, backButtonCancel)

    fun dismissSupportLoadingFragment() = hideLoading()

    /** An expired session shows the server's message and goes back to the landing screen; other errors show it. */
    fun onServerError(response: AHBaseResponse) {
        dismissSupportLoadingFragment()
        Toast.makeText(this, response.apiMessage ?: "An error has occurred", Toast.LENGTH_LONG).show()
        if (response.isSessionExpired) {
            startActivity(Intent(this, ActLanding::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
    }
}
