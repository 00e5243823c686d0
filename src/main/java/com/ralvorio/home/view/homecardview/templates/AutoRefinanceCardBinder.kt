package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.AutoRefinancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.AutoRefinancePromoCard

class AutoRefinanceCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        // A style of any other type returns without calling setContent, so the view keeps whatever
        // content it already had instead of throwing.
        val autoRefinanceCardStyle = cardStyle as? AutoRefinancePromoCardStyle ?: return
        composeView.setContent {
            RalvorioDefaultTheme(isDarkTheme = false) {
                AutoRefinancePromoCard(
                    title = autoRefinanceCardStyle.title,
                    description = autoRefinanceCardStyle.description,
                    buttonText = autoRefinanceCardStyle.buttonText,
                    onButtonClick = { listener?.onButtonClick() },
                    onCancelClick = { onCancelClick(listener) },
                )
            }
        }
    }

    private fun onCancelClick(listener: ComposePromoCardBinder.HomeCardBinderListener?) {
        // Dismissing always activates card 0, whatever index the style holds. A null listener or
        // null card activity listener makes this a no-op.
        listener?.cardActivityListener?.activateCard(DEFAULT_INDEX)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
