/*
 * Holds resource ids for one toast. Only the message and image must be given; the rest default to
 * the oem_white and oem_blue_13 colors and HAS_TOOLBAR padding.
 */
package com.ralvorio.earnings.tracking.ui

import com.ralvorio.earnings.R
import com.ralvorio.core.design.widgets.DynamicToast

data class EarningTrackingToastEvent(val message: Int, val image: Int, val backgroundColor: Int = R.color.oem_white, val textColor: Int = R.color.oem_blue_13, val toastPadding: DynamicToast.ToastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR)
