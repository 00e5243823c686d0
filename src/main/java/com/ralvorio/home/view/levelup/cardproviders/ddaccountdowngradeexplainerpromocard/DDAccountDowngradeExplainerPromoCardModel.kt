/*
 * Holds, in its companion, the drawable resource id that the downgrade explainer provider uses as
 * its card image.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard

import com.ralvorio.home.R
import com.ralvorio.home.data.base.HomeCardModelParser

class DDAccountDowngradeExplainerPromoCardModel(
  homeCardModelParser: HomeCardModelParser
) {
  companion object {
    val iconResId = R.drawable.ic_split_funnel_purple
  }
}
