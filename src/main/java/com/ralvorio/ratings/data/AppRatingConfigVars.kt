/*
 * Holds the app rating settings that are read through Configurable delegates: one JSON
 * configuration string, four URL strings and two Boolean flags. Each setting is bound to its own
 * key with the DynamicContent source type. The class also carries two hand-written copies of the
 * same fallback configuration. defaultConfigJson is raw JSON text handed to the configuration
 * Configurable, and defaultConfiguration is an object built directly in Kotlin.
 * AppRatingRepositoryImpl decodes appRatingConfiguration with kotlinx Json and returns
 * defaultConfiguration when decoding throws, so any edit to one default has to be repeated in the
 * other to keep both fallback paths in step.
 */
package com.ralvorio.ratings.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ratings.models.AppRatingConditionType
import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingCooldownConfiguration
import com.ralvorio.ratings.models.AppRatingDestination
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.ratings.models.AppRatingPromptConfiguration.Content
import com.ralvorio.ratings.models.AppRatingRouting
import com.ralvorio.ratings.models.AppRatingSettings
import com.ralvorio.ratings.models.AppRatingTriggerCondition
import com.ralvorio.ratings.models.AppRatingTriggerCondition.Operator.EQUAL_TO
import com.ralvorio.ratings.models.AppRatingTriggerCondition.Operator.GREATER_THAN
import com.ralvorio.ratings.models.AppRatingTriggerCondition.Operator.GREATER_THAN_OR_EQUAL
import com.ralvorio.ratings.models.AppRatingTriggerConfiguration
import com.ralvorio.ratings.models.RoutingType.PLAY_STORE
import com.ralvorio.ratings.models.RoutingType.TRUSTPILOT
import com.ralvorio.ratings.models.TriggerId

/**
 * Public settings are read-only delegated properties. Kotlin calls the delegate's getValue on
 * every read, so each access goes back through its Configurable instead of a value captured at
 * construction.
 */
class AppRatingConfigVars {

    /**
     * Pairs the key app_rating_configuration with a lambda that returns defaultConfigJson. That
     * property is declared further down, so its text is read only when the lambda runs, not when
     * this property is created. Unlike the URL sources, no class argument is passed here.
     */
    private val appRatingConfigurationSource = Configurable(
        { defaultConfigJson },
        "app_rating_configuration",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The URL sources share one pattern: a lambda giving a fixed URL string, a key starting with
     * app_rating_, the DynamicContent source type and String::class.java. They are private and
     * read only through the delegated properties declared below.
     */
    private val trustPilotDisclaimerUrlSource = Configurable(
        { "https://www.app.example/legal#trust-pilot-disclaimer" },
        "app_rating_trust_pilot_disclaimer_url",
        ConfigurationSourceType.DynamicContent,
        String::class.java
    )
    /**
     * Source for the trustPilot review URL, under key app_rating_trust_pilot_review_url.
     */
    private val trustPilotReviewUrlSource = Configurable(
        { "https://www.trustpilot.com/review/www.app.example" },
        "app_rating_trust_pilot_review_url",
        ConfigurationSourceType.DynamicContent,
        String::class.java
    )
    /**
     * Source for the bbb review URL, under key app_rating_bbb_review_url.
     */
    private val bbbReviewUrlSource = Configurable(
        { "https://www.bbb.org/profile/app-example" },
        "app_rating_bbb_review_url",
        ConfigurationSourceType.DynamicContent,
        String::class.java
    )
    /**
     * Source for the google review URL, under key app_rating_google_review_url.
     */
    private val googleReviewUrlSource = Configurable(
        { "https://www.google.com/maps/place/App+Example" },
        "app_rating_google_review_url",
        ConfigurationSourceType.DynamicContent,
        String::class.java
    )

    /**
     * JSON form of the fallback configuration, and trimIndent removes the shared leading
     * indentation of the raw string. globalSettings has enabled set to false. Three triggers carry
     * priorities 1, 2 and 3. Every trigger has the same cooldown: onPositiveReview 365,
     * onNegativeFeedback 365, and dismissal steps pairing count 1 with period 30, count 2 with 120
     * and count 3 with 365. Condition values are strings even when numeric, such as "1", "0.0" and
     * "9". Every type named in andConditions or orConditions also appears in that trigger's
     * conditions, and orConditions is a list of lists. For cash_out_completed_v1, isFirstCashOut
     * is listed in conditions but in neither list.
     */
    val defaultConfigJson: String = """
        {
            "version": "1.0_local",
            "globalSettings": {
                "enabled": false,
                "minAppVersion": "15.64",
                "minVersionAndroid": "14.0"
            },
            "triggers": [
                {
                    "id": "cash_out_completed_v1",
                    "conditions": [
                        {
                            "type": "isLightningSpeed",
                            "operator": "equals",
                            "value": "true"
                        },
                        {
                            "type": "totalCashOuts",
                            "operator": "greaterThan",
                            "value": "1"
                        },
                        {
                            "type": "isFirstCashOut",
                            "operator": "equals",
                            "value": "false"
                        },
                        {
                            "type": "tipAmount",
                            "operator": "greaterThan",
                            "value": "0.0"
                        }
                    ],
                    "andConditions": [
                        "totalCashOuts"
                    ],
                    "orConditions": [
                        [
                            "isLightningSpeed",
                            "tipAmount"
                        ]
                    ],
                    "cooldown": {
                        "onPositiveReview": 365,
                        "onNegativeFeedback": 365,
                        "dismissals": [
                            {
                                "count": 1,
                                "period": 30
                            },
                            {
                                "count": 2,
                                "period": 120
                            },
                            {
                                "count": 3,
                                "period": 365
                            }
                        ]
                    },
                    "promptType": "bottomSheet",
                    "priority": 1
                },
                {
                    "id": "early_pay_paycheck_arrived_v1",
                    "conditions": [],
                    "andConditions": [],
                    "orConditions": [],
                    "cooldown": {
                        "onPositiveReview": 365,
                        "onNegativeFeedback": 365,
                        "dismissals": [
                            {
                                "count": 1,
                                "period": 30
                            },
                            {
                                "count": 2,
                                "period": 120
                            },
                            {
                                "count": 3,
                                "period": 365
                            }
                        ]
                    },
                    "promptType": "bottomSheet",
                    "priority": 2
                },
                {
                    "id": "nps_survey_v1",
                    "conditions": [
                        {
                            "type": "npsScore",
                            "operator": "greaterThanOrEqual",
                            "value": "9"
                        }
                    ],
                    "andConditions": [],
                    "orConditions": [],
                    "cooldown": {
                        "onPositiveReview": 365,
                        "onNegativeFeedback": 365,
                        "dismissals": [
                            {
                                "count": 1,
                                "period": 30
                            },
                            {
                                "count": 2,
                                "period": 120
                            },
                            {
                                "count": 3,
                                "period": 365
                            }
                        ]
                    },
                    "promptType": "bottomSheet",
                    "priority": 3
                }
            ],
            "routing": {
                "destinationConfig": [
                    {
                        "type": "appStore",
                        "weight": 0.7
                    },
                    {
                        "type": "trustPilot",
                        "weight": 0.3
                    }
                ],
                "androidDestinationConfig": [
                    {
                        "type": "appStore",
                        "weight": 1.0
                    }
                ]
            },
            "promptConfig": [
                {
                    "type": "bottomSheet",
                    "highRating": {
                        "values": [
                            5
                        ],
                        "title": "Thank you. Spread the word to help others find ExampleApp.",
                        "subtitle": "",
                        "ctaText": "Post my rating"
                    },
                    "mediumRating": {
                        "values": [
                            4
                        ],
                        "title": "Thanks for sharing.",
                        "subtitle": "Got more feedback? We'd love to hear it.",
                        "ctaText": "Share feedback"
                    },
                    "lowRating": {
                        "values": [
                            1,
                            2,
                            3
                        ],
                        "title": "Sorry to hear that",
                        "subtitle": "We're sorry that your experience hasn't been great. We'd love to know how we can do better.",
                        "ctaText": "Share feedback"
                    }
                }
            ]
        }
    """.trimIndent()

    /**
     * The same fallback built in Kotlin, returned by AppRatingRepositoryImpl.getConfiguration when
     * the JSON fails to decode. Where the JSON writes the operators equals, greaterThan and
     * greaterThanOrEqual, this object uses EQUAL_TO, GREATER_THAN and GREATER_THAN_OR_EQUAL. Where
     * the JSON writes appStore, it uses PLAY_STORE. The routing weights 0.7 and 0.3 sum to 1.0,
     * and the androidDestinationConfig list holds a single entry of 1.0. The three Content bands
     * split ratings 1 to 5 with no gap or overlap: 5 in highRating, 4 in mediumRating, and 1, 2
     * and 3 in lowRating. For example, a rating of 3 appears only in lowRating.values.
     */
    val defaultConfiguration = AppRatingConfiguration(
        version = "1.0_local",
        globalSettings = AppRatingSettings(
            enabled = false,
            minAppVersion = "15.64",
            minVersionAndroid = "14.0",
        ),
        triggers = listOf(
            AppRatingTriggerConfiguration(
                id = TriggerId.CASH_OUT_COMPLETED_V1,
                conditions = listOf(
                    AppRatingTriggerCondition(AppRatingConditionType.IS_LIGHTNING_SPEED, EQUAL_TO, "true"),
                    AppRatingTriggerCondition(AppRatingConditionType.TOTAL_CASH_OUTS, GREATER_THAN, "1"),
                    AppRatingTriggerCondition(AppRatingConditionType.IS_FIRST_CASH_OUT, EQUAL_TO, "false"),
                    AppRatingTriggerCondition(AppRatingConditionType.TIP_AMOUNT, GREATER_THAN, "0.0")
                ),
                cooldown = AppRatingCooldownConfiguration(
                    onPositiveReview = 365,
                    onNegativeFeedback = 365,
                    dismissals = listOf(
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 1, period = 30),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 2, period = 120),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 3, period = 365)
                    )
                ),
                promptType = AppRatingPromptConfiguration.PromptType.BOTTOMSHEET,
                priority = 1,
                andConditions = listOf(AppRatingConditionType.TOTAL_CASH_OUTS),
                orConditions = listOf(listOf(AppRatingConditionType.IS_LIGHTNING_SPEED, AppRatingConditionType.TIP_AMOUNT))
            ),
            AppRatingTriggerConfiguration(
                id = TriggerId.EARLY_PAY_PAYCHECK_ARRIVED_V1,
                conditions = emptyList(),
                cooldown = AppRatingCooldownConfiguration(
                    onPositiveReview = 365,
                    onNegativeFeedback = 365,
                    dismissals = listOf(
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 1, period = 30),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 2, period = 120),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 3, period = 365)
                    )
                ),
                promptType = AppRatingPromptConfiguration.PromptType.BOTTOMSHEET,
                priority = 2,
                andConditions = emptyList(),
                orConditions = emptyList()
            ),
            AppRatingTriggerConfiguration(
                id = TriggerId.NPS_SURVEY_V1,
                conditions = listOf(
                    AppRatingTriggerCondition(AppRatingConditionType.NPS_SCORE, GREATER_THAN_OR_EQUAL, "9")
                ),
                cooldown = AppRatingCooldownConfiguration(
                    onPositiveReview = 365,
                    onNegativeFeedback = 365,
                    dismissals = listOf(
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 1, period = 30),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 2, period = 120),
                        AppRatingCooldownConfiguration.DismissalConfiguration(count = 3, period = 365)
                    )
                ),
                promptType = AppRatingPromptConfiguration.PromptType.BOTTOMSHEET,
                priority = 3,
                andConditions = emptyList(),
                orConditions = emptyList()
            )
        ),
        routing = AppRatingRouting(
            destinationConfig = listOf(
                AppRatingDestination(type = PLAY_STORE, weight = 0.7),
                AppRatingDestination(type = TRUSTPILOT, weight = 0.3)
            ),
            androidDestinationConfig = listOf(
                AppRatingDestination(type = PLAY_STORE, weight = 1.0)
            )
        ),
        promptConfig = listOf(
            AppRatingPromptConfiguration(
                promptType = AppRatingPromptConfiguration.PromptType.BOTTOMSHEET,
                highRating = Content(
                    values = listOf(5),
                    title = "Thank you. Spread the word to help others find ExampleApp.",
                    subtitle = "",
                    ctaText = "Post my rating"
                ),
                mediumRating = Content(
                    values = listOf(4),
                    title = "Thanks for sharing.",
                    subtitle = "Got more feedback? We'd love to hear it.",
                    ctaText = "Share feedback"
                ),
                lowRating = Content(
                    values = listOf(1, 2, 3),
                    title = "Sorry to hear that",
                    subtitle = "We're sorry that your experience hasn't been great. We'd love to know how we can do better.",
                    ctaText = "Share feedback"
                )
            )
        )
    )

    /**
     * Exposed as undecoded JSON text; AppRatingRepositoryImpl parses it and caches the result
     * after the first successful decode.
     */
    val appRatingConfiguration: String by appRatingConfigurationSource
    /**
     * These four URLs are plain strings with no parsing or validation in this class.
     */
    val appRatingTrustPilotDisclaimerUrl: String by trustPilotDisclaimerUrlSource
    val appRatingTrustPilotReviewUrl: String by trustPilotReviewUrlSource
    val appRatingBBBReviewUrl: String by bbbReviewUrlSource
    val appRatingGoogleReviewUrl: String by googleReviewUrlSource

    /**
     * Unlike the sources above, this Configurable receives a plain false rather than a lambda, and
     * no class argument.
     */
    val isInAppReviewEnabled: Boolean by Configurable(
        false,
        "app_rating_in_app_review_enabled",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Private, so other code reads this flag only through isInAppReviewLogsEnabled.
     */
    private val inAppReviewLogsEnabled: Boolean by Configurable(
        false,
        "app_rating_in_app_review_logs_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Reads through the delegate on every call, like the public properties.
     */
    fun isInAppReviewLogsEnabled(): Boolean = inAppReviewLogsEnabled
}
