package com.ralvorio.support.zendesk.helpcenter.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.support.databinding.FragmentHelpCenterBinding
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.support.zendesk.R
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.SectionItem
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.testsupport.plainHost
import com.ralvorio.ui.util.style.toStyleableText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The help center screen's article list (fragment_help_center's RecyclerView inflates): an expanded category is followed by its section and article rows, each row showing its title
// in its own item layout.
@RunWith(RobolectricTestRunner::class)
class HelpCenterExpandableRecyclerViewAdapterTest {

    // The view model's services never answer (their suspend calls stay suspended); binding doesn't reach them.
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.parameterTypes.lastOrNull() == Continuation::class.java) COROUTINE_SUSPENDED else throw UnsupportedOperationException(m.name)
    } as T

    // The article list with one expanded "Cards" category (a section and an article under it), laid out.
    private fun articleList(): FragmentHelpCenterBinding {
        val activity = plainHost()
        val viewModel = HelpCenterViewModel(unused(), unused(), "1.0", unused(), HelpCenterDataModel, unused(), unused(),
            HelpCenterTransformationsModule())
        val adapter = HelpCenterExpandableRecyclerViewAdapter(viewModel)
        adapter.submitList(mutableListOf(ExpandableCategory("Cards".toStyleableText(),
            listOf(SectionItem(1, "Ordering", "s"), ArticleItem(2, "Lost card", "a")), isExpanded = true)))

        // As HelpCenterFragment sets up its article list (the layout's RecyclerView inflates) and its handler hands it the adapter.
        val root = activity.layoutInflater.inflate(com.ralvorio.support.R.layout.fragment_help_center, android.widget.FrameLayout(activity), false)
        val binding = FragmentHelpCenterBinding.bind(root)
        binding.articleList.layoutManager = LinearLayoutManager(activity)
        binding.articleList.adapter = adapter
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return binding
    }

    @Test
    fun bindsTheTitleOfEachCategorySectionAndArticleRow() {
        val binding = articleList()
        val titles = binding.articleList.children.map { row -> row.findViewById<TextView>(R.id.title)!!.text.toString() }.toList()
        assertEquals(listOf("Cards", "Ordering", "Lost card"), titles)
    }

    // Tapping a category turns its arrow (animated) toward the new state; the row itself isn't rebound.
    @Test
    fun tappingACategoryTurnsItsArrow() {
        val row = articleList().articleList.getChildAt(0)
        val arrow = row.findViewById<View>(R.id.arrow)
        assertEquals(0L, arrow.animation.duration)
        row.performClick()
        assertEquals(300L, arrow.animation.duration)
    }
}
