package com.ralvorio.authentication.passwordreset.email

import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.databinding.FragResetPasswordBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The reset screen's layout binds: its input layout holds the one edit text that the input layout builds itself.
@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {

    @Test
    fun inputLayoutHoldsItsOwnEditText() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        val binding = FragResetPasswordBinding.bind(ResetPasswordFragment().onCreateView(inflater, null, null)!!)
        val editTexts = mutableListOf<EditText>()
        fun collect(v: android.view.View) {
            if (v is EditText) editTexts += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(binding.inputLayout)
        assertEquals(listOf(binding.inputLayout.editText), editTexts)
    }
}
