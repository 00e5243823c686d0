package com.ralvorio.data.home.alert.jobchange

import com.ralvorio.design_system.resources.stringData
import android.content.Context

import com.landemex.R
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.di.ComponentManager
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savings.di.DaggerSavingsPublicComponent
import com.ralvorio.savings.di.SavingsPublicComponent

/**
 * Modelo que nos permite obtener el override de la información que
 * mostraríamos en el card para el Job Change Feature.
 */
data class JobChangeAlertCardOverride(
    val title: String,
    val message: String,
    val buttonText: String,
    val buttonExtra: String
) {
    companion object {
        /**
         * These are public mutable static fields for Java callers; they start as layout ids, but
         * any caller may reassign them.
         */
        @JvmField
        var act_container_nobar: Int = R.layout.act_container_nobar

        @JvmField
        var dialog_toc: Int = R.layout.dialog_toc

        @JvmField
        var frag_lightning_speed_enter_card: Int = R.layout.frag_lightning_speed_enter_card

        @JvmField
        var frag_lightning_speed_enter_card_v2: Int = R.layout.frag_lightning_speed_enter_card_v2

        /**
         * Fila de ayuda con un icono de alerta para el texto dado, o null si no hay texto.
         */
        @JvmStatic
        fun getHelpRowProperties(text: String?): DSTextField.HelpRowProperties? {
            // Only null gives no row; an empty string still builds one.
            if (text == null) return null
            // The icon is always the small alert icon in a contained context with the default
            // background.
            return DSTextField.HelpRowProperties(
                stringData(text),
                DSIcon.Properties(
                    DSIcon.Size.Small,
                    DSContext.Contained,
                    DSIcon.Background.Default,
                    DSIcons.AlertsFeedback.alert
                )
            )
        }

        /**
         * Devuelve el componente público de ahorros registrado, creándolo y
         * registrándolo si aún no existe.
         */
        @JvmStatic
        fun ComponentManager.getPublicSavingsComponent(context: Context): SavingsPublicComponent =
            getComponent(SavingsPublicComponent::class.java)
                ?: DaggerSavingsPublicComponent.builder()
                    .savingsDataComponent(getSavingsDataComponent(context))
                    .build()
                    .also { register(it) }
    }
}
