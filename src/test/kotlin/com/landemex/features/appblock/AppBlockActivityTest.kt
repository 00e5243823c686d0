package com.landemex.features.appblock

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.databinding.ActivityAppBlockBinding
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app block screen from its start intent: the soft block continues to the wrapped screen and leaves; the hard
// block shows the card note only to card members.
@RunWith(RobolectricTestRunner::class)
class AppBlockActivityTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val next = Intent(Intent.ACTION_VIEW, Uri.parse("app://home"))

    @Before
    fun setUp() = SharedPrefsRepositories.initialize(context)

    private fun open(hard: Boolean) = Robolectric.buildActivity(AppBlockActivity::class.java, AppBlockActivity.getStartIntent(context, next, false, hard))
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

    private fun AppBlockActivity.binding() = ActivityAppBlockBinding.bind((findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))

    @Test
    fun softBlockGotItOpensTheWrappedScreenAndFinishes() {
        val activity = open(hard = false)
        val binding = activity.binding()
        assertEquals(View.GONE, binding.cardBlockDescription.visibility)
        binding.btnGotIt.performClick()
        assertEquals(next.data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hardBlockShowsTheCardNoteOnlyToCardMembers() {
        assertEquals(View.GONE, open(hard = true).binding().cardBlockDescription.visibility)
        MutableCardSharedPrefsImpl(SharedPrefsRepositories.getInstance()).isEnrolled = true
        val activity = open(hard = true)
        assertEquals(View.VISIBLE, activity.binding().cardBlockDescription.visibility)
    }
}
