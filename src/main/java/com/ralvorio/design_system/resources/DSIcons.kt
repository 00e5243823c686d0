package com.ralvorio.design_system.resources

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils

/**
 * Holds the icon lookup and groups icons by topic in nested objects. A nested object runs all its
 * initializers on first access, so reading any one property resolves every id in that group.
 */
object DSIcons {
    // Fails when no icon is registered under the id.
    fun getIcon(id: String) = this.findIcon(id)!!

    /**
     * Returns null for an unknown id instead of throwing. Use this for ids that come from data,
     * where a missing icon should not crash.
     */
    fun findIcon(id: String): ImageData? = icons[id]

    /**
     * Each val here calls getIcon once, on first access, and keeps the returned value. If one id
     * is missing, the object fails to initialize, and on the JVM every later access to this object
     * also fails, not just the one property.
     */
    object AlertsFeedback {
        val infoCircle = DSIcons.getIcon("info-circle")
        val alert = DSIcons.getIcon("alert")
        val checkCircle = DSIcons.getIcon("check-circle")
        val checkCircleWarn = DSIcons.getIcon("check-circle-yellow")
        val check = DSIcons.getIcon("check")
    }

    /**
     * Initializers and init blocks run top to bottom in declaration order. The registerIcons call
     * below therefore runs after the five getIcon calls above it and before those that follow.
     */
    object Arrows {
        val refreshSingleArrow = DSIcons.getIcon("refresh-single-arrow")
        val refreshDoubleArrow = DSIcons.getIcon("refresh-double-arrow")
        val circleDownLeft = DSIcons.getIcon("circle-down-left")
        val circleDownRight = DSIcons.getIcon("circle-down-right")
        val arrowCircleDown = DSIcons.getIcon("arrow-circle-down")

        /**
         * This sits between property initializers, so moving it up or down changes which getIcon
         * calls have already run when it executes.
         */
        init {
            ManualPaymentViewUtils.registerIcons("arrow-circle-left", "arrow-circle-right", "arrow-circle-up-left", "arrow-circle-up-right", "arrow-circle-up")
        }

        val arrowDownLeft = DSIcons.getIcon("arrow-down-left")
        val arrowDownRight = DSIcons.getIcon("arrow-down-right")
        val arrowDown = DSIcons.getIcon("arrow-down")
        val arrowLeft = DSIcons.getIcon("arrow-left")
        val arrowRight = DSIcons.getIcon("arrow-right")
        val arrowUpLeft = DSIcons.getIcon("arrow-up-left")
        val arrowUpRight = DSIcons.getIcon("arrow-up-right")
        val arrowUp = DSIcons.getIcon("arrow-up")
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
     * Property names do not always match their ids. For example, text uses "message" and mailRead
     * uses "mail-open". Renaming a property leaves the lookup unchanged, and changing an id string
     * changes which icon is fetched.
     */
    object Communication {
        val phone = DSIcons.getIcon("phone")
        /**
         * The id is "message", not "text". Callers see the property name, while the lookup uses
         * this string.
         */
        val text = DSIcons.getIcon("message")
        val mail = DSIcons.getIcon("mail")
        val mailRead = DSIcons.getIcon("mail-open")
        val messageChat = DSIcons.getIcon("message-chat")
        val messageDots = DSIcons.getIcon("message-dots")
    }

    /**
     * This is the largest group. First access resolves every flag id below in one pass and runs
     * all the registerIcons calls in between, so any single missing id blocks every flag. Ids
     * follow "country-" plus a two-letter code, with exceptions such as "country-gb-2" and
     * "country-earth".
     */
    object Countries {
        val adFlag = DSIcons.getIcon("country-ad")
        val aeFlag = DSIcons.getIcon("country-ae")
        val afFlag = DSIcons.getIcon("country-af")
        val antiguaFlag = DSIcons.getIcon("country-ag")
        val anguillaFlag = DSIcons.getIcon("country-ai")

        /**
         * These run after the five getIcon calls above and before baFlag, because of declaration
         * order. The two calls are separate, each with five ids.
         */
        init {
            ManualPaymentViewUtils.registerIcons("country-al", "country-am", "country-ao", "country-ar", "country-as")
            ManualPaymentViewUtils.registerIcons("country-at", "country-au", "country-aw", "country-ax", "country-az")
        }

        val baFlag = DSIcons.getIcon("country-ba")
        val barbadosFlag = DSIcons.getIcon("country-bb")

        /**
         * These run after barbadosFlag and before biFlag are initialized.
         */
        init {
            ManualPaymentViewUtils.registerIcons("country-bd", "country-be", "country-bf", "country-bg", "country-bh")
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
        val canadaFlag = DSIcons.getIcon("country-ca")

        /**
         * Seven calls of five ids each run here, between canadaFlag and gaFlag. Each call's
         * argument list is independent, so ids can move between calls without changing the order
         * in which they are passed overall.
         */
        init {
            ManualPaymentViewUtils.registerIcons("country-cc", "country-cf", "country-ch", "country-ck", "country-cl")
            ManualPaymentViewUtils.registerIcons("country-cm", "country-cn", "country-co", "country-cr", "country-cu")
            ManualPaymentViewUtils.registerIcons("country-cw", "country-cx", "country-cy", "country-cz", "country-de")
            ManualPaymentViewUtils.registerIcons("country-dj", "country-dk", "country-dm", "country-do", "country-ds")
            ManualPaymentViewUtils.registerIcons("country-dz", "country-earth", "country-ec", "country-ee", "country-eg")
            ManualPaymentViewUtils.registerIcons("country-eh", "country-er", "country-es", "country-et", "country-fi")
            ManualPaymentViewUtils.registerIcons("country-fj", "country-fk", "country-fm", "country-fo", "country-fr")
        }

        val gaFlag = DSIcons.getIcon("country-ga")
        val gbFlag = DSIcons.getIcon("country-gb")
        /**
         * The "-2" suffix makes this a separate key from "country-gb". The two properties are
         * looked up independently.
         */
        val gbFlag2 = DSIcons.getIcon("country-gb-2")
        val grenadaFlag = DSIcons.getIcon("country-gd")

        /**
         * This is the longest run of registerIcons calls in the object. It executes after
         * grenadaFlag and before ugFlag.
         */
        init {
            ManualPaymentViewUtils.registerIcons("country-ge", "country-gg", "country-gh", "country-gi", "country-gl")
            ManualPaymentViewUtils.registerIcons("country-gm", "country-gn", "country-gq", "country-gr", "country-gt")
            ManualPaymentViewUtils.registerIcons("country-gu", "country-gw", "country-gy", "country-hk", "country-hn")
            ManualPaymentViewUtils.registerIcons("country-hr", "country-ht", "country-hu", "country-id", "country-ie")
            ManualPaymentViewUtils.registerIcons("country-il", "country-im", "country-in", "country-io", "country-iq")
            ManualPaymentViewUtils.registerIcons("country-ir", "country-is", "country-it", "country-je", "country-jm")
            ManualPaymentViewUtils.registerIcons("country-jo", "country-jp", "country-ke", "country-kg", "country-kh")
            ManualPaymentViewUtils.registerIcons("country-ki", "country-km", "country-kn", "country-kp", "country-kr")
            ManualPaymentViewUtils.registerIcons("country-kw", "country-ky", "country-kz", "country-la", "country-lb")
            ManualPaymentViewUtils.registerIcons("country-lc", "country-li", "country-lk", "country-lr", "country-ls")
            ManualPaymentViewUtils.registerIcons("country-lt", "country-lu", "country-lv", "country-ly", "country-ma")
            ManualPaymentViewUtils.registerIcons("country-mc", "country-md", "country-me", "country-mg", "country-mh")
            ManualPaymentViewUtils.registerIcons("country-mk", "country-ml", "country-mm", "country-mn", "country-mo")
            ManualPaymentViewUtils.registerIcons("country-mp", "country-mq", "country-mr", "country-ms", "country-mt")
            ManualPaymentViewUtils.registerIcons("country-mu", "country-mv", "country-mw", "country-mx", "country-my")
            ManualPaymentViewUtils.registerIcons("country-mz", "country-na", "country-ne", "country-nf", "country-ng")
            ManualPaymentViewUtils.registerIcons("country-ni", "country-nl", "country-no", "country-np", "country-nr")
            ManualPaymentViewUtils.registerIcons("country-nu", "country-nz", "country-om", "country-pa", "country-pe")
            ManualPaymentViewUtils.registerIcons("country-pf", "country-pg", "country-ph", "country-pk", "country-pl")
            ManualPaymentViewUtils.registerIcons("country-pn", "country-pr", "country-ps", "country-pt", "country-pw")
            ManualPaymentViewUtils.registerIcons("country-py", "country-qa", "country-ro", "country-rs", "country-ru")
            ManualPaymentViewUtils.registerIcons("country-rw", "country-sa", "country-sb", "country-sc", "country-se")
            ManualPaymentViewUtils.registerIcons("country-sg", "country-si", "country-sk", "country-sl", "country-sm")
            ManualPaymentViewUtils.registerIcons("country-sn", "country-so", "country-sr", "country-ss", "country-st")
            ManualPaymentViewUtils.registerIcons("country-sv", "country-sx", "country-sy", "country-sz", "country-tc")
            ManualPaymentViewUtils.registerIcons("country-td", "country-tg", "country-th", "country-tj", "country-tk")
            ManualPaymentViewUtils.registerIcons("country-tl", "country-tm", "country-tn", "country-to", "country-tr")
            ManualPaymentViewUtils.registerIcons("country-tt", "country-tv", "country-tw", "country-tz", "country-ua")
        }

        val ugFlag = DSIcons.getIcon("country-ug")
        val usFlag = DSIcons.getIcon("country-us")
        val uyFlag = DSIcons.getIcon("country-uy")
        val uzFlag = DSIcons.getIcon("country-uz")
        val vcFlag = DSIcons.getIcon("country-vc")
        val veFlag = DSIcons.getIcon("country-ve")
        val virginIslandsBritishFlag = DSIcons.getIcon("country-vg")
        val virginIslandsUsFlag = DSIcons.getIcon("country-vi")

        /**
         * These run after virginIslandsUsFlag and before zmFlag, so the last two flags are
         * resolved only after this block.
         */
        init {
            ManualPaymentViewUtils.registerIcons("country-vn", "country-vu", "country-ws", "country-ye", "country-za")
        }

        val zmFlag = DSIcons.getIcon("country-zm")
        val zwFlag = DSIcons.getIcon("country-zw")
    }

    /**
     * Every id in this group is looked up when the group is first touched. A missing id here fails
     * all Finance properties together, for example "transfer-out-yellow" taking down bank.
     */
    object Finance {
        val transferOut = DSIcons.getIcon("transfer-out")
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
        val gas = DSIcons.getIcon("gas-pump")
        val hotel = DSIcons.getIcon("hotel")
        val makePayment = DSIcons.getIcon("make-payment")
        val routerPaycheck = DSIcons.getIcon("paycheck-router")
        val percent = DSIcons.getIcon("percent")
        val piggyBank = DSIcons.getIcon("piggy-bank")
        val salePercent = DSIcons.getIcon("sale-percent")
        val shopGeneric = DSIcons.getIcon("shop-generic")
        val shoppingBagUp = DSIcons.getIcon("shopping-bag-up")
        val shoppingBagDown = DSIcons.getIcon("shopping-bag-down")
        val shoppingCart = DSIcons.getIcon("shopping-cart")
        val transferInLightningSpeed = DSIcons.getIcon("transfer-in-lightning-speed")
        val transferIn = DSIcons.getIcon("transfer-in")
        val transferOutLightningSpeed = DSIcons.getIcon("transfer-out-lightning-speed")
    }
    object General {
        val copy = DSIcons.getIcon("copy")
        val barChartUp = DSIcons.getIcon("bar-chart-up")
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
        val xClose = DSIcons.getIcon("x-close")
    }

    object Images {
        val camera = DSIcons.getIcon("camera")
        val cameraPlus = DSIcons.getIcon("camera-plus")
        val imageUser = DSIcons.getIcon("image-user")
        val image = DSIcons.getIcon("image")
        val scan = DSIcons.getIcon("scan")
    }

    /**
     * Same rule as the other groups: the four logo ids are all resolved together on first access.
     */
    object Logo {
        val logoLightMain = DSIcons.getIcon("ralvorio-logo-light-main")
        val logoLightBaby = DSIcons.getIcon("ralvorio-logo-light-baby")
        val logoDarkMain = DSIcons.getIcon("ralvorio-logo-dark-main")
        val logoDarkBaby = DSIcons.getIcon("ralvorio-logo-dark-baby")
    }

    object Media {
        val monitor = DSIcons.getIcon("monitor")
        val laptop = DSIcons.getIcon("laptop")
        val mobile = DSIcons.getIcon("mobile")
        val mobileActive = DSIcons.getIcon("mobile-active")
        val play = DSIcons.getIcon("play")
    }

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

    object Security {
        val eye = DSIcons.getIcon("eye")
        val eyeOff = DSIcons.getIcon("eye-off")
        val eyeClosed = DSIcons.getIcon("eye-closed")
        val faceId = DSIcons.getIcon("face-id")
        val fingerprint = DSIcons.getIcon("fingerprint")
        val lock = DSIcons.getIcon("lock")
        /**
         * The key is looked up verbatim, so its underscore must stay exactly as written, even
         * though nearby ids use hyphens.
         */
        val lockUnlocked = DSIcons.getIcon("lock_unlocked")
        val pinCode = DSIcons.getIcon("pin-code")
    }

    object Shapes {
        val placeholder = DSIcons.getIcon("placeholder")
        val dot = DSIcons.getIcon("dot")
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

    object Social {
        val platformSignal = DSIcons.getIcon("platform-signal")
        /**
         * This key and the one below are each matched character for character. The two are spelled
         * differently from each other, so neither can be derived from the other.
         */
        val platformAngelList = DSIcons.getIcon("platform-angelist")
        val platformAngelListColor = DSIcons.getIcon("platform-angellist-color")
        val platformApple = DSIcons.getIcon("platform-apple")

        /**
         * These run after platformApple and before platformFigmaColor. Declaration order decides
         * this, so keep the block between those two properties.
         */
        init {
            ManualPaymentViewUtils.registerIcons("platform-apple-color", "platform-clubhouse", "platform-clubhouse-color", "platform-discord", "platform-discord-color")
            ManualPaymentViewUtils.registerIcons("platform-dribble", "platform-dribble-color", "platform-facebook", "platform-facebook-color", "platform-figma")
        }

        val platformFigmaColor = DSIcons.getIcon("platform-figma-color")
        val platformGitHub = DSIcons.getIcon("platform-github")
        val platformGitHubColor = DSIcons.getIcon("platform-github-color")
        val platformGoogle = DSIcons.getIcon("platform-google")
        val platformGoogleColor = DSIcons.getIcon("platform-google-color")

        /**
         * These run after platformGoogleColor and before platformYouTubeColor. The last property
         * in this object is therefore resolved only after all four calls here have returned.
         */
        init {
            ManualPaymentViewUtils.registerIcons("platform-instagram", "platform-instagram-color", "platform-linkedin", "platform-linkedin-color", "platform-pinterest")
            ManualPaymentViewUtils.registerIcons("platform-pinterest-color", "platform-reddit", "platform-reddit-color", "platform-signal-color", "platform-snapchat")
            ManualPaymentViewUtils.registerIcons("platform-snapchat-color", "platform-telegram", "platform-telegram-color", "platform-tiktok", "platform-tiktok-color")
            ManualPaymentViewUtils.registerIcons("platform-tumblr", "platform-tumblr-color", "platform-twitter", "platform-twitter-color", "platform-youtube")
        }

        /**
         * This is the only property after the final init block, so it is initialized last in this
         * object.
         */
        val platformYouTubeColor = DSIcons.getIcon("platform-youtube-color")
    }

    /**
     * The ids here are resolved together on first access. A missing one fails every property in
     * this group.
     */
    object Time {
        val clock = DSIcons.getIcon("clock")
        val calendarDots = DSIcons.getIcon("calendar-dots")
        val calendar = DSIcons.getIcon("calendar")
        val clockPending = DSIcons.getIcon("clock-pending")
    }

    /**
     * Same rule as the other groups: first access to any weather icon resolves all eleven ids.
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
