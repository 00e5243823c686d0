/*
 * Compound view that inflates the granter incentive layout into itself and offers setters for a
 * header, a subheader and five boost slots. The header uses a plural resource keyed by the grant
 * count; both subheader setters take a template from IncreaseMaxDataModel and put the refresh time
 * in place of "{X}". Every setter looks its child up by id on each call, and no state is kept
 * between calls.
 */
package com.landemex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landemex.R
import com.landemex.models.datamodel.IncreaseMaxDataModel

class GranterIncentiveCardCustomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    initView(context)
  }

  private fun initView(context: Context) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.frag_custom_granter_incentive_view, this, true)
  }

  fun setPillHeaderText(availableGrants: Int) {
    val headline: TextView = findViewById(R.id.granterIncentivePillHead)
    // getQuantityString picks the plural form from availableGrants and also formats that same
    // number into the text.
    var headlineText: String = resources.getQuantityString(R.plurals.dcm_granter_incentive_custom_view_header, availableGrants, availableGrants)
    headline.text = headlineText
  }

  fun setExplanationText(refreshTime: Int) {
    val subheader: TextView = findViewById(R.id.granterIncentiveSubhead)
    var subheaderText: String = IncreaseMaxDataModel.granterIncentivesExplanation
    // Replaces every literal "{X}" occurrence; a refreshTime of 24 becomes the text "24".
    subheaderText = subheaderText.replace("{X}", refreshTime.toString())
    subheader.text = subheaderText
  }

  fun setOutOfBoostsText(refreshTime: Int) {
    val subheader: TextView = findViewById(R.id.granterIncentiveSubhead)
    var subheaderText: String = IncreaseMaxDataModel.noGrantsAvailableText
    subheaderText = subheaderText.replace("{X}", refreshTime.toString())
    subheader.text = subheaderText
  }

  // fills the boost slots in order: used, then available (or new), then locked
  fun setMaxBoostImageResources(
    usedGrants: Int,
    availableGrants: Int,
    lockedGrants: Int,
    delta: Int = 0
  ) {

    // The five ids match TOTAL_NUMBER_OF_GRANTS, which the loop below uses as its index bound.
    val granterSlots = arrayOf(
      findViewById<GranterIncentiveMaxBoostCustomView>(R.id.maxBoost1),
      findViewById<GranterIncentiveMaxBoostCustomView>(R.id.maxBoost2),
      findViewById<GranterIncentiveMaxBoostCustomView>(R.id.maxBoost3),
      findViewById<GranterIncentiveMaxBoostCustomView>(R.id.maxBoost4),
      findViewById<GranterIncentiveMaxBoostCustomView>(R.id.maxBoost5)
    )

    // Working copies, counted down as slots are filled.
    var availableGrantsTemp: Int = availableGrants
    var lockedGrantsTemp: Int = lockedGrants
    var usedGrantsTemp: Int = usedGrants


    // Example: used 1, available 2, locked 2, delta 1 gives used, available, new, locked, locked;
    // with delta 0 it gives used, available, available, locked, locked.
    for (i in 0 until TOTAL_NUMBER_OF_GRANTS) {
      if (usedGrantsTemp > 0) {
        granterSlots[i].setMaxBoostImage(R.drawable.used_boost_light, false)
        usedGrantsTemp -= 1
      } else if (delta == 1 && availableGrantsTemp > 1) {
        granterSlots[i].setMaxBoostImage(R.drawable.available_boost_light, false)
        availableGrantsTemp -= 1
      } else if (delta == 1 && availableGrantsTemp == 1) {
        granterSlots[i].setMaxBoostImage(R.drawable.new_boost_light, true)
        availableGrantsTemp -= 1
      } else if ((delta == -1 || delta == 0) && availableGrantsTemp > 0) {
        granterSlots[i].setMaxBoostImage(R.drawable.available_boost_light, false)
        availableGrantsTemp -= 1
      } else if (lockedGrantsTemp > 0) {
        granterSlots[i].setMaxBoostImage(R.drawable.locked_boost_light, false)
        lockedGrantsTemp -= 1
      }
    }
  }

  // hides the incentive card view
  fun hideView( ) {
    // findViewById returns this view itself if it carries that id, or otherwise a matching
    // descendant.
    val maxIcoView: GranterIncentiveCardCustomView = findViewById(R.id.granterIncentiveCardView)
    maxIcoView.visibility=View.GONE
  }

  companion object {
    const val TOTAL_NUMBER_OF_GRANTS = 5
  }

}
