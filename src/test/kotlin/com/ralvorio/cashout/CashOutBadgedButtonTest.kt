package com.ralvorio.cashout

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragCashOutReceiptBinding
import com.ralvorio.cashout.databinding.FragTipBinding
import com.ralvorio.cashout.databinding.FragTransferOutFooterBinding
import com.ralvorio.cashout.lsfee.BadgedButtonView
import com.ralvorio.cashout.receipt.CashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.transferout.ui.FooterFragment
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The cash-out screens' badged buttons load their badge image as they inflate: the tip screen, the transfer-out
// footer and the receipt sheet build their views (and the receipt its first-cash-out banner) and bind them.
@RunWith(RobolectricTestRunner::class)
class CashOutBadgedButtonTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar))

    private fun BadgedButtonView.badge() = requireViewById<ImageView>(R.id.image).drawable

    @Test
    fun screensInflateWithTheirBadge() {
        assertNotNull(FragTipBinding.bind(TipFragment().onCreateView(inflater, null, null)!!).badgedButton.badge())
        assertNotNull(FragTransferOutFooterBinding.bind(FooterFragment().onCreateView(inflater, null, null)).continueButton.badge())
        val receipt = FragCashOutReceiptBinding.bind(CashOutReceiptBottomSheetDialogFragment().onCreateView(inflater, null, null))
        assertNotNull(receipt.badgedButton.badge())
        assertNotNull(receipt.bannerBinding.root)
    }
}
