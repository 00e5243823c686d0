package com.landemex.savings.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.DimenRes

fun View.increaseTouchSize(@DimenRes extraSpaceRes: Int) {
    // The view must already be attached to a parent that is a View, or this cast throws.
    val parentView = parent as View
    val extraSpace = resources.getDimensionPixelSize(extraSpaceRes)

    // post is used to delay touch delegate setup after view creation. Otherwise, view's button
    // bounding box is (0,0,0,0) and touch delegation won't work
    parentView.post {
        val rect = Rect()
        getHitRect(rect)

        // Grows the hit area by extraSpace on every side, e.g. a 48x48 px button with 8 px becomes
        // 64x64.
        rect.top -= extraSpace
        rect.bottom += extraSpace
        rect.left -= extraSpace
        rect.right += extraSpace

        // setting touch delegate for parent view so it handles touch events.
        // But the view passed to the TouchDelegate constructor will receive the touch
        // events
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
