package com.landemex.features.earningsselection

import com.landemex.databinding.FragEarningsIllustrationBinding
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The earnings intro as ChooseEarningsActivity (left out: it needs the app component) adds it without the skip-intro
// extra: the accrued earnings from the start intent show as whole dollars in the title and the amount.
@RunWith(RobolectricTestRunner::class)
class EarningsIllustrationFragmentTest {

    @Test
    fun theIntroShowsTheAccruedEarnings() {
        val fragment = plainHost().showFragment(EarningsIllustrationFragment.newInstance(25))
        val binding = FragEarningsIllustrationBinding.bind(fragment.requireView())
        assertEquals("\$25", binding.amountText.text.toString())
        assertEquals("Found available earnings: \$25", binding.titleText.text.toString())
        assertEquals("Found available earnings", binding.subtitleText.text.toString())
    }
}
