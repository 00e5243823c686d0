/*
 * Supplies the onboarding survey's answer choices, where each top-level option carries its own
 * list of secondary choices. The whole list is read through a Configurable delegate, which is
 * given a hard-coded default, a configuration key and a source type. A Gson type token lets a JSON
 * list be parsed into SurveyData items. lazyHolder holds a snapshot of that list, taken on first
 * access.
 */
package com.ralvorio.onboarding.survey

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

object OnboardingSurveyDataModel {

    /**
     * One survey answer. The SerializedName keys fix the JSON field names, so configured JSON must
     * use "option" and "secondaryOptions" whatever the Kotlin properties are called. An empty
     * secondaryOptions list means the option has no follow-up choices.
     */
    data class SurveyData(
        @SerializedName("option") val option: String,
        @SerializedName("secondaryOptions") val secondaryOptions: List<String>,
    )

    /**
     * The delegate gets, in order, the default list, the configuration key, the source type and
     * the element type. The anonymous TypeToken subclass keeps the generic List<SurveyData> type,
     * which erasure would otherwise drop and which Gson needs to build SurveyData elements.
     */
    val remoteSurveyOptions: List<SurveyData> by Configurable(
        listOf(
            SurveyData(
                option = "Podcast",
                secondaryOptions = listOf(
                    "A Thing or Two with Claire and Erica",
                    "Afford Anything",
                    "Almost 30",
                    "Brown Ambition",
                    "Circling Back",
                    "Don't Ask Tig",
                    "Drag Her! A RuPaul's Drag Race Podcast",
                    "Ear Biscuits",
                    "First Things First",
                    "Good Guys",
                    "Hello From the Magic Tavern",
                    "Jade XD",
                    "Jade + X. D.",
                    "Killer Instinct",
                    "Love Murder",
                    "Million Dollaz Worth of Game",
                    "Morning Wire",
                    "Only Friends",
                    "Reality with The King",
                    "RedHanded",
                    "Self Care IRL",
                    "Sibling Rivalry",
                    "Slay Girl Slay",
                    "Song Exploder",
                    "Southern Fried True Crime",
                    "Still Processing",
                    "Techmeme Ride Home",
                    "The Accidental Creative with Todd Henry",
                    "The Bach Report",
                    "The Cimorelli Podcast",
                    "The Daily Zeitgeist",
                    "The Easy Allies",
                    "THE ED MYLETT SHOW",
                    "The Haunted Estate with CelinaSpookyBoo",
                    "The Know For Sure Pod",
                    "The Mindset Mentor with Rob Dial",
                    "The New Yorker Radio Hour",
                    "The Opportunist",
                    "The Philip DeFranco Show",
                    "The Right Time with Bomani Jones",
                    "The Toast",
                    "Three Black Halflings | A Dungeons & Dragons Podcast",
                    "Who Weekly",
                    "Who? Weekly",
                    "Woman Evolve with Sarah Jakes Roberts",
                    "You Must Remember This",
                    "Remember",
                ),
            ),
            SurveyData(option = "Youtube", secondaryOptions = listOf()),
            SurveyData(option = "TV", secondaryOptions = listOf()),
            SurveyData(option = "Family or friend referral", secondaryOptions = listOf()),
            SurveyData(option = "Facebook / Instagram", secondaryOptions = listOf()),
            SurveyData(option = "TikTok", secondaryOptions = listOf()),
            SurveyData(option = "Radio", secondaryOptions = listOf()),
            SurveyData(option = "Google search", secondaryOptions = listOf()),
            SurveyData(option = "App store (iOS or Google play)", secondaryOptions = listOf()),
            SurveyData(option = "Snapchat", secondaryOptions = listOf()),
            SurveyData(option = "Postcard / Mail", secondaryOptions = listOf()),
        ),
        "ua_hdyhau_survey_layer_options",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<SurveyData>>() {}.type,
    )

    /**
     * Kotlin lazy calls the remoteSurveyOptions getter only on the first read of value and keeps
     * that result. Later reads return the same list, even if the delegate would now supply another
     * one.
     */
    val lazyHolder: Lazy<List<SurveyData>> = lazy { remoteSurveyOptions }
}
