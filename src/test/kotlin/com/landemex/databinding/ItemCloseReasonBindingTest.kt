package com.landemex.databinding

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.radiobutton.MaterialRadioButton
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemCloseReasonBindingTest {

    @Test
    fun `the binding's dispatch key routes getRoot to its root view`() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val root = MaterialRadioButton(context)

        assertSame(root, ItemCloseReasonBinding(root).root)
    }
}
