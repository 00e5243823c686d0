/*
 * Holds the header text, a character limit and two JSON-encoded message lists for the PIF message
 * screen. Each configurable value goes through a Configurable delegate under one shared
 * A/B-testing feature key. The raw default strings stay public so
 * CreatePifMessageDataModelRepository can parse them directly when the configured lists fail to
 * parse.
 */
package com.landemex.features.cashouttip.createpifmessage

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CreatePifMessageDataModel {

    /**
     * Shared by all three configurable values below, so changing it moves the header and both
     * message lists together.
     */
    private const val FEATURE_KEY = "tip_thankYouScreen_android"

    /**
     * Returned as-is by getPifMessageMaxCharacters; nothing here trims or rejects a longer
     * message.
     */
    const val PIF_MESSAGE_MAX_CHARACTERS = 75

    /**
     * The literal {name} token is kept; nothing in this object or its repository replaces it.
     */
    val pifMessageHeader by Configurable(
        "{name} covered your tip today, send them a message!",
        "header",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    // Default message lists, stored as raw JSON arrays
    val defaultMessagesJsonRaw1 = """[
	"Wow. You're my hero today. ❤️️",
"You just made my day. 🙂",
 "You are an angel of delight. Thank you!",
 "Random acts of kindness ftw! Thanks {name}!",
 "Thanks! I love that we're all here together to beat the system.",
 "Awesome!! Thank you",
 "Thank you! You're awesome!",
 "I Appreciate you. Thanks {name}!",
 "Three cheers for you. Seriously.",
 "You're amazing. ❤️",
 "This community is the best ✊",
 "🍻🍻🍻",
 "My heart just keeps thanking you and thanking you.",
 "You make the world a nicer place.",
 "Please accept this digital thank you hug",
 "You're awesome",
 "You're the best 😀",
 "Thanks a ton",
 "I really appreciate this",
 "You're so generous",
 "I'm so grateful for you and this app",
 "God Bless You 💙💛",
 "Thank yoooouuuuu",
 "I am truly grateful. Thank you thank you",
 "Thx! This is the way getting paid should be",
 "You made my day. I've always hated waiting for payday.",
 "Thanks); you helped me get my money!",
 "Thx! We're taking a wrecking ball to bank fees.",
 "Thanks bro! 👍",
 "Thanks {name}!",
 "Heck yeah. Thank you!",
 "*happy dance*",
 "Bruh. Yes.",
 "Gettin' it, thanks to you",
 "Bills, bills, bills no more! Thank you!",
 "You're the real deal",
 "You is smart, you is kind, you is important",
 "Thanks a bunch! 🍌",
 "You the real MVP"
]"""

    /**
     * The repository appends this after the first list, so the built-in set is 39 plus 39, giving
     * 78 entries with repeated phrases kept.
     */
    val defaultMessagesJsonRaw2 = """[
	"I won't forget this!",
 "Xoxoxo",
 "Gracias, amigo!",
 "Muchas gracias ❤️",
 "I'm not worthy *bows down*",
 "Drinks on me next time",
 "Sending good karma your way!",
 "Thanks for restoring my faith in humanity",
 "Thx. 4 real.",
 "OMG really? Thank you!",
 "Who are you, Superman?",
 "UR my hero",
 "You really made a difference today",
 "Hey, just wanted to say thanks",
 "I really appreciate this, man",
 "You're such a sweetheart",
 "Did we just become best friends?",
 "Not all superheros wear capes",
 "*round of applause*",
 "You're such a sweetheart",
 "*tips hat*",
 "Thanks for spreading the love!",
 "This is what Ralvorio is all about. Thanks.",
 "ILY. RLY.",
 "THX 4 paying it forward!",
 "This is better than pizza",
 "I can't thank you enough. Seriously.",
 "Thanks for making it rain",
 "Thanks for making today a good day",
 "Feeling #blessed. Thank you.",
 "That means a lot. I appreciate it.",
 "👍👍 for generous people",
 "Thanks for sharing the wealth!",
 "Highlight of my day. Thank you.",
 "Welp, it doesn't get any better than this.",
 "Such a great surprise. Thanks!!",
 "There need to be more people like you in the world!",
 "Pretty sure you're my new favorite human.",
 "Youdabest!"
]"""

    /**
     * Configured counterpart of the first raw list under key messages_1. The repository parses it
     * as a JSON array of strings, and a value that is not one sends it to the raw defaults.
     */
    val pifMessagesJson1 by Configurable(
        defaultMessagesJsonRaw1,
        "messages_1",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    /**
     * Same as pifMessagesJson1 for key messages_2; a parse failure here also discards an already
     * parsed first list.
     */
    val pifMessagesJson2 by Configurable(
        defaultMessagesJsonRaw2,
        "messages_2",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

}
