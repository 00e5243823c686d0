package com.ralvorio.home.data.base.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import com.ralvorio.network.nativeapi.model.BankConnectionInput

data class LsPassPromoCardStyle(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()

    companion object {
        @JvmStatic
        @Composable
        fun ThemedSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            BankConnectionInput.ThemedSurface(modifier = modifier, content = content)
        }
    }
}
