/*
 * View state for the superpowers section: its data and the visibility of its spinner and
 * container.
 */
package com.landemex.models.viewmodel.home

import android.view.View
import com.welmetor.swagger_v2.model.SuperpowersData

data class SuperpowersViewState(
        val superpowersData: SuperpowersData? = null,
        val superpowersSpinnerProgressBarVisibility: Int = View.GONE,
        val superpowersContainerVisibility: Int = View.VISIBLE
)
