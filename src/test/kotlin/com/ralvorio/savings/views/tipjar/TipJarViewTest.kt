package com.ralvorio.savings.views.tipjar

import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.savings.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The tip jar (the single-jar popup's view) builds its animation controller from its own layout's image and
// Lottie views.
@RunWith(RobolectricTestRunner::class)
class TipJarViewTest {

    @Test
    fun buildsOnItsAnimationViews() {
        val view = TipJarView(ApplicationProvider.getApplicationContext())
        assertTrue(view.findViewById<android.view.View>(R.id.celebrationAnim) is LottieAnimationView)
        view.updateTipJar(0.5f)
    }
}
