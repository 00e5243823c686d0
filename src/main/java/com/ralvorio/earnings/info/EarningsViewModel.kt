/*
 * Keeps the earnings screen state in a CachedState stored in the SavedStateHandle under "keyState"
 * and exposed as uiState, and sends one-shot navigation events through a LiveData of SingleEvent.
 * The goto methods pick the carousel or non-carousel variant of a destination from a flag.
 */
package com.ralvorio.earnings.info

import com.ralvorio.ui.util.style.StyleableText
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.earnings.R
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class EarningsViewModel(
    private val earningsUtils: EarningsUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Lets dependency injection supply EarningsUtils while the caller supplies only the
     * SavedStateHandle.
     */
    fun interface Factory {
        fun create(savedState: SavedStateHandle): EarningsViewModel
    }


    companion object {
        /**
         * Builds a method row with a fixed label_method subtitle and the caller's icon and title;
         * the warning is suppressed because inlining a function without lambda parameters gains
         * nothing.
         */
        @Suppress("NOTHING_TO_INLINE")
        inline fun createMethodLocationItem(
            @DrawableRes icon: Int,
            @StringRes title: Int
        ) = EarningsItem(
            viewType = EarningsAdapter.ViewType.VIEW_TYPE_METHOD_LOCATION,
            statusIconDrawable = icon,
            subTitle = StyleableText(R.string.label_method),
            title = StyleableText(title)
        )
    }

    internal val cachedState = CachedState(
        savedStateHandle = savedStateHandle,
        key = "keyState",
        initialState = EarningsViewState()
    )

    val uiState = cachedState.asLiveData()

    val mutableNavigation = MutableLiveData<SingleEvent<EarningsEvent>>()
    /**
     * This is the same instance as mutableNavigation, not a read-only view, so any holder of it
     * can post events.
     */
    val navigation: MutableLiveData<SingleEvent<EarningsEvent>> = mutableNavigation

    /**
     * For example, gotoWorkEmailFlow(status, true) emits GotoWorkEmailFromCarousel(status), and
     * false emits GotoWorkEmail(status).
     */
    fun gotoWorkEmailFlow(wevStatus: WevStatus, fromCarousel: Boolean) {
        mutableNavigation.setSingleEventValue(
            if (fromCarousel) EarningsEvent.GotoWorkEmailFromCarousel(wevStatus) else EarningsEvent.GotoWorkEmail(wevStatus)
        )
    }

    fun gotoLocationFlow(fromCarousel: Boolean) {
        mutableNavigation.setSingleEventValue(
            if (fromCarousel) EarningsEvent.GotoLocationFromCarousel else EarningsEvent.GotoLocation
        )
    }


}
