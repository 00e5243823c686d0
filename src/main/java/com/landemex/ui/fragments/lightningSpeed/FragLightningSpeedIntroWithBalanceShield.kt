/*
 * A variant of the Lightning Speed intro that adds a main button to accept the Balance Shield
 * offer and an exit menu item to skip it. The button's label comes from the view model. Back no
 * longer cancels. Instead it asks the listener to move the flow position backwards and reports the
 * press as unhandled.
 */
package com.landemex.ui.fragments.lightningSpeed

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.landemex.R
import com.landemex.models.viewmodel.interstitial.BaseInterstitialViewModel

class FragLightningSpeedIntroWithBalanceShield : FragLightningSpeedIntro() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.main_button).apply {
            text = viewModel.buttonTitle
            // A safe cast, so if the host does not implement this ActionListener the click does
            // nothing.
            setOnClickListener {
                (listener as? ActionListener)?.onLightningForBalanceShieldAccepted()
            }
        }
    }

    /**
     * Replaces the parent's cancel. The toolbar home icon also lands here through the parent's
     * onOptionsItemSelected, and false reports back as not handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (listener as? ActionListener)?.onScreensControllerPositionChange(false)
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Adds the exit item on top of the parent's customer-service menu setup.
        showMenuItem(true, menu, R.id.menu_exit_v2)
    }

    /**
     * Only the exit item is handled here; all others, including home, fall through to the parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_exit_v2 -> {
                (listener as? ActionListener)?.onLightingForBalanceShieldSkipped()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    interface ActionListener : FragLightningSpeedIntro.ActionListener {
        fun onLightningForBalanceShieldAccepted()
        fun onLightingForBalanceShieldSkipped()
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
    }

    companion object {
        fun newInstance(viewModel: BaseInterstitialViewModel): FragLightningSpeedIntroWithBalanceShield {
            val f = FragLightningSpeedIntroWithBalanceShield()
            val bundle = Bundle()
            bundle.putParcelable("viewModel", viewModel)
            f.arguments = bundle
            return f
        }
    }
}
