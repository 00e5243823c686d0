package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.ui.activities.ActHome
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.productdiscovery.ui.ProductExploreFragment
import com.ralvorio.savings.SavingsActivity
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The home's product discovery card and the explore list against the backend stand-in, whose seed holds the content
// service's product discovery setting: the card shows the seeded products' tiles and its "More"; "More" opens the
// explore list (the home slides away) with the seeded groups and products; the list's back button brings the home
// back. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class ProductDiscoveryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)
    private val tiles = listOf("Get paid now", "Set money aside", "More")
    private val list = listOf("Get paid", "Cash out your pay", "Save", "Savings")

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    private fun AppUser.signInToTiles(): ActivityController<ActHome> {
        val home = signIn()
        settle(200) { texts(home.get().window.decorView).containsAll(tiles) }
        assertTrue(texts(home.get().window.decorView).toString(), texts(home.get().window.decorView).containsAll(tiles))
        return home
    }

    private fun explore(home: ActivityController<ActHome>): View =
        home.get().supportFragmentManager.fragments.first { it is ProductExploreFragment }.requireView()

    // "More" collapses the card, and the explore list opens with the seeded groups and products.
    private fun AppUser.openExploreList(home: ActivityController<ActHome>) {
        assertTrue(clickTagged(home.get().window.decorView, "product_discovery_more_button"))
        settle(200) { texts(explore(home)).containsAll(list) }
        assertTrue(texts(explore(home)).toString(), texts(explore(home)).containsAll(list))
    }

    private fun AppUser.clickOpens(view: View, label: String): String? =
        clickOpens { assertTrue(texts(view).toString(), click(view, label)) }.component?.className

    private fun homeSlidAway(home: ActivityController<ActHome>) =
        home.get().supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG)!!.requireView().translationX != 0f

    @Test
    fun theCardShowsTheSeededProductsAndATileOpensItsProduct() = with(user) {
        val home = signInToTiles()
        assertEquals(SavingsActivity::class.java.name, clickOpens(home.get().window.decorView, "Set money aside"))
    }

    @Test
    fun moreOpensTheExploreListAndAProductOpensFromIt() = with(user) {
        val home = signInToTiles()
        openExploreList(home)
        // The list tells the home it shows: the home's FAB, which flew to the list's back button, hides.
        assertTrue(homeSlidAway(home))
        assertEquals(0f, home.get().findViewById<View>(R.id.daylight_fab).alpha)
        // A product not yet enrolled opens its card first, whose button opens the product.
        assertTrue(click(explore(home), "Savings"))
        settle { "No fees" in texts(explore(home)) }
        assertEquals(SavingsActivity::class.java.name, clickOpens(explore(home), "Product discovery continue button"))
    }

    @Test
    fun backFromTheListReturnsToTheHomeAndMoreOpensItAgain() = with(user) {
        val home = signInToTiles()
        openExploreList(home)
        assertTrue(click(explore(home), "Back"))
        // The home slides back and reloads its cards (the card shows its loader meanwhile), then the card's tiles show.
        settle(200) { texts(explore(home)).isEmpty() && !homeSlidAway(home) }
        settle(60) { false }
        settle(400) { texts(home.get().window.decorView).containsAll(tiles) }
        assertEquals(emptyList<String>(), texts(explore(home)))
        assertTrue(texts(home.get().window.decorView).toString(), !homeSlidAway(home) && texts(home.get().window.decorView).containsAll(tiles))
        openExploreList(home)
    }
}
