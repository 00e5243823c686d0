/*
 * Holds the social impact feature's remotely tunable values as properties delegated to
 * Configurable, each given a fallback value and a lookup key. The enabled flag is resolved through
 * an A/B testing source named by FEATURE_KEY. The screen texts and the articles JSON address come
 * from dynamic content. The flag's fallback is read from the mutable enabledDefault rather than
 * fixed.
 */
package com.ralvorio.datacashout.socialimpact

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class SocialImpactConfigVars {
    /**
     * Must stay declared above sourceType: Kotlin runs property initialisers in order, so an
     * earlier initialiser reading it would get null.
     */
    val FEATURE_KEY = "cashout-e19"

    /**
     * Used only by enabled; every other property here passes DynamicContent directly.
     */
    private val sourceType = ConfigurationSourceType.ABTesting(FEATURE_KEY, true)
    /**
     * The fallback is a lambda rather than a literal, so it yields whatever enabledDefault holds
     * when Configurable calls it.
     */
    val enabled by Configurable({ enabledDefault }, "enabled", sourceType)

    /**
     * Each text property pairs an English fallback with its dynamic content key; the key need not
     * match the property name, as socialImpactCtaText shows.
     */
    val socialImpactPageDisclaimer by Configurable("Paid testimonial from real Paywise community member.",
                                                   "social_impact_page_disclaimer",
                                                   ConfigurationSourceType.DynamicContent)
    val socialImpactAddStoryTitle by Configurable("Share your story with us",
                                                  "social_impact_add_story_title",
                                                  ConfigurationSourceType.DynamicContent)
    val socialImpactAddStoryQuestionTitle by Configurable("How has Paywise helped?",
                                                          "social_impact_add_story_question_title",
                                                          ConfigurationSourceType.DynamicContent)
    val socialImpactAddStoryQuestionDescription by Configurable("We would love to hear a story from your life about when you were " +
                                                                        "stuck financially, and Paywise was able to help get you out.",
                                                                "social_impact_add_story_question_description",
                                                                ConfigurationSourceType.DynamicContent)
    val socialImpactCtaText by Configurable("Submit",
                                            "social_impact_add_story_cta_text",
                                            ConfigurationSourceType.DynamicContent)
    val socialImpactStorySentTitle by Configurable("Thank you!",
                                                   "social_impact_story_sent_title",
                                                   ConfigurationSourceType.DynamicContent)
    val socialImpactStorySentDesc by Configurable("We’re reviewing your submission now, and will let you know shortly if " +
                                                          "it has been accepted, and if we plan to feature it.",
                                                  "social_impact_story_sent_desc",
                                                  ConfigurationSourceType.DynamicContent)
    /**
     * The two literals join into one fallback address for the articles JSON.
     */
    val articlesCdnUrl by Configurable("https://content-cdn" +
                                               ".example/content/mobile/social-impact/social-impact-articles.json",
                                       "social_impact_articles_url",
                                       ConfigurationSourceType.DynamicContent)

    // Configurable variables default
    var enabledDefault = false
}
