package com.landemex.ui.fragments

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.landemex.R
import com.landemex.models.datamodel.HomeLimitInfoScreenDataModel
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The legacy info pages of the home (their hosts are left out; each shown in a plain host's frame as a host adds it):
// the limit page tells the limit texts it is given and hands its button to the host; the legal page tells the app's
// version under its own toolbar title (hiding the host's close item); the notifications page paints the status bar white.
@RunWith(RobolectricTestRunner::class)
class LegacyInfoPagesTest {

    class Host : AppCompatActivity(), FragCoreLimitInfo.ActionListener {
        var primary = 0
        override fun onPrimaryAction() { primary++ }
        override fun onSecondaryAction() {}
    }

    // No host in the tree carries the close item the legal page hides (its host is not in the first commit): this one
    // does, as that host's menu must.
    class MenuHost : AppCompatActivity() {
        override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
            menu.add(0, R.id.frag_action_close, 0, "Close")
            return true
        }
    }

    @Test
    fun limitInfoTellsItsTextsAndHandsItsButtonToTheHost() {
        val host = themedHost(Host::class.java)
        val page = FragCoreLimitInfo().apply {
            arguments = bundleOf(HomeLimitInfoScreenDataModel::class.java.name to
                HomeLimitInfoScreenDataModel("Your limit", "Raise it by working more", "Update limit", false))
        }
        val view = host.showFragment(page).requireView()
        assertEquals("Your limit", view.findViewById<TextView>(R.id.page_title).text.toString())
        assertEquals("Raise it by working more", view.findViewById<TextView>(R.id.page_body).text.toString())
        view.findViewById<TextView>(R.id.update_limit_button).apply { assertEquals("Update limit", text.toString()) }.performClick()
        assertEquals(1, host.primary)
    }

    @Test
    fun legalInfoTellsTheVersionUnderItsTitle() {
        val host = themedHost(MenuHost::class.java)
        val view = host.showFragment(FragLegalInfo()).requireView()
        idle()
        assertEquals("v16.40 (34357)", view.findViewById<TextView>(R.id.legal_app_version).text.toString())
        assertEquals(host.getString(R.string.legal_page_header),
            view.findViewById<TextView>(com.ralvorio.core.design.R.id.toolbar_title).text.toString())
    }

    @Test
    fun notificationsPaintsTheStatusBarWhite() {
        val host = plainHost()
        host.showFragment(NotificationsFragment.newInstance())
        assertEquals(ContextCompat.getColor(host, R.color.ralvorio_white), host.window.statusBarColor)
    }
}
