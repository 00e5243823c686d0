/*
 * Holds the JSON templates for the referral home cards as raw strings in the companion object, so
 * every instance shares the same eight immutable values. Each template names "home-card-template4"
 * and has a lightStyle and a darkStyle block of the same shape: background color, left image URL,
 * title, description, button and close button. Text and URLs carry placeholder tokens that are
 * kept as literal text, and nothing in this class fills them in. Some tokens are bare braces, such
 * as {card_icon} or {upsell_title}, and others are dollar-prefixed, such as
 * ${referred_reward_amount}. Anything that resolves a template must therefore handle both forms.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.home.data.base.HomeCardModelParser

/**
 * The constructor keeps a parser and the referral config vars as public properties. The templates
 * do not read them, because companion values are independent of any instance.
 */
class ReferralCardDataModel(
    val parser: HomeCardModelParser,
    val referralConfigVars: ReferralConfigVars
) {
    /**
     * Every template is initialized once, on first access to the companion, and then reused. Each
     * raw string starts with "{" at column 0, so trimIndent finds a minimal indent of zero and
     * removes no indentation. It only drops the blank first line and the whitespace-only last
     * line, so each value starts with "{" and ends with "}".
     */
    companion object {
        /**
         * The title, description and button text are entirely placeholders ({upsell_title},
         * {upsell_body}, {upsell_cta}), so the card has no fixed wording. The dark image URL
         * inserts "-dark" between {card_icon} and {IMAGE EXTENSION}, so the two styles request
         * different image files for the same icon.
         */
        val upsellTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "F1E7FF",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "{upsell_title}",
            "textColor": "711AA8"
        },
        "description": {
            "text": "{upsell_body}",
            "textColor": "711AA8"
        },
        "button": {
            "text": "{upsell_cta}",
            "textColor": "711AA8"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "484848"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "{upsell_title}",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "{upsell_body}",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "{upsell_cta}",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * Inside a raw string, ${'$'} is a Kotlin template expression that yields the '$'
         * character. The stored text is therefore the literal token ${referred_reward_amount}, not
         * an interpolated value. The same token appears three times in each style (title,
         * description, button), so a replacement must cover every occurrence, not only the first.
         */
        val referredClaimRewardTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "F1E7FF",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "Claim your ${'$'}{referred_reward_amount} reward",
            "textColor": "711AA8"
        },
        "description": {
            "text": "Welcome to Paylane! Set up Tip Yourself to get your ${'$'}{referred_reward_amount} signup reward.",
            "textColor": "711AA8"
        },
        "button": {
            "text": "Get my ${'$'}{referred_reward_amount}",
            "textColor": "711AA8"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "484848"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "Claim your ${'$'}{referred_reward_amount} reward",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "Welcome to Paylane! Set up Tip Yourself to get your ${'$'}{referred_reward_amount} signup reward.",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Get my ${'$'}{referred_reward_amount}",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * Uses ${referrer_reward_amount} rather than the referred amount. The description has no
         * token, so only the title and button show the amount.
         */
        val referrerClaimRewardTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "F1E7FF",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "Claim your ${'$'}{referrer_reward_amount} reward",
            "textColor": "711AA8"
        },
        "description": {
            "text": "Set up Tip Yourself to claim your referral reward.",
            "textColor": "711AA8"
        },
        "button": {
            "text": "Get my ${'$'}{referrer_reward_amount}",
            "textColor": "711AA8"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "484848"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "Claim your ${'$'}{referrer_reward_amount} reward",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "Set up Tip Yourself to claim your referral reward.",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Get my ${'$'}{referrer_reward_amount}",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * Uses the referred amount in the title only. The button label is fixed text, so unlike
         * the claim templates it does not repeat the amount.
         */
        val rewardWaitingTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "F1E7FF",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You have ${'$'}{referred_reward_amount} waiting",
            "textColor": "711AA8"
        },
        "description": {
            "text": "Finish your first Transfer Out, then set up Tip Yourself to claim.",
            "textColor": "711AA8"
        },
        "button": {
            "text": "Go to Tip Yourself",
            "textColor": "711AA8"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "484848"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "You have ${'$'}{referred_reward_amount} waiting",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "Finish your first Transfer Out, then set up Tip Yourself to claim.",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Go to Tip Yourself",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * In the light style this template uses a green palette, with ECFEEE as the background and
         * 13704D as the text. Its close button takes the text color instead of the 484848 tint
         * used by the purple templates. The dark style keeps the same colors as every other
         * template here.
         */
        val referredStepsCompletedTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "ECFEEE",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You just got ${'$'}{referred_reward_amount}!",
            "textColor": "13704D"
        },
        "description": {
            "text": "You finished all of the referral steps and earned a ${'$'}{referred_reward_amount} reward.",
            "textColor": "13704D"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "13704D"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "13704D"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "You just got ${'$'}{referred_reward_amount}!",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "You finished all of the referral steps and earned a ${'$'}{referred_reward_amount} reward.",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * Has the same layout and purple light palette as the claim templates. Its title uses the
         * referrer amount, and its description is fixed text with no tokens.
         */
        val referrerRewardReceivedTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "F1E7FF",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You just got ${'$'}{referrer_reward_amount}!",
            "textColor": "711AA8"
        },
        "description": {
            "text": "Someone you referred just finished setting up Paylane. Great work!",
            "textColor": "711AA8"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "711AA8"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "484848"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "You just got ${'$'}{referrer_reward_amount}!",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "Someone you referred just finished setting up Paylane. Great work!",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * Both the light and dark descriptions contain {first_name}, so the two styles show the
         * same text.
         */
        val referrerRewardFriendTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "ECFEEE",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You just got ${'$'}{referrer_reward_amount}!",
            "textColor": "13704D"
        },
        "description": {
            "text": "{first_name} just finished setting up Paylane. Great work!",
            "textColor": "13704D"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "13704D"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "13704D"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
             "text": "You just got ${'$'}{referrer_reward_amount}!",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "{first_name} just finished setting up Paylane. Great work!",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()

        /**
         * {people_count} is a bare-brace token, like {first_name} in the previous template, while
         * the amount keeps the dollar-prefixed form. The title reads "You got" where the
         * single-friend variants read "You just got".
         */
        val referrerPeopleCountTemplate = """
{
    "templateName": "home-card-template4",
    "lightStyle": {
        "backgroundColor": "ECFEEE",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You got ${'$'}{referrer_reward_amount}!",
            "textColor": "13704D"
        },
        "description": {
            "text": "{people_count} people you referred finished setting up Paylane. Great work!",
            "textColor": "13704D"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "13704D"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "13704D"
        }
    },
    "darkStyle": {
        "backgroundColor": "3A3A3C",
        "leftImageUrl": "https://cdn.example/content/mobile/v1/home-template-card/referrals/{card_icon}-dark{IMAGE EXTENSION}",
        "placeholderLeftImageUrl": "",
        "title": {
            "text": "You got ${'$'}{referrer_reward_amount}!",
            "textColor": "F2F2F7"
        },
        "description": {
            "text": "{people_count} people you referred finished setting up Paylane. Great work!",
            "textColor": "AEAEB2"
        },
        "button": {
            "text": "Go to my Tip Jar",
            "textColor": "422A82"
        },
        "closeButton": {
            "enabled": true,
            "tintColor": "422A82"
        }
    }
}
        """.trimIndent()
    }
}
