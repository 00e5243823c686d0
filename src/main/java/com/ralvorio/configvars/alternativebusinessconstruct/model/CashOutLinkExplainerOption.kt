package com.ralvorio.configvars.alternativebusinessconstruct.model

/**
 * Modèle pour une option d'explication Cash Out Link
 *
 * @param imageName Nom de l'image à afficher
 * @param title Titre de l'option
 * @param description Description détaillée
 * @param ctaCopy Texte optionnel du bouton CTA
 */
data class CashOutLinkExplainerOption(
    val imageName: String,
    val title: String,
    val description: String,
    val ctaCopy: String? = null
)
