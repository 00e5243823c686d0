package com.ralvorio.home.view.levelup.cards.promocard

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.Template
import com.ralvorio.home.data.base.models.HomeCardButton
import com.ralvorio.home.data.base.models.HomeCardButtonBackgroundColor
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleA
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.LevelUpAdapter
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A home promo card as the level-up list (LevelUpAdapter) makes and binds it (template 1, the legacy view): its button
// is a press of the card, reported to the list with the button's label.
@RunWith(RobolectricTestRunner::class)
class PromoCardViewHolderTest {

    @Test
    fun theCardsButtonIsAPressOfTheCard() {
        val events = mutableListOf<LevelUpCardEvent>()
        val style = HomeCardStyleA("#FFFFFF", null, null, null, Message("Get paid early", "#000000"),
            HomeCardButton(HomeCardButtonBackgroundColor("#00AA00", "#008800", 90), "Start", "#FFFFFF"), null)
        val adapter = LevelUpAdapter { events += it }
        val card = PromoCardModel.Content(CardType.values().first(), HomeCardModel(Template.TEMPLATE_1.templateName, style, style))
        adapter.submitList(listOf(card))
        val list = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        fun buttons(view: View): List<CTAButton> = when (view) {
            is CTAButton -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        buttons(holder.itemView).single().performClick()

        val press = events.single() as PromoCardEvent.PromoCardClicked
        assertEquals(card.type, press.type)
        assertEquals("Start", press.extraEventClickProperties["buttonText"].toString())
    }
}
