/*
 * One boost slot that inflates its layout into itself; setMaxBoostImage sets the button's drawable
 * and shows the badge label only when the flag is true.
 */
package com.landemex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.landemex.R

class GranterIncentiveMaxBoostCustomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    inflate(
      context,
      R.layout.view_granter_incentive_max_boost,
      this
    )
  }

  fun setMaxBoostImage(@DrawableRes drawableResource: Int, isNewGrantAvailable: Boolean) {
    val maxIcoView: ImageButton = findViewById(R.id.maxBoost)
    maxIcoView.setImageResource(drawableResource)

    if (isNewGrantAvailable) {
      val label: TextView = findViewById<TextView>(R.id.newBoostBadgeLabel)
      label.visibility = View.VISIBLE
    } else {
      val label: TextView = findViewById<TextView>(R.id.newBoostBadgeLabel)
      // INVISIBLE rather than GONE, so the hidden badge still keeps its space in the layout.
      label.visibility = View.INVISIBLE
    }

  }

}
