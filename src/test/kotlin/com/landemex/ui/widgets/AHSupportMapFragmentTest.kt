package com.landemex.ui.widgets

import android.os.SystemClock
import android.view.MotionEvent
import com.ralvorio.testsupport.mapsOnTestHost
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The map fragment with a touch wrapper (nothing built opens it; shown in a host's frame): it shows the map inside its
// wrapper and tells its touch listener when the map is pressed and released.
@RunWith(RobolectricTestRunner::class)
class AHSupportMapFragmentTest {

    @Test
    fun tellsItsListenerWhenTheMapIsPressedAndReleased() {
        mapsOnTestHost()
        val map = plainHost().showFragment(AHSupportMapFragment())
        val heard = mutableListOf<String>()
        map.setTouchListener(object : AHTouchableWrapper.OnTouchListener {
            override fun onTouch() { heard += "touch" }
            override fun onRelease() { heard += "release" }
        })
        val wrapper = map.view!!.parent as AHTouchableWrapper
        val now = SystemClock.uptimeMillis()
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(listOf("touch", "release"), heard)
    }
}
