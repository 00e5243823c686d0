/*
 * Resolves design-system icons by string id from the file-level `icons` map, where each entry
 * pairs an id with an ImageDataResource holding a drawable id and a description built from a
 * string id. DSIcons.findIcon does the raw lookup, and DSIcons.getIcon asserts its result is
 * non-null, so an unknown id throws a NullPointerException. Each nested group object fills its
 * properties by calling getIcon while it initializes, top to bottom, when it is first accessed.
 * Its init blocks call registerIcons to look up ids that have no property, so those ids are
 * checked at the same moment. Because a group initializes all at once, one unknown id anywhere in
 * it stops the whole group, not just one property.
 */
package com.ralvorio.design_system.resources

import com.ralvorio.design_system.R


/**
 * DSIcons keeps no state of its own: both lookups read the top-level `icons` map. The nested
 * objects are separate singletons that are not initialized together with DSIcons, only when code
 * first reads a member of one, for example DSIcons.Arrows.arrowUp. Adding a property to a group
 * means adding a map entry with the same id string; otherwise that group's initialization throws
 * the first time it is used.
 */
object DSIcons {
    // Fails when no icon is registered under the id.
    fun getIcon(id: String) = this.findIcon(id)!!

    /**
     * The match is exact and case-sensitive against the keys of `icons`. It returns null for an
     * unknown id instead of throwing, so callers whose ids may be absent can test for null. For
     * example, "home" finds an entry, while "Home" or "home " return null. The first read of
     * `icons` builds the whole map once, constructing every entry. If two entries ever shared a
     * name, mapOf would keep the later one, so only that one could be found.
     */
    fun findIcon(id: String): ImageData? = icons[id]

    /**
     * All six properties are looked up in order on the first access to AlertsFeedback. Reading
     * only infoCircle still resolves the other five ids, and a missing "pause" would fail that
     * first read.
     */
    object AlertsFeedback {
        val infoCircle = DSIcons.getIcon("info-circle")
        val alert = DSIcons.getIcon("alert")
        val checkCircle = DSIcons.getIcon("check-circle")
        /**
         * The property name differs from the key, "check-circle-yellow". Renaming the property
         * leaves the lookup unchanged, but changing the key means editing both this string and the
         * map entry.
         */
        val checkCircleWarn = DSIcons.getIcon("check-circle-yellow")
        val check = DSIcons.getIcon("check")
        /**
         * Like "circle" and "benefits", the map entry for "pause" is built from R.string and
         * R.drawable references instead of literal ints. The lookup here treats both kinds of
         * entry the same way.
         */
        val pause = DSIcons.getIcon("pause")
    }

    /**
     * Properties and one init block alternate here. Kotlin runs property initializers and init
     * blocks in declaration order, so the five ids checked by the init block are looked up after
     * arrowCircleDown and before arrowDownLeft. Moving the block changes only when those ids are
     * checked, not what the properties hold.
     */
    object Arrows {
        val refreshSingleArrow = DSIcons.getIcon("refresh-single-arrow")
        val refreshDoubleArrow = DSIcons.getIcon("refresh-double-arrow")
        val circleDownLeft = DSIcons.getIcon("circle-down-left")
        val circleDownRight = DSIcons.getIcon("circle-down-right")
        val arrowCircleDown = DSIcons.getIcon("arrow-circle-down")

        /**
         * The init block creates no property: it only looks up five arrow-circle ids, so a missing
         * one fails on the first use of Arrows, just as a missing property id would. If
         * "arrow-circle-left" were absent, getIcon would throw inside registerIcons, Arrows would
         * never finish initializing, and arrowDownLeft through chevronUp would never be assigned.
         */
        init {
            // registerIcons takes exactly five ids, so this call passes all five circle variants
            // in one go. These ids can still be read elsewhere through DSIcons.getIcon or
            // findIcon, because no property is defined for them.
            registerIcons("arrow-circle-left", "arrow-circle-right", "arrow-circle-up-left", "arrow-circle-up-right", "arrow-circle-up")
        }

        val arrowDownLeft = DSIcons.getIcon("arrow-down-left")
        val arrowDownRight = DSIcons.getIcon("arrow-down-right")
        val arrowDown = DSIcons.getIcon("arrow-down")
        val arrowLeft = DSIcons.getIcon("arrow-left")
        val arrowRight = DSIcons.getIcon("arrow-right")
        val arrowUpLeft = DSIcons.getIcon("arrow-up-left")
        val arrowUpRight = DSIcons.getIcon("arrow-up-right")
        val arrowUp = DSIcons.getIcon("arrow-up")
        /**
         * Each "-double" chevron is a separate key from its single form. Each pair is two
         * independent lookups, and either one can fail on its own.
         */
        val chevronDownDouble = DSIcons.getIcon("chevron-down-double")
        val chevronDown = DSIcons.getIcon("chevron-down")
        val chevronLeftDouble = DSIcons.getIcon("chevron-left-double")
        val chevronLeft = DSIcons.getIcon("chevron-left")
        val chevronRightDouble = DSIcons.getIcon("chevron-right-double")
        val chevronRight = DSIcons.getIcon("chevron-right")
        val chevronUpDouble = DSIcons.getIcon("chevron-up-double")
        val chevronUp = DSIcons.getIcon("chevron-up")
    }

    /**
     * Six lookups and no init block. They all run together on the first access of any member, so
     * reading Communication.phone alone still resolves "message", "mail" and the rest.
     */
    object Communication {
        val phone = DSIcons.getIcon("phone")
        /**
         * The property is named text but reads the key "message". Only the string passed to
         * getIcon decides which entry is returned.
         */
        val text = DSIcons.getIcon("message")
        val mail = DSIcons.getIcon("mail")
        /**
         * mailRead reads "mail-open", a separate key from "mail". The two properties hold
         * different map entries.
         */
        val mailRead = DSIcons.getIcon("mail-open")
        val messageChat = DSIcons.getIcon("message-chat")
        val messageDots = DSIcons.getIcon("message-dots")
    }

    /**
     * Countries has 34 named properties and looks up 195 more ids through registerIcons in five
     * init blocks, 229 lookups in all. They run in declaration order the first time any member of
     * Countries is read, so reading usFlag alone checks every country id listed here.
     */
    object Countries {
        /**
         * Property names here sometimes use the key's suffix (adFlag for "country-ad") and
         * sometimes other words (antiguaFlag for "country-ag"). Only the string passed to getIcon
         * decides which entry is returned.
         */
        val adFlag = DSIcons.getIcon("country-ad")
        val aeFlag = DSIcons.getIcon("country-ae")
        val afFlag = DSIcons.getIcon("country-af")
        val antiguaFlag = DSIcons.getIcon("country-ag")
        val anguillaFlag = DSIcons.getIcon("country-ai")

        /**
         * Two calls check ten ids, after anguillaFlag is assigned and before baFlag. A missing id
         * here leaves every later property of Countries unassigned.
         */
        init {
            registerIcons("country-al", "country-am", "country-ao", "country-ar", "country-as")
            registerIcons("country-at", "country-au", "country-aw", "country-ax", "country-az")
        }

        val baFlag = DSIcons.getIcon("country-ba")
        val barbadosFlag = DSIcons.getIcon("country-bb")

        /**
         * Five more ids are checked between barbadosFlag and biFlag. The block sits here so the
         * lookups keep following the alphabetical order of the keys.
         */
        init {
            registerIcons("country-bd", "country-be", "country-bf", "country-bg", "country-bh")
        }

        val biFlag = DSIcons.getIcon("country-bi")
        val bjFlag = DSIcons.getIcon("country-bj")
        val blFlag = DSIcons.getIcon("country-bl")
        val bermudaFlag = DSIcons.getIcon("country-bm")
        val bnFlag = DSIcons.getIcon("country-bn")
        val boFlag = DSIcons.getIcon("country-bo")
        val brFlag = DSIcons.getIcon("country-br")
        val bahamasFlag = DSIcons.getIcon("country-bs")
        val btFlag = DSIcons.getIcon("country-bt")
        val bwFlag = DSIcons.getIcon("country-bw")
        val byFlag = DSIcons.getIcon("country-by")
        val bzFlag = DSIcons.getIcon("country-bz")
        /**
         * canadaFlag is the last property before the third init block. Everything from
         * "country-cc" to "country-fr" has no property and is reached only through that block.
         */
        val canadaFlag = DSIcons.getIcon("country-ca")

        /**
         * Seven calls check 35 ids. The list includes "country-earth", which has no two-letter
         * suffix but is looked up exactly like the others.
         */
        init {
            registerIcons("country-cc", "country-cf", "country-ch", "country-ck", "country-cl")
            registerIcons("country-cm", "country-cn", "country-co", "country-cr", "country-cu")
            registerIcons("country-cw", "country-cx", "country-cy", "country-cz", "country-de")
            registerIcons("country-dj", "country-dk", "country-dm", "country-do", "country-ds")
            registerIcons("country-dz", "country-earth", "country-ec", "country-ee", "country-eg")
            registerIcons("country-eh", "country-er", "country-es", "country-et", "country-fi")
            registerIcons("country-fj", "country-fk", "country-fm", "country-fo", "country-fr")
        }

        /**
         * The first property after the third block. A failure in any of the 35 ids above stops
         * initialization before gaFlag is assigned.
         */
        val gaFlag = DSIcons.getIcon("country-ga")
        val gbFlag = DSIcons.getIcon("country-gb")
        /**
         * gbFlag2 reads "country-gb-2", a key separate from "country-gb". Both lookups run, and
         * each can fail independently.
         */
        val gbFlag2 = DSIcons.getIcon("country-gb-2")
        val grenadaFlag = DSIcons.getIcon("country-gd")

        /**
         * The longest block: 28 calls check 140 ids, from "country-ge" to "country-ua". If any of
         * them is missing, Countries fails here and ugFlag onward are never assigned.
         */
        init {
            registerIcons("country-ge", "country-gg", "country-gh", "country-gi", "country-gl")
            registerIcons("country-gm", "country-gn", "country-gq", "country-gr", "country-gt")
            registerIcons("country-gu", "country-gw", "country-gy", "country-hk", "country-hn")
            registerIcons("country-hr", "country-ht", "country-hu", "country-id", "country-ie")
            registerIcons("country-il", "country-im", "country-in", "country-io", "country-iq")
            registerIcons("country-ir", "country-is", "country-it", "country-je", "country-jm")
            registerIcons("country-jo", "country-jp", "country-ke", "country-kg", "country-kh")
            registerIcons("country-ki", "country-km", "country-kn", "country-kp", "country-kr")
            registerIcons("country-kw", "country-ky", "country-kz", "country-la", "country-lb")
            registerIcons("country-lc", "country-li", "country-lk", "country-lr", "country-ls")
            registerIcons("country-lt", "country-lu", "country-lv", "country-ly", "country-ma")
            registerIcons("country-mc", "country-md", "country-me", "country-mg", "country-mh")
            registerIcons("country-mk", "country-ml", "country-mm", "country-mn", "country-mo")
            registerIcons("country-mp", "country-mq", "country-mr", "country-ms", "country-mt")
            registerIcons("country-mu", "country-mv", "country-mw", "country-mx", "country-my")
            registerIcons("country-mz", "country-na", "country-ne", "country-nf", "country-ng")
            registerIcons("country-ni", "country-nl", "country-no", "country-np", "country-nr")
            registerIcons("country-nu", "country-nz", "country-om", "country-pa", "country-pe")
            registerIcons("country-pf", "country-pg", "country-ph", "country-pk", "country-pl")
            registerIcons("country-pn", "country-pr", "country-ps", "country-pt", "country-pw")
            registerIcons("country-py", "country-qa", "country-ro", "country-rs", "country-ru")
            registerIcons("country-rw", "country-sa", "country-sb", "country-sc", "country-se")
            registerIcons("country-sg", "country-si", "country-sk", "country-sl", "country-sm")
            registerIcons("country-sn", "country-so", "country-sr", "country-ss", "country-st")
            registerIcons("country-sv", "country-sx", "country-sy", "country-sz", "country-tc")
            registerIcons("country-td", "country-tg", "country-th", "country-tj", "country-tk")
            registerIcons("country-tl", "country-tm", "country-tn", "country-to", "country-tr")
            registerIcons("country-tt", "country-tv", "country-tw", "country-tz", "country-ua")
        }

        /**
         * Property lookups resume after the large init block and continue in key order up to
         * "country-vi".
         */
        val ugFlag = DSIcons.getIcon("country-ug")
        val usFlag = DSIcons.getIcon("country-us")
        val uyFlag = DSIcons.getIcon("country-uy")
        val uzFlag = DSIcons.getIcon("country-uz")
        val vcFlag = DSIcons.getIcon("country-vc")
        val veFlag = DSIcons.getIcon("country-ve")
        /**
         * The two Virgin Islands properties read "country-vg" and "country-vi". The property names
         * are longer than the keys, but the lookup uses only the string.
         */
        val virginIslandsBritishFlag = DSIcons.getIcon("country-vg")
        val virginIslandsUsFlag = DSIcons.getIcon("country-vi")

        /**
         * The last five unnamed ids are checked between virginIslandsUsFlag and zmFlag.
         * "country-ws", "country-ye" and "country-za" have no property and are reached only
         * through this block or direct calls to getIcon.
         */
        init {
            registerIcons("country-vn", "country-vu", "country-ws", "country-ye", "country-za")
        }

        /**
         * zwFlag is assigned last, so it is set only if every earlier country id in this object
         * resolved.
         */
        val zmFlag = DSIcons.getIcon("country-zm")
        val zwFlag = DSIcons.getIcon("country-zw")
    }

    /**
     * Finance has only properties and no init block. On first access, all its lookups run in the
     * listed order. Several property names differ from their keys, so search by the string, not
     * the name, when tracing an icon to its map entry.
     */
    object Finance {
        val transferOut = DSIcons.getIcon("transfer-out")
        /**
         * transferOutYellow reads its own key, "transfer-out-yellow". It is not derived from
         * transferOut, so the two can point to unrelated drawables if the map says so.
         */
        val transferOutYellow = DSIcons.getIcon("transfer-out-yellow")
        val bank = DSIcons.getIcon("bank")
        val coinsHand = DSIcons.getIcon("coins-hand")
        val creditCard = DSIcons.getIcon("credit-card")
        val creditCardSign = DSIcons.getIcon("credit-card-sign")
        val creditCardActivate = DSIcons.getIcon("credit-card-activate")
        val creditCardRefundArrowUp = DSIcons.getIcon("credit-card-refund-arrow-up")
        val creditCardRefundCycle = DSIcons.getIcon("credit-card-refund-cycle")
        val creditCardTransferIn = DSIcons.getIcon("credit-card-transfer-in")
        val creditCardTransferOut = DSIcons.getIcon("credit-card-transfer-out")
        val creditMonitoring = DSIcons.getIcon("credit-monitoring")
        val currencyDollarCircle = DSIcons.getIcon("currency-dollar-circle")
        val currencyDollarShield = DSIcons.getIcon("currency-dollar-shield")
        val currencyDollar = DSIcons.getIcon("currency-dollar")
        val dailyEarningsArrow = DSIcons.getIcon("daily-earnings-arrow")
        val dailyEarningsDots = DSIcons.getIcon("daily-earnings-dots")
        val dining = DSIcons.getIcon("dining")
        val directDeposit = DSIcons.getIcon("direct-deposit")
        val directDepositSide = DSIcons.getIcon("direct-deposit-side")
        /**
         * gas reads "gas-pump". The property name is shorter than the key it resolves.
         */
        val gas = DSIcons.getIcon("gas-pump")
        val hotel = DSIcons.getIcon("hotel")
        val makePayment = DSIcons.getIcon("make-payment")
        /**
         * routerPaycheck reads "paycheck-router", with the two words reversed relative to the
         * property name.
         */
        val routerPaycheck = DSIcons.getIcon("paycheck-router")
        val percent = DSIcons.getIcon("percent")
        val piggyBank = DSIcons.getIcon("piggy-bank")
        val salePercent = DSIcons.getIcon("sale-percent")
        val shopGeneric = DSIcons.getIcon("shop-generic")
        val shoppingBagUp = DSIcons.getIcon("shopping-bag-up")
        val shoppingBagDown = DSIcons.getIcon("shopping-bag-down")
        val shoppingCart = DSIcons.getIcon("shopping-cart")
        /**
         * The "lightning-speed" variants are separate keys from "transfer-in" and "transfer-out".
         * Each is one more lookup that must exist in the map.
         */
        val transferInLightningSpeed = DSIcons.getIcon("transfer-in-lightning-speed")
        val transferIn = DSIcons.getIcon("transfer-in")
        val transferOutLightningSpeed = DSIcons.getIcon("transfer-out-lightning-speed")
    }
    /**
     * General declares 50 stored properties, all looked up on first access, plus CloseMedium.
     * CloseMedium is a getter with no backing field that returns xClose, so it adds no lookup and
     * cannot fail on its own.
     */
    object General {
        val copy = DSIcons.getIcon("copy")
        val barChartUp = DSIcons.getIcon("bar-chart-up")
        /**
         * The map entry for "benefits" is one of the three built from R references rather than
         * literal ints. The lookup does not depend on which form built the entry.
         */
        val benefits = DSIcons.getIcon("benefits")
        val bills = DSIcons.getIcon("bills")
        val building = DSIcons.getIcon("building")
        val briefcase = DSIcons.getIcon("briefcase")
        val briefcaseYellow = DSIcons.getIcon("briefcase-yellow")
        val calculator = DSIcons.getIcon("calculator")
        val car = DSIcons.getIcon("car")
        val chatBot = DSIcons.getIcon("chat-bot")
        val dotsHorizontal = DSIcons.getIcon("dots-horizontal")
        val dotsVertical = DSIcons.getIcon("dots-vertical")
        val downloadCloud = DSIcons.getIcon("download-cloud")
        val download = DSIcons.getIcon("download")
        val edit = DSIcons.getIcon("edit")
        val editBar = DSIcons.getIcon("edit-bar")
        val file = DSIcons.getIcon("file")
        val filter = DSIcons.getIcon("filter")
        val homeAddress = DSIcons.getIcon("home-address")
        val lightbulbIdea = DSIcons.getIcon("lightbulb-idea")
        val linkBroken = DSIcons.getIcon("link-broken")
        val link = DSIcons.getIcon("link")
        val logOut = DSIcons.getIcon("log-out")
        val markerPin = DSIcons.getIcon("marker-pin")
        /**
         * Where a map entry sits does not affect lookups. The map is keyed by name, so
         * "medical-circle" is found here in General even though its entry appears among entries of
         * another group.
         */
        val medicalCircle = DSIcons.getIcon("medical-circle")
        val minusCircleBroken = DSIcons.getIcon("minus-circle-broken")
        val minusCircle = DSIcons.getIcon("minus-circle")
        val minus = DSIcons.getIcon("minus")
        val location = DSIcons.getIcon("location")
        val openNewWindow = DSIcons.getIcon("open-new-window")
        val paperclip = DSIcons.getIcon("paperclip")
        val plusCircleBroken = DSIcons.getIcon("plus-circle-broken")
        val plusCircle = DSIcons.getIcon("plus-circle")
        val plus = DSIcons.getIcon("plus")
        val resizer = DSIcons.getIcon("resizer")
        val searchRefraction = DSIcons.getIcon("search-refraction")
        val search = DSIcons.getIcon("search")
        val share = DSIcons.getIcon("share")
        val shareUp = DSIcons.getIcon("share-up")
        val shieldCheck = DSIcons.getIcon("shield-check")
        val sortDown = DSIcons.getIcon("sort-down")
        val sortUp = DSIcons.getIcon("sort-up")
        val towTruck = DSIcons.getIcon("tow-truck")
        val trash = DSIcons.getIcon("trash")
        val upload = DSIcons.getIcon("upload")
        val user = DSIcons.getIcon("user")
        val website = DSIcons.getIcon("website")
        val xCircle = DSIcons.getIcon("x-circle")
        val xCircleRed = DSIcons.getIcon("x-circle-red")
        /**
         * CloseMedium below returns this same value on every call. Both names give the same
         * ImageData instance, and a missing "x-close" fails General at this point.
         */
        val xClose = DSIcons.getIcon("x-close")
        /** xClose, under the name the intercept screens read it by. */
        val CloseMedium get() = xClose
    }

    /**
     * Five lookups on first access. "image-user" and "image" are separate keys, so imageUser and
     * image hold different entries.
     */
    object Images {
        val camera = DSIcons.getIcon("camera")
        val cameraPlus = DSIcons.getIcon("camera-plus")
        val imageUser = DSIcons.getIcon("image-user")
        val image = DSIcons.getIcon("image")
        val scan = DSIcons.getIcon("scan")
    }

    /**
     * All four keys share the "ralvorio-logo-" prefix and differ by light or dark and by main or
     * baby. Each one must match its map key exactly.
     */
    object Logo {
        val logoLightMain = DSIcons.getIcon("ralvorio-logo-light-main")
        val logoLightBaby = DSIcons.getIcon("ralvorio-logo-light-baby")
        val logoDarkMain = DSIcons.getIcon("ralvorio-logo-dark-main")
        val logoDarkBaby = DSIcons.getIcon("ralvorio-logo-dark-baby")
    }

    /**
     * Five lookups with no init block. "mobile-active" is separate from "mobile", so the two
     * properties hold different entries.
     */
    object Media {
        val monitor = DSIcons.getIcon("monitor")
        val laptop = DSIcons.getIcon("laptop")
        val mobile = DSIcons.getIcon("mobile")
        val mobileActive = DSIcons.getIcon("mobile-active")
        val play = DSIcons.getIcon("play")
    }

    /**
     * Twelve lookups on first access. The settings keys and "bell-notification" are found here
     * regardless of where their entries sit in the map.
     */
    object Navigation {
        val activity = DSIcons.getIcon("activity")
        val bellNotification = DSIcons.getIcon("bell-notification")
        val hamburger = DSIcons.getIcon("hamburger")
        val helpCircle = DSIcons.getIcon("help-circle")
        val home = DSIcons.getIcon("home")
        val moveMoney = DSIcons.getIcon("move-money")
        val notification = DSIcons.getIcon("notification")
        val referral = DSIcons.getIcon("referral")
        val savings = DSIcons.getIcon("savings")
        val settings = DSIcons.getIcon("settings")
        val settingsDialUp = DSIcons.getIcon("settings-dial-up")
        val settingsDialSide = DSIcons.getIcon("settings-dial-side")
    }

    /**
     * Every key carries the "payment-" prefix. defaultPayment reads "payment-default", which has
     * its own entry like the brand icons.
     */
    object Payment {
        val amex = DSIcons.getIcon("payment-amex")
        val dinersClub = DSIcons.getIcon("payment-dinersclub")
        val discover = DSIcons.getIcon("payment-discover")
        val jcb = DSIcons.getIcon("payment-jcb")
        val mastercard = DSIcons.getIcon("payment-mastercard")
        val unionPay = DSIcons.getIcon("payment-unionpay")
        val visa = DSIcons.getIcon("payment-visa")
        val defaultPayment = DSIcons.getIcon("payment-default")
    }

    /**
     * Eight lookups. "eye-off" and "eye-closed" are two distinct keys, so eyeOff and eyeClosed are
     * separate entries.
     */
    object Security {
        val eye = DSIcons.getIcon("eye")
        val eyeOff = DSIcons.getIcon("eye-off")
        val eyeClosed = DSIcons.getIcon("eye-closed")
        val faceId = DSIcons.getIcon("face-id")
        val fingerprint = DSIcons.getIcon("fingerprint")
        val lock = DSIcons.getIcon("lock")
        /**
         * This key uses an underscore, "lock_unlocked", unlike the hyphenated keys around it, and
         * the map entry is spelled the same way. A lookup with "lock-unlocked" would return null
         * from findIcon and throw from getIcon.
         */
        val lockUnlocked = DSIcons.getIcon("lock_unlocked")
        val pinCode = DSIcons.getIcon("pin-code")
    }

    /**
     * Thirteen lookups on first access. The filled, outlined and colored variants ("heart-fill",
     * "heart", "heart-coral") are each their own key.
     */
    object Shapes {
        val placeholder = DSIcons.getIcon("placeholder")
        val dot = DSIcons.getIcon("dot")
        /**
         * The map entry for "circle" is built from R.string.ds_icon_circle and
         * R.drawable.ds_icon_circle. The lookup here treats it like any other entry.
         */
        val circle = DSIcons.getIcon("circle")
        val heartCoral = DSIcons.getIcon("heart-coral")
        val heartFill = DSIcons.getIcon("heart-fill")
        val heart = DSIcons.getIcon("heart")
        val lightningFill = DSIcons.getIcon("lightning-fill")
        val lightning = DSIcons.getIcon("lightning")
        val lightningPlus = DSIcons.getIcon("lightning-plus")
        val starCircle = DSIcons.getIcon("star-circle")
        val starFill = DSIcons.getIcon("star-fill")
        val star = DSIcons.getIcon("star")
        val starSpark = DSIcons.getIcon("star-spark")
    }

    /**
     * Social has 10 named properties and looks up 30 more ids through two init blocks, so all 40
     * platform keys are resolved on first access. Property lookups and init blocks run in
     * declaration order.
     */
    object Social {
        val platformSignal = DSIcons.getIcon("platform-signal")
        /**
         * The key "platform-angelist" and the key "platform-angellist-color" on the next property
         * are spelled differently. Each matches its own map entry exactly as written, so neither
         * can be derived from the other by adding "-color".
         */
        val platformAngelList = DSIcons.getIcon("platform-angelist")
        val platformAngelListColor = DSIcons.getIcon("platform-angellist-color")
        val platformApple = DSIcons.getIcon("platform-apple")

        /**
         * Checks ten ids after platformApple and before platformFigmaColor. These include
         * "platform-apple-color" and "platform-figma", which have no property and are reached only
         * through getIcon or findIcon.
         */
        init {
            registerIcons("platform-apple-color", "platform-clubhouse", "platform-clubhouse-color", "platform-discord", "platform-discord-color")
            registerIcons("platform-dribble", "platform-dribble-color", "platform-facebook", "platform-facebook-color", "platform-figma")
        }

        val platformFigmaColor = DSIcons.getIcon("platform-figma-color")
        val platformGitHub = DSIcons.getIcon("platform-github")
        val platformGitHubColor = DSIcons.getIcon("platform-github-color")
        val platformGoogle = DSIcons.getIcon("platform-google")
        /**
         * platformGoogleColor is the last property before the second init block. It is assigned
         * only if every id in the first block resolved.
         */
        val platformGoogleColor = DSIcons.getIcon("platform-google-color")

        /**
         * Four calls check twenty ids. A missing one stops Social here, so platformYouTubeColor
         * stays unassigned.
         */
        init {
            registerIcons("platform-instagram", "platform-instagram-color", "platform-linkedin", "platform-linkedin-color", "platform-pinterest")
            // "platform-signal-color" is checked here by id only, while "platform-signal" has its
            // own property at the top of the object.
            registerIcons("platform-pinterest-color", "platform-reddit", "platform-reddit-color", "platform-signal-color", "platform-snapchat")
            registerIcons("platform-snapchat-color", "platform-telegram", "platform-telegram-color", "platform-tiktok", "platform-tiktok-color")
            registerIcons("platform-tumblr", "platform-tumblr-color", "platform-twitter", "platform-twitter-color", "platform-youtube")
        }

        /**
         * "platform-youtube" itself is only checked in the init block above, so this color variant
         * is the only YouTube icon exposed as a property.
         */
        val platformYouTubeColor = DSIcons.getIcon("platform-youtube-color")
    }

    /**
     * Four lookups on first access. "clock-pending" and "calendar-dots" are separate keys from
     * "clock" and "calendar".
     */
    object Time {
        val clock = DSIcons.getIcon("clock")
        val calendarDots = DSIcons.getIcon("calendar-dots")
        val calendar = DSIcons.getIcon("calendar")
        val clockPending = DSIcons.getIcon("clock-pending")
    }

    /**
     * Eleven lookups and no init block. All run together the first time any Weather member is
     * read.
     */
    object Weather {
        val cloudLightning = DSIcons.getIcon("cloud-lightning")
        val cloudRaining = DSIcons.getIcon("cloud-raining")
        val cloud = DSIcons.getIcon("cloud")
        val moonNight = DSIcons.getIcon("moon-night")
        val snowing = DSIcons.getIcon("snowing")
        val sun = DSIcons.getIcon("sun")
        val sunrise = DSIcons.getIcon("sunrise")
        val sunset = DSIcons.getIcon("sunset")
        val thermometer = DSIcons.getIcon("thermometer")
        val umbrella = DSIcons.getIcon("umbrella")
        val wind = DSIcons.getIcon("wind")
    }
}

/** Design system icons, each built from a string resource, a drawable resource and the icon's name. */
val icons = mapOf(
    iconEntry(2131952146, 2131233087, "info-circle"),
    iconEntry(2131952059, 2131231934, "alert"),
    iconEntry(2131952079, 2131232147, "check-circle"),
    iconEntry(2131952080, 2131232148, "check-circle-yellow"),
    iconEntry(2131952078, 2131232146, "check"),
    iconEntry(2131951830, 2131233583, "refresh-double-arrow"),
    iconEntry(2131951806, 2131231948, "circle-down-left"),
    iconEntry(2131951807, 2131231949, "circle-down-right"),
    iconEntry(2131951805, 2131231947, "arrow-circle-down"),
    iconEntry(2131951808, 2131231950, "arrow-circle-left"),
    iconEntry(2131951809, 2131231951, "arrow-circle-right"),
    iconEntry(2131951811, 2131231953, "arrow-circle-up-left"),
    iconEntry(2131951812, 2131231954, "arrow-circle-up-right"),
    iconEntry(2131951810, 2131231952, "arrow-circle-up"),
    iconEntry(2131951814, 2131231957, "arrow-down-left"),
    iconEntry(2131951815, 2131231958, "arrow-down-right"),
    iconEntry(2131951813, 2131231956, "arrow-down"),
    iconEntry(2131951816, 2131231960, "arrow-left"),
    iconEntry(2131951817, 2131231962, "arrow-right"),
    iconEntry(2131951819, 2131231965, "arrow-up-left"),
    iconEntry(2131951820, 2131231966, "arrow-up-right"),
    iconEntry(2131951818, 2131231964, "arrow-up"),
    iconEntry(2131951822, 2131232154, "chevron-down-double"),
    iconEntry(2131951821, 2131232153, "chevron-down"),
    iconEntry(2131951824, 2131232156, "chevron-left-double"),
    iconEntry(2131951823, 2131232155, "chevron-left"),
    iconEntry(2131951826, 2131232158, "chevron-right-double"),
    iconEntry(2131951825, 2131232157, "chevron-right"),
    iconEntry(2131951828, 2131232160, "chevron-up-double"),
    iconEntry(2131951827, 2131232159, "chevron-up"),
    iconEntry(2131951829, 2131233582, "refresh-single-arrow"),
    iconEntry(2131952166, 2131233250, "phone"),
    iconEntry(2131952166, 2131233168, "message"),
    iconEntry(2131952161, 2131233134, "mail"),
    iconEntry(2131952162, 2131233135, "mail-open"),
    iconEntry(2131952167, 2131233169, "message-chat"),
    iconEntry(2131952168, 2131233170, "message-dots"),
    iconEntry(2131951831, 2131232221, "country-ad"),
    iconEntry(2131951832, 2131232222, "country-ae"),
    iconEntry(2131951833, 2131232223, "country-af"),
    iconEntry(2131951834, 2131232224, "country-ag"),
    iconEntry(2131951835, 2131232225, "country-ai"),
    iconEntry(2131951836, 2131232226, "country-al"),
    iconEntry(2131951837, 2131232227, "country-am"),
    iconEntry(2131951838, 2131232228, "country-ao"),
    iconEntry(2131951839, 2131232229, "country-ar"),
    iconEntry(2131951840, 2131232230, "country-as"),
    iconEntry(2131951841, 2131232231, "country-at"),
    iconEntry(2131951842, 2131232232, "country-au"),
    iconEntry(2131951843, 2131232233, "country-aw"),
    iconEntry(2131951844, 2131232234, "country-ax"),
    iconEntry(2131951845, 2131232235, "country-az"),
    iconEntry(2131951846, 2131232236, "country-ba"),
    iconEntry(2131951847, 2131232237, "country-bb"),
    iconEntry(2131951848, 2131232238, "country-bd"),
    iconEntry(2131951849, 2131232239, "country-be"),
    iconEntry(2131951850, 2131232240, "country-bf"),
    iconEntry(2131951851, 2131232241, "country-bg"),
    iconEntry(2131951852, 2131232242, "country-bh"),
    iconEntry(2131951853, 2131232243, "country-bi"),
    iconEntry(2131951854, 2131232244, "country-bj"),
    iconEntry(2131951855, 2131232245, "country-bl"),
    iconEntry(2131951856, 2131232246, "country-bm"),
    iconEntry(2131951857, 2131232247, "country-bn"),
    iconEntry(2131951858, 2131232248, "country-bo"),
    iconEntry(2131951859, 2131232249, "country-br"),
    iconEntry(2131951860, 2131232250, "country-bs"),
    iconEntry(2131951861, 2131232251, "country-bt"),
    iconEntry(2131951862, 2131232252, "country-bw"),
    iconEntry(2131951863, 2131232253, "country-by"),
    iconEntry(2131951864, 2131232254, "country-bz"),
    iconEntry(2131951865, 2131232255, "country-ca"),
    iconEntry(2131951866, 2131232256, "country-cc"),
    iconEntry(2131951867, 2131232257, "country-cf"),
    iconEntry(2131951868, 2131232258, "country-ch"),
    iconEntry(2131951869, 2131232259, "country-ck"),
    iconEntry(2131951870, 2131232260, "country-cl"),
    iconEntry(2131951871, 2131232261, "country-cm"),
    iconEntry(2131951872, 2131232262, "country-cn"),
    iconEntry(2131951873, 2131232263, "country-co"),
    iconEntry(2131951874, 2131232264, "country-cr"),
    iconEntry(2131951875, 2131232265, "country-cu"),
    iconEntry(2131951876, 2131232266, "country-cw"),
    iconEntry(2131951877, 2131232267, "country-cx"),
    iconEntry(2131951878, 2131232268, "country-cy"),
    iconEntry(2131951879, 2131232269, "country-cz"),
    iconEntry(2131951880, 2131232270, "country-de"),
    iconEntry(2131951881, 2131232271, "country-dj"),
    iconEntry(2131951882, 2131232272, "country-dk"),
    iconEntry(2131951883, 2131232273, "country-dm"),
    iconEntry(2131951884, 2131232274, "country-do"),
    iconEntry(2131951885, 2131232275, "country-ds"),
    iconEntry(2131951886, 2131232276, "country-dz"),
    iconEntry(2131952121, 2131232277, "country-earth"),
    iconEntry(2131951887, 2131232278, "country-ec"),
    iconEntry(2131951888, 2131232279, "country-ee"),
    iconEntry(2131951889, 2131232280, "country-eg"),
    iconEntry(2131951890, 2131232281, "country-eh"),
    iconEntry(2131951891, 2131232282, "country-er"),
    iconEntry(2131951892, 2131232283, "country-es"),
    iconEntry(2131951893, 2131232284, "country-et"),
    iconEntry(2131951894, 2131232285, "country-fi"),
    iconEntry(2131951895, 2131232286, "country-fj"),
    iconEntry(2131951896, 2131232287, "country-fk"),
    iconEntry(2131951897, 2131232288, "country-fm"),
    iconEntry(2131951898, 2131232289, "country-fo"),
    iconEntry(2131951899, 2131232290, "country-fr"),
    iconEntry(2131951900, 2131232291, "country-ga"),
    iconEntry(2131951901, 2131232292, "country-gb"),
    iconEntry(2131951902, 2131232293, "country-gb-2"),
    iconEntry(2131951903, 2131232294, "country-gd"),
    iconEntry(2131951904, 2131232295, "country-ge"),
    iconEntry(2131951905, 2131232296, "country-gg"),
    iconEntry(2131951906, 2131232297, "country-gh"),
    iconEntry(2131951907, 2131232298, "country-gi"),
    iconEntry(2131951908, 2131232299, "country-gl"),
    iconEntry(2131951909, 2131232300, "country-gm"),
    iconEntry(2131951910, 2131232301, "country-gn"),
    iconEntry(2131951911, 2131232302, "country-gq"),
    iconEntry(2131951912, 2131232303, "country-gr"),
    iconEntry(2131951913, 2131232304, "country-gt"),
    iconEntry(2131951914, 2131232305, "country-gu"),
    iconEntry(2131951915, 2131232306, "country-gw"),
    iconEntry(2131951916, 2131232307, "country-gy"),
    iconEntry(2131951917, 2131232308, "country-hk"),
    iconEntry(2131951918, 2131232309, "country-hn"),
    iconEntry(2131951919, 2131232310, "country-hr"),
    iconEntry(2131951920, 2131232311, "country-ht"),
    iconEntry(2131951921, 2131232312, "country-hu"),
    iconEntry(2131951922, 2131232313, "country-id"),
    iconEntry(2131951923, 2131232314, "country-ie"),
    iconEntry(2131951924, 2131232315, "country-il"),
    iconEntry(2131951925, 2131232316, "country-im"),
    iconEntry(2131951926, 2131232317, "country-in"),
    iconEntry(2131951927, 2131232318, "country-io"),
    iconEntry(2131951928, 2131232319, "country-iq"),
    iconEntry(2131951929, 2131232320, "country-ir"),
    iconEntry(2131951930, 2131232321, "country-is"),
    iconEntry(2131951931, 2131232322, "country-it"),
    iconEntry(2131951932, 2131232323, "country-je"),
    iconEntry(2131951933, 2131232324, "country-jm"),
    iconEntry(2131951934, 2131232325, "country-jo"),
    iconEntry(2131951935, 2131232326, "country-jp"),
    iconEntry(2131951936, 2131232327, "country-ke"),
    iconEntry(2131951937, 2131232328, "country-kg"),
    iconEntry(2131951938, 2131232329, "country-kh"),
    iconEntry(2131951939, 2131232330, "country-ki"),
    iconEntry(2131951940, 2131232331, "country-km"),
    iconEntry(2131951941, 2131232332, "country-kn"),
    iconEntry(2131951942, 2131232333, "country-kp"),
    iconEntry(2131951943, 2131232334, "country-kr"),
    iconEntry(2131951944, 2131232335, "country-kw"),
    iconEntry(2131951945, 2131232336, "country-ky"),
    iconEntry(2131951946, 2131232337, "country-kz"),
    iconEntry(2131951947, 2131232338, "country-la"),
    iconEntry(2131951948, 2131232339, "country-lb"),
    iconEntry(2131951949, 2131232340, "country-lc"),
    iconEntry(2131951950, 2131232341, "country-li"),
    iconEntry(2131951951, 2131232342, "country-lk"),
    iconEntry(2131951952, 2131232343, "country-lr"),
    iconEntry(2131951953, 2131232344, "country-ls"),
    iconEntry(2131951954, 2131232345, "country-lt"),
    iconEntry(2131951955, 2131232346, "country-lu"),
    iconEntry(2131951956, 2131232347, "country-lv"),
    iconEntry(2131951957, 2131232348, "country-ly"),
    iconEntry(2131951958, 2131232349, "country-ma"),
    iconEntry(2131951959, 2131232350, "country-mc"),
    iconEntry(2131951960, 2131232351, "country-md"),
    iconEntry(2131951961, 2131232352, "country-me"),
    iconEntry(2131951962, 2131232353, "country-mg"),
    iconEntry(2131951963, 2131232354, "country-mh"),
    iconEntry(2131951964, 2131232355, "country-mk"),
    iconEntry(2131951965, 2131232356, "country-ml"),
    iconEntry(2131951966, 2131232357, "country-mm"),
    iconEntry(2131951967, 2131232358, "country-mn"),
    iconEntry(2131951968, 2131232359, "country-mo"),
    iconEntry(2131951969, 2131232360, "country-mp"),
    iconEntry(2131951970, 2131232361, "country-mq"),
    iconEntry(2131951971, 2131232362, "country-mr"),
    iconEntry(2131951972, 2131232363, "country-ms"),
    iconEntry(2131951973, 2131232364, "country-mt"),
    iconEntry(2131951974, 2131232365, "country-mu"),
    iconEntry(2131951975, 2131232366, "country-mv"),
    iconEntry(2131951976, 2131232367, "country-mw"),
    iconEntry(2131951977, 2131232368, "country-mx"),
    iconEntry(2131951978, 2131232369, "country-my"),
    iconEntry(2131951979, 2131232370, "country-mz"),
    iconEntry(2131951980, 2131232371, "country-na"),
    iconEntry(2131951981, 2131232372, "country-ne"),
    iconEntry(2131951982, 2131232373, "country-nf"),
    iconEntry(2131951983, 2131232374, "country-ng"),
    iconEntry(2131951984, 2131232375, "country-ni"),
    iconEntry(2131951985, 2131232376, "country-nl"),
    iconEntry(2131951986, 2131232377, "country-no"),
    iconEntry(2131951987, 2131232378, "country-np"),
    iconEntry(2131951988, 2131232379, "country-nr"),
    iconEntry(2131951989, 2131232380, "country-nu"),
    iconEntry(2131951990, 2131232381, "country-nz"),
    iconEntry(2131951991, 2131232382, "country-om"),
    iconEntry(2131951992, 2131232383, "country-pa"),
    iconEntry(2131951993, 2131232384, "country-pe"),
    iconEntry(2131951994, 2131232385, "country-pf"),
    iconEntry(2131951995, 2131232386, "country-pg"),
    iconEntry(2131951996, 2131232387, "country-ph"),
    iconEntry(2131951997, 2131232388, "country-pk"),
    iconEntry(2131951998, 2131232389, "country-pl"),
    iconEntry(2131951999, 2131232390, "country-pn"),
    iconEntry(2131952000, 2131232391, "country-pr"),
    iconEntry(2131952001, 2131232392, "country-ps"),
    iconEntry(2131952002, 2131232393, "country-pt"),
    iconEntry(2131952003, 2131232394, "country-pw"),
    iconEntry(2131952004, 2131232395, "country-py"),
    iconEntry(2131952005, 2131232396, "country-qa"),
    iconEntry(2131952006, 2131232397, "country-ro"),
    iconEntry(2131952007, 2131232398, "country-rs"),
    iconEntry(2131952008, 2131232399, "country-ru"),
    iconEntry(2131952009, 2131232400, "country-rw"),
    iconEntry(2131952010, 2131232401, "country-sa"),
    iconEntry(2131952011, 2131232402, "country-sb"),
    iconEntry(2131952012, 2131232403, "country-sc"),
    iconEntry(2131952013, 2131232404, "country-se"),
    iconEntry(2131952014, 2131232405, "country-sg"),
    iconEntry(2131952015, 2131232406, "country-si"),
    iconEntry(2131952016, 2131232407, "country-sk"),
    iconEntry(2131952017, 2131232408, "country-sl"),
    iconEntry(2131952018, 2131232409, "country-sm"),
    iconEntry(2131952019, 2131232410, "country-sn"),
    iconEntry(2131952020, 2131232411, "country-so"),
    iconEntry(2131952021, 2131232412, "country-sr"),
    iconEntry(2131952022, 2131232413, "country-ss"),
    iconEntry(2131952023, 2131232414, "country-st"),
    iconEntry(2131952024, 2131232415, "country-sv"),
    iconEntry(2131952025, 2131232416, "country-sx"),
    iconEntry(2131952026, 2131232417, "country-sy"),
    iconEntry(2131952027, 2131232418, "country-sz"),
    iconEntry(2131952028, 2131232419, "country-tc"),
    iconEntry(2131952029, 2131232420, "country-td"),
    iconEntry(2131952030, 2131232421, "country-tg"),
    iconEntry(2131952031, 2131232422, "country-th"),
    iconEntry(2131952032, 2131232423, "country-tj"),
    iconEntry(2131952033, 2131232424, "country-tk"),
    iconEntry(2131952034, 2131232425, "country-tl"),
    iconEntry(2131952035, 2131232426, "country-tm"),
    iconEntry(2131952036, 2131232427, "country-tn"),
    iconEntry(2131952037, 2131232428, "country-to"),
    iconEntry(2131952038, 2131232429, "country-tr"),
    iconEntry(2131952039, 2131232430, "country-tt"),
    iconEntry(2131952040, 2131232431, "country-tv"),
    iconEntry(2131952041, 2131232432, "country-tw"),
    iconEntry(2131952042, 2131232433, "country-tz"),
    iconEntry(2131952043, 2131232434, "country-ua"),
    iconEntry(2131952044, 2131232435, "country-ug"),
    iconEntry(2131952045, 2131232436, "country-us"),
    iconEntry(2131952046, 2131232437, "country-uy"),
    iconEntry(2131952047, 2131232438, "country-uz"),
    iconEntry(2131952048, 2131232439, "country-vc"),
    iconEntry(2131952049, 2131232440, "country-ve"),
    iconEntry(2131952050, 2131232441, "country-vg"),
    iconEntry(2131952051, 2131232442, "country-vi"),
    iconEntry(2131952052, 2131232443, "country-vn"),
    iconEntry(2131952053, 2131232444, "country-vu"),
    iconEntry(2131952054, 2131232445, "country-ws"),
    iconEntry(2131952055, 2131232446, "country-ye"),
    iconEntry(2131952056, 2131232447, "country-za"),
    iconEntry(2131952057, 2131232448, "country-zm"),
    iconEntry(2131952058, 2131232449, "country-zw"),
    iconEntry(2131952225, 2131233733, "transfer-out"),
    iconEntry(2131952227, 2131233736, "transfer-out-yellow"),
    iconEntry(2131952064, 2131231984, "bank"),
    iconEntry(2131952088, 2131232172, "coins-hand"),
    iconEntry(2131952090, 2131232451, "credit-card"),
    iconEntry(2131952091, 2131232452, "credit-card-sign"),
    iconEntry(2131952092, 2131232453, "credit-card-activate"),
    iconEntry(2131952093, 2131232454, "credit-card-refund-arrow-up"),
    iconEntry(2131952094, 2131232455, "credit-card-refund-cycle"),
    iconEntry(2131952095, 2131232456, "credit-card-transfer-in"),
    iconEntry(2131952096, 2131232457, "credit-card-transfer-out"),
    iconEntry(2131952099, 2131232465, "currency-dollar-circle"),
    iconEntry(2131952100, 2131232468, "currency-dollar-shield"),
    iconEntry(2131952098, 2131232464, "currency-dollar"),
    iconEntry(2131952101, 2131232470, "daily-earnings-arrow"),
    iconEntry(2131952102, 2131232471, "daily-earnings-dots"),
    iconEntry(2131952105, 2131232498, "dining"),
    iconEntry(2131952106, 2131232499, "direct-deposit"),
    iconEntry(2131952107, 2131232500, "direct-deposit-side"),
    iconEntry(2131952135, 2131232640, "gas-pump"),
    iconEntry(2131952143, 2131232665, "hotel"),
    iconEntry(2131952163, 2131233137, "make-payment"),
    iconEntry(2131952176, 2131233233, "paycheck-router"),
    iconEntry(2131952177, 2131233249, "percent"),
    iconEntry(2131952178, 2131233256, "piggy-bank"),
    iconEntry(2131952199, 2131233635, "shop-generic"),
    iconEntry(2131952200, 2131233636, "shopping-bag-up"),
    iconEntry(2131952201, 2131233637, "shopping-bag-down"),
    iconEntry(2131952202, 2131233638, "shopping-cart"),
    iconEntry(2131952224, 2131233732, "transfer-in-lightning-speed"),
    iconEntry(2131952223, 2131233731, "transfer-in"),
    iconEntry(2131952226, 2131233735, "transfer-out-lightning-speed"),
    iconEntry(2131952089, 2131232218, "copy"),
    iconEntry(2131952067, 2131232073, "bills"),
    iconEntry(2131952070, 2131232097, "building"),
    iconEntry(2131952068, 2131232083, "briefcase"),
    iconEntry(2131952069, 2131232084, "briefcase-yellow"),
    iconEntry(2131952077, 2131232145, "chat-bot"),
    iconEntry(2131952111, 2131232504, "dots-horizontal"),
    iconEntry(2131952112, 2131232505, "dots-vertical"),
    iconEntry(2131952114, 2131232508, "download-cloud"),
    iconEntry(2131952113, 2131232507, "download"),
    iconEntry(2131952122, 2131232529, "edit"),
    iconEntry(2131952123, 2131232530, "edit-bar"),
    iconEntry(2131952132, 2131232628, "file"),
    iconEntry(2131952133, 2131232629, "filter"),
    iconEntry(2131952150, 2131232663, "home-address"),
    iconEntry(2131952150, 2131233103, "lightbulb-idea"),
    iconEntry(2131952155, 2131233109, "link-broken"),
    iconEntry(2131952154, 2131233108, "link"),
    iconEntry(2131952160, 2131233119, "log-out"),
    iconEntry(2131952164, 2131233142, "marker-pin"),
    iconEntry(2131952171, 2131233173, "minus-circle-broken"),
    iconEntry(2131952170, 2131233172, "minus-circle"),
    iconEntry(2131952169, 2131233171, "minus"),
    iconEntry(2131952173, 2131233199, "location"),
    iconEntry(2131952174, 2131233226, "open-new-window"),
    iconEntry(2131952175, 2131233229, "paperclip"),
    iconEntry(2131952185, 2131233537, "plus-circle-broken"),
    iconEntry(2131952184, 2131233536, "plus-circle"),
    iconEntry(2131952183, 2131233535, "plus"),
    iconEntry(2131952188, 2131233584, "resizer"),
    iconEntry(2131952192, 2131233605, "search-refraction"),
    iconEntry(2131952191, 2131233603, "search"),
    iconEntry(2131952193, 2131233624, "settings"),
    iconEntry(2131952194, 2131233625, "settings-dial-up"),
    iconEntry(2131952195, 2131233626, "settings-dial-side"),
    iconEntry(2131952196, 2131233630, "share"),
    iconEntry(2131952197, 2131233631, "share-up"),
    iconEntry(2131952208, 2131233688, "sort-down"),
    iconEntry(2131952209, 2131233689, "sort-up"),
    iconEntry(2131952228, 2131233737, "trash"),
    iconEntry(2131952235, 2131233742, "upload"),
    iconEntry(2131952236, 2131233744, "user"),
    iconEntry(2131952237, 2131233760, "website"),
    iconEntry(2131952239, 2131233770, "x-circle"),
    iconEntry(2131952240, 2131233771, "x-circle-red"),
    iconEntry(2131952241, 2131233772, "x-close"),
    iconEntry(2131952074, 2131232114, "camera"),
    iconEntry(2131952075, 2131232115, "camera-plus"),
    iconEntry(2131952145, 2131233075, "image-user"),
    iconEntry(2131952144, 2131233073, "image"),
    iconEntry(2131952190, 2131233600, "scan"),
    iconEntry(2131951798, 2131233179, "monitor"),
    iconEntry(2131951794, 2131233099, "laptop"),
    iconEntry(2131952165, 2131233167, "medical-circle"),
    iconEntry(2131951796, 2131233174, "mobile"),
    iconEntry(2131951797, 2131233175, "mobile-active"),
    iconEntry(2131951801, 2131233534, "play"),
    iconEntry(2131951788, 2131231899, "activity"),
    iconEntry(2131951791, 2131232656, "hamburger"),
    iconEntry(2131951792, 2131232660, "help-circle"),
    iconEntry(2131951793, 2131232662, "home"),
    iconEntry(2131951799, 2131233185, "move-money"),
    iconEntry(2131951800, 2131233203, "notification"),
    iconEntry(2131951802, 2131233576, "referral"),
    iconEntry(2131951803, 2131233597, "savings"),
    iconEntry(2131951789, 2131233234, "payment-amex"),
    iconEntry(2131951790, 2131233237, "payment-discover"),
    iconEntry(2131951795, 2131233240, "payment-mastercard"),
    iconEntry(2131951804, 2131233242, "payment-visa"),
    iconEntry(2131952124, 2131232624, "eye"),
    iconEntry(2131952126, 2131232626, "eye-closed"),
    iconEntry(2131952125, 2131232625, "eye-off"),
    iconEntry(2131952127, 2131232627, "face-id"),
    iconEntry(2131952134, 2131232631, "fingerprint"),
    iconEntry(2131952158, 2131233116, "lock"),
    iconEntry(2131952159, 2131233117, "lock_unlocked"),
    iconEntry(2131952179, 2131233257, "pin-code"),
    iconEntry(2131952182, 2131233449, "placeholder"),
    iconEntry(2131952110, 2131232503, "dot"),
    iconEntry(2131952141, 2131232658, "heart-coral"),
    iconEntry(2131952142, 2131232659, "heart-fill"),
    iconEntry(2131952140, 2131232657, "heart"),
    iconEntry(2131952152, 2131233106, "lightning-fill"),
    iconEntry(2131952151, 2131233104, "lightning"),
    iconEntry(2131952153, 2131233107, "lightning-plus"),
    iconEntry(2131952210, 2131233697, "star-circle"),
    iconEntry(2131952211, 2131233698, "star-fill"),
    iconEntry(2131952212, 2131233700, "star"),
    iconEntry(2131952213, 2131233701, "star-spark"),
    iconEntry(2131952204, 2131233520, "platform-signal"),
    iconEntry(2131952060, 2131233494, "platform-angelist"),
    iconEntry(2131952061, 2131233495, "platform-angellist-color"),
    iconEntry(2131952063, 2131233496, "platform-apple"),
    iconEntry(2131952062, 2131233497, "platform-apple-color"),
    iconEntry(2131952087, 2131233498, "platform-clubhouse"),
    iconEntry(2131952086, 2131233499, "platform-clubhouse-color"),
    iconEntry(2131952109, 2131233500, "platform-discord"),
    iconEntry(2131952108, 2131233501, "platform-discord-color"),
    iconEntry(2131952116, 2131233502, "platform-dribble"),
    iconEntry(2131952115, 2131233503, "platform-dribble-color"),
    iconEntry(2131952129, 2131233504, "platform-facebook"),
    iconEntry(2131952128, 2131233505, "platform-facebook-color"),
    iconEntry(2131952131, 2131233506, "platform-figma"),
    iconEntry(2131952130, 2131233507, "platform-figma-color"),
    iconEntry(2131952137, 2131233508, "platform-github"),
    iconEntry(2131952136, 2131233509, "platform-github-color"),
    iconEntry(2131952139, 2131233510, "platform-google"),
    iconEntry(2131952138, 2131233511, "platform-google-color"),
    iconEntry(2131952148, 2131233512, "platform-instagram"),
    iconEntry(2131952147, 2131233513, "platform-instagram-color"),
    iconEntry(2131952157, 2131233514, "platform-linkedin"),
    iconEntry(2131952156, 2131233515, "platform-linkedin-color"),
    iconEntry(2131952181, 2131233516, "platform-pinterest"),
    iconEntry(2131952180, 2131233517, "platform-pinterest-color"),
    iconEntry(2131952187, 2131233518, "platform-reddit"),
    iconEntry(2131952186, 2131233519, "platform-reddit-color"),
    iconEntry(2131952203, 2131233521, "platform-signal-color"),
    iconEntry(2131952206, 2131233522, "platform-snapchat"),
    iconEntry(2131952205, 2131233523, "platform-snapchat-color"),
    iconEntry(2131952218, 2131233524, "platform-telegram"),
    iconEntry(2131952217, 2131233525, "platform-telegram-color"),
    iconEntry(2131952221, 2131233526, "platform-tiktok"),
    iconEntry(2131952220, 2131233527, "platform-tiktok-color"),
    iconEntry(2131952230, 2131233528, "platform-tumblr"),
    iconEntry(2131952229, 2131233529, "platform-tumblr-color"),
    iconEntry(2131952232, 2131233530, "platform-twitter"),
    iconEntry(2131952231, 2131233531, "platform-twitter-color"),
    iconEntry(2131952243, 2131233532, "platform-youtube"),
    iconEntry(2131952242, 2131233533, "platform-youtube-color"),
    iconEntry(2131952081, 2131232165, "clock"),
    iconEntry(2131952073, 2131232109, "calendar-dots"),
    iconEntry(2131952072, 2131232105, "calendar"),
    iconEntry(2131952082, 2131232167, "clock-pending"),
    iconEntry(2131952084, 2131232169, "cloud-lightning"),
    iconEntry(2131952085, 2131232170, "cloud-raining"),
    iconEntry(2131952083, 2131232168, "cloud"),
    iconEntry(2131952172, 2131233181, "moon-night"),
    iconEntry(2131952207, 2131233669, "snowing"),
    iconEntry(2131952214, 2131233706, "sun"),
    iconEntry(2131952215, 2131233707, "sunrise"),
    iconEntry(2131952216, 2131233708, "sunset"),
    iconEntry(2131952219, 2131233717, "thermometer"),
    iconEntry(2131952233, 2131233739, "umbrella"),
    iconEntry(2131952238, 2131233766, "wind"),
    iconEntry(2131952120, 2131232525, "ralvorio-logo-light-main"),
    iconEntry(2131952119, 2131232524, "ralvorio-logo-light-baby"),
    iconEntry(2131952118, 2131232523, "ralvorio-logo-dark-main"),
    iconEntry(2131952117, 2131232522, "ralvorio-logo-dark-baby"),
    iconEntry(2131952104, 2131233236, "payment-dinersclub"),
    iconEntry(2131952149, 2131233239, "payment-jcb"),
    iconEntry(2131952234, 2131233241, "payment-unionpay"),
    iconEntry(2131952103, 2131233235, "payment-default"),
    iconEntry(2131952065, 2131232001, "bar-chart-up"),
    iconEntry(2131952066, 2131232006, "bell-notification"),
    iconEntry(2131952076, 2131232116, "car"),
    iconEntry(2131952097, 2131232458, "credit-monitoring"),
    iconEntry(2131952189, 2131233596, "sale-percent"),
    iconEntry(2131952222, 2131233730, "tow-truck"),
    iconEntry(2131952071, 2131232104, "calculator"),
    iconEntry(2131952198, 2131233632, "shield-check"),
    iconEntry(R.string.ds_icon_circle, R.drawable.ds_icon_circle, "circle"),
    iconEntry(R.string.ds_icon_pause, R.drawable.ds_icon_pause, "pause"),
    iconEntry(R.string.ds_icon_benefits, R.drawable.ds_icon_benefits, "benefits"),
)

/**
 * One entry of the design system's icon map: the icon's name to its drawable, described by
 * the string resource.
 */
private fun iconEntry(descriptionId: Int, drawableId: Int, name: String): Pair<String, ImageData> =
    name to ImageDataResource(resourceId = drawableId, contentDescription = resourceData(descriptionId))

/**
 * registerIcons calls getIcon on each id in argument order and discards the returned ImageData.
 * Nothing is stored, so its only effect is to throw at the first missing id, and later ids in the
 * same call are not reached. For example, if "country-bd" were missing, calling it with
 * "country-bd" through "country-bh" would throw before checking "country-be". The fixed five
 * parameters mean every call site passes exactly five ids.
 */
private fun registerIcons(first: String, second: String, third: String, fourth: String, fifth: String) {
    // A missing first id throws here, inside the calling object's initialization, so none of the
    // other four ids are looked up.
    DSIcons.getIcon(first)
    DSIcons.getIcon(second)
    DSIcons.getIcon(third)
    DSIcons.getIcon(fourth)
    // Reached only after the first four ids resolved. A missing fifth id still fails the calling
    // object's initialization.
    DSIcons.getIcon(fifth)
}
