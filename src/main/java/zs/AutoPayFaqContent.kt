package zs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.faq.autoPayAccordionItem
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.design_system.resources.stringData

object AutoPayFaqContent {
    private val faqItems = listOf(
        R.string.autopay_v2_faq_one_title to R.string.autopay_v2_faq_one_description,
        R.string.autopay_v2_faq_two_title to R.string.autopay_v2_faq_two_description,
        R.string.autopay_v2_faq_three_title to R.string.autopay_v2_faq_three_description,
        R.string.autopay_v2_faq_four_title to R.string.autopay_v2_faq_four_description,
        R.string.autopay_v2_faq_five_title to R.string.autopay_v2_faq_five_description,
    )

    @Composable
    fun Content(uiState: CardTermsExperience) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            faqItems.forEach { (title, description) ->
                autoPayAccordionItem(stringData(title), stringData(description))
            }
        }
    }
}
