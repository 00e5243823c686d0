/*
 * Converts between JSON objects and Labels instances with Moshi. Labels is a flat object of 87
 * properties: mostly strings, one Long and several nested label types. The constructor gets one
 * delegate adapter per distinct property type from the Moshi instance, and every property of that
 * type reuses it. fromJson matches each key against a prepared name table, stores the value in a
 * local and clears that property's bit in one of three Int masks. After the object closes, it
 * calls the Labels constructor directly when every key appeared; otherwise it calls the Kotlin
 * defaults constructor by reflection so that absent properties take their declared defaults.
 * toJson writes the properties back in the same order as the name table.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Ignore Kotlin warnings
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * The Moshi instance is a plain constructor parameter that is used only to look up the delegate
 * adapters below; it is not kept. Apart from the cached constructor, an instance holds no state
 * between calls, so one adapter can serve many reads and writes.
 */
class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {

    /**
     * Name table for selectName: a name's position is the index returned for it. fromJson maps
     * index i to bit i % 32 of mask i / 32, so 87 names give indices 0 to 86 across three masks.
     * Reordering, inserting or removing a name shifts every later index, so the when branches, the
     * mask bits and the full-presence test in fromJson must change with it. toJson writes literal
     * strings in the same order and does not read this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("processingConsent", "errorCode",
        "documentName", "confirmationTitle", "confirmationText", "submitButtonText", "movePhoneFront",
        "greatNowCapture", "alignFaceBox", "moveCloser", "lookDirectly", "nativeMessages", "helpMessages",
        "cameraLoading", "darkImageError", "moveAreaError", "manualPrimary", "manualSecondary", "cameraIssue",
        "startMode", "captureMode", "confirmMode", "backToScanning", "captureCompatibilityCheck",
        "defaultDocumentTitle", "capturePageTitle", "confirmPageTitle", "toGetStarted", "errorMessage",
        "defaultIvsError", "previewMessages", "submitButtonMessages", "placeFlatAndHoldId", "idLookingGood",
        "moveIdCloser", "adjustLighting", "keepIdFlat", "positionFront", "ensureIdFocus",
        "placeFlatAndHoldPassport", "keepPassportFlat", "movePassportCloser", "ensurePassportFocus",
        "passportLookingGood", "openPassportBook", "flipIdBarcode", "makeSureBarcode", "positionBack", "title",
        "descriptionText", "headerText", "captureSuccess", "scanning", "tryPhotoManually", "warningMessageText",
        "warningMessageCloseText", "agreeButtonText", "declineButtonText", "movePhoneUp", "movePhoneBack",
        "movePhoneDown", "movePhoneRight", "movePhoneLeft", "idTooClose", "keepSteady", "tooClose",
        "noPassportDetected", "idealFace", "faceTooClose", "movePhoneFrontLowEndDevice", "faceMustBeVisible",
        "currentDocument", "documentNumber", "documentUploadCounter", "numOfDocuments", "document",
        "submitButton", "retryButton", "uploading", "success", "additionalInstructions", "error", "desktop",
        "mobile", "haveDocReady", "documentCameraPermission", "noCardDetected")

    /**
     * Shared by every String property for both reading and writing. Moshi returns a null-tolerant
     * String adapter, so a JSON null reads as null and a null property writes a JSON null. The
     * last argument is the first property of this type; Moshi uses it only to label an error if no
     * adapter could be made.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "processingConsent")

    /**
     * Uses the boxed Long class so the result can be null, and only errorCode uses this adapter. A
     * value the reader cannot turn into a Long, such as 1.5 or a non-numeric string, makes the
     * read throw.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Delegate for the nested nativeMessages object. How that object's own keys are parsed depends
     * on whichever adapter Moshi resolves for NativeMessages.
     */
    private val nullableNativeMessagesAdapter: JsonAdapter<NativeMessages?> =
        moshi.adapter(NativeMessages::class.java, emptySet(), "nativeMessages")

    /**
     * Used only for helpMessages; it reads or writes the whole nested object in one call.
     */
    private val nullableHelpMessagesAdapter: JsonAdapter<HelpMessages?> =
        moshi.adapter(HelpMessages::class.java, emptySet(), "helpMessages")

    /**
     * Used only for previewMessages, which takes index 30 in the name table.
     */
    private val nullablePreviewMessagesAdapter: JsonAdapter<PreviewMessages?> =
        moshi.adapter(PreviewMessages::class.java, emptySet(), "previewMessages")

    /**
     * Used only for submitButtonMessages, which takes index 31, the top bit of the first mask.
     */
    private val nullableSubmitButtonMessagesAdapter: JsonAdapter<SubmitButtonMessages?> =
        moshi.adapter(SubmitButtonMessages::class.java, emptySet(), "submitButtonMessages")

    /**
     * Used only for the property named error, which takes index 81, bit 17 of the third mask.
     */
    private val nullableErrorLabelsExtendedAdapter: JsonAdapter<ErrorLabelsExtended?> =
        moshi.adapter(ErrorLabelsExtended::class.java, emptySet(), "error")

    /**
     * Used only for desktop, at index 82. Like every delegate here, it is created once per adapter
     * instance, not once per read.
     */
    private val nullableDesktopLabelsAdapter: JsonAdapter<DesktopLabels?> =
        moshi.adapter(DesktopLabels::class.java, emptySet(), "desktop")

    /**
     * Used only for mobile, at index 83, bit 19 of the third mask.
     */
    private val nullableMobileLabelsAdapter: JsonAdapter<MobileLabels?> =
        moshi.adapter(MobileLabels::class.java, emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<Labels>? = null

    /**
     * Capacity 28 equals the length of the result, GeneratedJsonAdapter(Labels): 21 + 6 + 1
     * characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Labels").append(')')
    }

    /**
     * Reads one JSON object into a Labels. Keys may come in any order. Unknown keys are dropped,
     * and a repeated key keeps its last value. A key whose value is JSON null counts as present,
     * so that property becomes null rather than taking its declared default. Any exception from a
     * delegate adapter propagates out of this method unchanged.
     */
    override fun fromJson(reader: JsonReader): Labels {
        // Bit masks of fields read so far (a cleared bit means the field was present)
        var mask0 = -1
        // Starts with all bits set, like mask0, and holds presence bits for indices 32 to 63:
        // index 32 + b clears bit b.
        var mask1 = -1
        // Covers indices 64 to 86 in bits 0 to 22. Bits 23 to 31 are never cleared and stay set,
        // which is why the full-presence test compares this mask against 0xff800000 rather than 0.
        var mask2 = -1
        // Every value local starts as null. If its key never appears, it stays null, but its mask
        // bit also stays set, so the defaults constructor ignores this null and uses the Labels
        // default instead.
        var processingConsent: String? = null
        // Boxed, so this local can hold null for both an absent key and a JSON null; only the mask
        // bit (bit 1 of mask0) tells the two apart.
        var errorCode: Long? = null
        // Index 2, bit 2 of mask0. Each local from here to noCardDetected follows the name-table
        // order, one index per local.
        var documentName: String? = null
        var confirmationTitle: String? = null
        var confirmationText: String? = null
        var submitButtonText: String? = null
        var movePhoneFront: String? = null
        var greatNowCapture: String? = null
        var alignFaceBox: String? = null
        var moveCloser: String? = null
        var lookDirectly: String? = null
        // Nested values stay null until their key is read; the delegate adapter then builds the
        // whole sub-object at once.
        var nativeMessages: NativeMessages? = null
        // Index 12, bit 12 of mask0.
        var helpMessages: HelpMessages? = null
        var cameraLoading: String? = null
        var darkImageError: String? = null
        var moveAreaError: String? = null
        var manualPrimary: String? = null
        var manualSecondary: String? = null
        var cameraIssue: String? = null
        var startMode: String? = null
        var captureMode: String? = null
        var confirmMode: String? = null
        var backToScanning: String? = null
        var captureCompatibilityCheck: String? = null
        var defaultDocumentTitle: String? = null
        var capturePageTitle: String? = null
        var confirmPageTitle: String? = null
        var toGetStarted: String? = null
        var errorMessage: String? = null
        var defaultIvsError: String? = null
        // Index 30, bit 30 of mask0.
        var previewMessages: PreviewMessages? = null
        // Index 31, the sign bit of mask0. It is the last property that mask0 tracks.
        var submitButtonMessages: SubmitButtonMessages? = null
        // Index 32, the first property tracked by mask1, at bit 0.
        var placeFlatAndHoldId: String? = null
        var idLookingGood: String? = null
        var moveIdCloser: String? = null
        var adjustLighting: String? = null
        var keepIdFlat: String? = null
        var positionFront: String? = null
        var ensureIdFocus: String? = null
        var placeFlatAndHoldPassport: String? = null
        var keepPassportFlat: String? = null
        var movePassportCloser: String? = null
        var ensurePassportFocus: String? = null
        var passportLookingGood: String? = null
        var openPassportBook: String? = null
        var flipIdBarcode: String? = null
        var makeSureBarcode: String? = null
        var positionBack: String? = null
        var title: String? = null
        var descriptionText: String? = null
        var headerText: String? = null
        var captureSuccess: String? = null
        var scanning: String? = null
        var tryPhotoManually: String? = null
        var warningMessageText: String? = null
        var warningMessageCloseText: String? = null
        var agreeButtonText: String? = null
        // Index 57, bit 25 of mask1.
        var declineButtonText: String? = null
        var movePhoneUp: String? = null
        var movePhoneBack: String? = null
        var movePhoneDown: String? = null
        var movePhoneRight: String? = null
        var movePhoneLeft: String? = null
        // Index 63, bit 31 of mask1, which is the sign bit of that mask.
        var idTooClose: String? = null
        // Index 64, the first property tracked by mask2, at bit 0.
        var keepSteady: String? = null
        var tooClose: String? = null
        var noPassportDetected: String? = null
        var idealFace: String? = null
        var faceTooClose: String? = null
        // Index 69, bit 5 of mask2.
        var movePhoneFrontLowEndDevice: String? = null
        var faceMustBeVisible: String? = null
        var currentDocument: String? = null
        var documentNumber: String? = null
        var documentUploadCounter: String? = null
        var numOfDocuments: String? = null
        var document: String? = null
        var submitButton: String? = null
        var retryButton: String? = null
        var uploading: String? = null
        var success: String? = null
        var additionalInstructions: String? = null
        // Index 81, bit 17 of mask2. This is the only local of type ErrorLabelsExtended.
        var error: ErrorLabelsExtended? = null
        // Index 82, bit 18 of mask2.
        var desktop: DesktopLabels? = null
        // Index 83, bit 19 of mask2.
        var mobile: MobileLabels? = null
        // Index 84, bit 20 of mask2.
        var haveDocReady: String? = null
        var documentCameraPermission: String? = null
        // Index 86, bit 22 of mask2, the highest bit any key clears.
        var noCardDetected: String? = null

        // Consumes the opening brace. A value that is not an object, such as an array or a string,
        // makes this call throw before any local changes.
        reader.beginObject()
        // Runs once per key until the closing brace. Each pass must consume both the name and its
        // value; otherwise the next selectName would land on the wrong token.
        while (reader.hasNext()) {
            // selectName compares the next key with the prepared table. On a match it consumes the
            // key and returns its index. On no match it returns -1 and leaves the name unread,
            // which is why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // Every branch follows the same pattern: decode the value with the adapter for its
                // type, then clear the matching bit. Here, clearing bit 0 turns mask0 from -1 into
                // -2 (0xFFFFFFFE). A second processingConsent key overwrites the value and leaves
                // the bit cleared.
                0 -> {
                    processingConsent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // Worked example: the object {"errorCode": 5} alone lands here. It sets errorCode
                // to 5 and leaves mask0 = -1 and (1 shl 1).inv() = 0xFFFFFFFD, which is -3. mask1
                // and mask2 stay -1, so the reflective path is taken.
                1 -> {
                    errorCode = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // The order of branches does not matter for correctness. Only the pairing of
                // index, local and bit must match the name table.
                2 -> {
                    documentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    confirmationTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    confirmationText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    submitButtonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    movePhoneFront = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    greatNowCapture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    alignFaceBox = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    moveCloser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    lookDirectly = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                // The nested adapter consumes the whole sub-object, braces included, so the loop
                // resumes at the next key of this object.
                11 -> {
                    nativeMessages = nullableNativeMessagesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                // The same applies to helpMessages: one call reads the entire nested value, and a
                // JSON null yields null only if the delegate for HelpMessages accepts null.
                12 -> {
                    helpMessages = nullableHelpMessagesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    cameraLoading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    darkImageError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    moveAreaError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    manualPrimary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    manualSecondary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    cameraIssue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    startMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    captureMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    confirmMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    backToScanning = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    captureCompatibilityCheck = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    defaultDocumentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    capturePageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    confirmPageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    toGetStarted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    defaultIvsError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                // Index 30 clears bit 30: (1 shl 30).inv() is 0xBFFFFFFF.
                30 -> {
                    previewMessages = nullablePreviewMessagesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // Index 31 uses the sign bit: (1 shl 31).inv() is Int.MAX_VALUE, so clearing it
                // makes mask0 non-negative. Once all keys 0 to 31 have appeared, mask0 is exactly
                // 0.
                31 -> {
                    submitButtonMessages = nullableSubmitButtonMessagesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32, bit numbering restarts at 0 in mask1, so index 32 + b clears bit
                // b of mask1.
                32 -> {
                    placeFlatAndHoldId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                // Index 33 clears bit 1 of mask1, not bit 33. A shift of 33 on an Int would wrap
                // around to bit 1 of the wrong mask, which is why three masks are kept.
                33 -> {
                    idLookingGood = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    moveIdCloser = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    adjustLighting = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    keepIdFlat = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    positionFront = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    ensureIdFocus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    placeFlatAndHoldPassport = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                // Index 40 clears bit 8 of mask1, that is 40 - 32.
                40 -> {
                    keepPassportFlat = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    movePassportCloser = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    ensurePassportFocus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    passportLookingGood = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    openPassportBook = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    flipIdBarcode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    makeSureBarcode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    positionBack = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                // Worked example: {"title": "x"} alone lands here and leaves mask1 = 0xFFFEFFFF
                // (-65537). mask0 and mask2 stay at -1, so in the defaults constructor every
                // property except title takes its default.
                48 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                // Index 50 clears bit 18 of mask1.
                50 -> {
                    headerText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    captureSuccess = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    scanning = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    tryPhotoManually = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    warningMessageText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    warningMessageCloseText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    agreeButtonText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    declineButtonText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                // Index 58 clears bit 26 of mask1. The branches from here on store their values
                // the same way as the earlier branches.
                58 -> {
                    movePhoneUp=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    movePhoneBack=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    movePhoneDown=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    movePhoneRight=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    movePhoneLeft=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                // Index 63 clears bit 31 of mask1, its sign bit. After keys 32 to 63 all appear,
                // mask1 is exactly 0.
                63 -> {
                    idTooClose=nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                // Index 64 starts mask2 at bit 0. Nine bits (23 to 31) are left unused, so up to
                // 96 properties fit in three masks. A 97th would need a fourth mask and a fourth
                // Int in the constructor signature and in the newInstance call.
                64 -> {
                    keepSteady=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    tooClose=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                66 -> {
                    noPassportDetected=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }
                67 -> {
                    idealFace=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }
                68 -> {
                    faceTooClose=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }
                // Index 69 clears bit 5 of mask2, that is 69 - 64.
                69 -> {
                    movePhoneFrontLowEndDevice=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }
                70 -> {
                    faceMustBeVisible=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }
                71 -> {
                    currentDocument=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 7).inv()
                }
                72 -> {
                    documentNumber=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 8).inv()
                }
                73 -> {
                    documentUploadCounter=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 9).inv()
                }
                74 -> {
                    numOfDocuments=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 10).inv()
                }
                75 -> {
                    document=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 11).inv()
                }
                // Index 76 clears bit 12 of mask2.
                76 -> {
                    submitButton=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 12).inv()
                }
                77 -> {
                    retryButton=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 13).inv()
                }
                78 -> {
                    uploading=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 14).inv()
                }
                79 -> {
                    success=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 15).inv()
                }
                80 -> {
                    additionalInstructions=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 16).inv()
                }
                // Index 81 clears bit 17 of mask2. This branch and the next two are the only ones
                // in mask2 that call a nested-type adapter.
                81 -> {
                    error=nullableErrorLabelsExtendedAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 17).inv()
                }
                // Index 82 clears bit 18 of mask2.
                82 -> {
                    desktop=nullableDesktopLabelsAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 18).inv()
                }
                // Index 83 clears bit 19 of mask2.
                83 -> {
                    mobile=nullableMobileLabelsAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 19).inv()
                }
                // Index 84 clears bit 20 of mask2.
                84 -> {
                    haveDocReady=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 20).inv()
                }
                // Index 85 clears bit 21 of mask2.
                85 -> {
                    documentCameraPermission=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 21).inv()
                }
                // Index 86 clears bit 22 of mask2. Once keys 64 to 86 have all appeared, mask2
                // equals 0xff800000.
                86 -> {
                    noCardDetected=nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 22).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays. If
                    // the reader was set to fail on unknown names, Moshi throws here instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes this object's closing brace, leaving the caller's reader on whatever follows,
        // such as the next key of an enclosing object.
        reader.endObject()
        // Full presence means mask0 and mask1 are both 0 and mask2 is 0xff800000 (-8388608): bits
        // 0 to 22 cleared and bits 23 to 31 still set from the initial -1. A single missing key
        // leaves its bit set and fails this test, even when the missing property is nullable. The
        // direct call then passes every local as read, with no reflection.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xff800000.toInt()) {
            // Every field was present, so the primary constructor can be called directly.
            return Labels(
                processingConsent = processingConsent,
                errorCode = errorCode,
                documentName = documentName,
                confirmationTitle = confirmationTitle,
                confirmationText = confirmationText,
                submitButtonText = submitButtonText,
                movePhoneFront = movePhoneFront,
                greatNowCapture = greatNowCapture,
                alignFaceBox = alignFaceBox,
                moveCloser = moveCloser,
                lookDirectly = lookDirectly,
                nativeMessages = nativeMessages,
                helpMessages = helpMessages,
                cameraLoading = cameraLoading,
                darkImageError = darkImageError,
                moveAreaError = moveAreaError,
                manualPrimary = manualPrimary,
                manualSecondary = manualSecondary,
                cameraIssue = cameraIssue,
                startMode = startMode,
                captureMode = captureMode,
                confirmMode = confirmMode,
                backToScanning = backToScanning,
                captureCompatibilityCheck = captureCompatibilityCheck,
                defaultDocumentTitle = defaultDocumentTitle,
                capturePageTitle = capturePageTitle,
                confirmPageTitle = confirmPageTitle,
                toGetStarted = toGetStarted,
                errorMessage = errorMessage,
                defaultIvsError = defaultIvsError,
                previewMessages = previewMessages,
                submitButtonMessages = submitButtonMessages,
                placeFlatAndHoldId = placeFlatAndHoldId,
                idLookingGood = idLookingGood,
                moveIdCloser = moveIdCloser,
                adjustLighting = adjustLighting,
                keepIdFlat = keepIdFlat,
                positionFront = positionFront,
                ensureIdFocus = ensureIdFocus,
                placeFlatAndHoldPassport = placeFlatAndHoldPassport,
                keepPassportFlat = keepPassportFlat,
                movePassportCloser = movePassportCloser,
                ensurePassportFocus = ensurePassportFocus,
                passportLookingGood = passportLookingGood,
                openPassportBook = openPassportBook,
                flipIdBarcode = flipIdBarcode,
                makeSureBarcode = makeSureBarcode,
                positionBack = positionBack,
                title = title,
                descriptionText = descriptionText,
                headerText = headerText,
                captureSuccess = captureSuccess,
                scanning = scanning,
                tryPhotoManually = tryPhotoManually,
                warningMessageText = warningMessageText,
                warningMessageCloseText = warningMessageCloseText,
                agreeButtonText = agreeButtonText,
                declineButtonText = declineButtonText,
                movePhoneUp = movePhoneUp,
                movePhoneBack = movePhoneBack,
                movePhoneDown = movePhoneDown,
                movePhoneRight = movePhoneRight,
                movePhoneLeft = movePhoneLeft,
                idTooClose = idTooClose,
                keepSteady = keepSteady,
                tooClose = tooClose,
                noPassportDetected = noPassportDetected,
                idealFace = idealFace,
                faceTooClose = faceTooClose,
                movePhoneFrontLowEndDevice = movePhoneFrontLowEndDevice,
                faceMustBeVisible = faceMustBeVisible,
                currentDocument = currentDocument,
                documentNumber = documentNumber,
                documentUploadCounter = documentUploadCounter,
                numOfDocuments = numOfDocuments,
                document = document,
                submitButton = submitButton,
                retryButton = retryButton,
                uploading = uploading,
                success = success,
                additionalInstructions = additionalInstructions,
                error = error,
                desktop = desktop,
                mobile = mobile,
                haveDocReady = haveDocReady,
                documentCameraPermission = documentCameraPermission,
                noCardDetected = noCardDetected,
            )
        }
        // Some fields were absent: use the synthetic defaults constructor with the masks.
        val localConstructor: Constructor<Labels> = this.constructorRef
            ?: Labels::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                NativeMessages::class.java,
                HelpMessages::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PreviewMessages::class.java,
                SubmitButtonMessages::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ErrorLabelsExtended::class.java,
                DesktopLabels::class.java,
                MobileLabels::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the 87 values in Labels parameter order, then the three masks, then null for the
        // marker: 91 arguments. In the defaults constructor, a set bit means the declared default
        // is used at that position and the passed value is ignored, while a cleared bit means the
        // passed value is used. The bits left set above bit 22 in mask2 match no parameter. The
        // parameter-type list above must match the Labels constructor exactly, or the lookup
        // throws NoSuchMethodException.
        return localConstructor.newInstance(
            processingConsent,
            errorCode,
            documentName,
            confirmationTitle,
            confirmationText,
            submitButtonText,
            movePhoneFront,
            greatNowCapture,
            alignFaceBox,
            moveCloser,
            lookDirectly,
            nativeMessages,
            helpMessages,
            cameraLoading,
            darkImageError,
            moveAreaError,
            manualPrimary,
            manualSecondary,
            cameraIssue,
            startMode,
            captureMode,
            confirmMode,
            backToScanning,
            captureCompatibilityCheck,
            defaultDocumentTitle,
            capturePageTitle,
            confirmPageTitle,
            toGetStarted,
            errorMessage,
            defaultIvsError,
            previewMessages,
            submitButtonMessages,
            placeFlatAndHoldId,
            idLookingGood,
            moveIdCloser,
            adjustLighting,
            keepIdFlat,
            positionFront,
            ensureIdFocus,
            placeFlatAndHoldPassport,
            keepPassportFlat,
            movePassportCloser,
            ensurePassportFocus,
            passportLookingGood,
            openPassportBook,
            flipIdBarcode,
            makeSureBarcode,
            positionBack,
            title,
            descriptionText,
            headerText,
            captureSuccess,
            scanning,
            tryPhotoManually,
            warningMessageText,
            warningMessageCloseText,
            agreeButtonText,
            declineButtonText,
            movePhoneUp,
            movePhoneBack,
            movePhoneDown,
            movePhoneRight,
            movePhoneLeft,
            idTooClose,
            keepSteady,
            tooClose,
            noPassportDetected,
            idealFace,
            faceTooClose,
            movePhoneFrontLowEndDevice,
            faceMustBeVisible,
            currentDocument,
            documentNumber,
            documentUploadCounter,
            numOfDocuments,
            document,
            submitButton,
            retryButton,
            uploading,
            success,
            additionalInstructions,
            error,
            desktop,
            mobile,
            haveDocReady,
            documentCameraPermission,
            noCardDetected,
            mask0,
            mask1,
            mask2,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes a Labels as one JSON object with all 87 names in table order. A null value_ throws
     * instead of writing null; wrapping this adapter with nullSafe() lets a null Labels be written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Labels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys here are literal strings and are not taken from the options table, so renaming a
        // key means changing both places to keep reading and writing in agreement.
        writer.beginObject()
        // Every property is named even when its value is null. The null-tolerant String adapter
        // then writes a JSON null, and JsonWriter drops that name and null pair unless
        // serializeNulls is enabled on the writer.
        writer.name("processingConsent")
        nullableStringAdapter.toJson(writer, value_.processingConsent)
        // Written as a JSON number when non-null, so fromJson can read it back through the same
        // Long adapter.
        writer.name("errorCode")
        nullableLongAdapter.toJson(writer, value_.errorCode)
        // Each name-value pair must be written name first and then value. Calling value before
        // name inside an object makes JsonWriter throw.
        writer.name("documentName")
        nullableStringAdapter.toJson(writer, value_.documentName)
        writer.name("confirmationTitle")
        nullableStringAdapter.toJson(writer, value_.confirmationTitle)
        writer.name("confirmationText")
        nullableStringAdapter.toJson(writer, value_.confirmationText)
        writer.name("submitButtonText")
        nullableStringAdapter.toJson(writer, value_.submitButtonText)
        writer.name("movePhoneFront")
        nullableStringAdapter.toJson(writer, value_.movePhoneFront)
        writer.name("greatNowCapture")
        nullableStringAdapter.toJson(writer, value_.greatNowCapture)
        writer.name("alignFaceBox")
        nullableStringAdapter.toJson(writer, value_.alignFaceBox)
        writer.name("moveCloser")
        nullableStringAdapter.toJson(writer, value_.moveCloser)
        writer.name("lookDirectly")
        nullableStringAdapter.toJson(writer, value_.lookDirectly)
        writer.name("nativeMessages")
        nullableNativeMessagesAdapter.toJson(writer, value_.nativeMessages)
        // The whole helpMessages object, braces included, is written by its own adapter.
        writer.name("helpMessages")
        nullableHelpMessagesAdapter.toJson(writer, value_.helpMessages)
        writer.name("cameraLoading")
        nullableStringAdapter.toJson(writer, value_.cameraLoading)
        writer.name("darkImageError")
        nullableStringAdapter.toJson(writer, value_.darkImageError)
        writer.name("moveAreaError")
        nullableStringAdapter.toJson(writer, value_.moveAreaError)
        writer.name("manualPrimary")
        nullableStringAdapter.toJson(writer, value_.manualPrimary)
        writer.name("manualSecondary")
        nullableStringAdapter.toJson(writer, value_.manualSecondary)
        writer.name("cameraIssue")
        nullableStringAdapter.toJson(writer, value_.cameraIssue)
        writer.name("startMode")
        nullableStringAdapter.toJson(writer, value_.startMode)
        writer.name("captureMode")
        nullableStringAdapter.toJson(writer, value_.captureMode)
        writer.name("confirmMode")
        nullableStringAdapter.toJson(writer, value_.confirmMode)
        writer.name("backToScanning")
        nullableStringAdapter.toJson(writer, value_.backToScanning)
        writer.name("captureCompatibilityCheck")
        nullableStringAdapter.toJson(writer, value_.captureCompatibilityCheck)
        writer.name("defaultDocumentTitle")
        nullableStringAdapter.toJson(writer, value_.defaultDocumentTitle)
        writer.name("capturePageTitle")
        nullableStringAdapter.toJson(writer, value_.capturePageTitle)
        writer.name("confirmPageTitle")
        nullableStringAdapter.toJson(writer, value_.confirmPageTitle)
        writer.name("toGetStarted")
        nullableStringAdapter.toJson(writer, value_.toGetStarted)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("defaultIvsError")
        nullableStringAdapter.toJson(writer, value_.defaultIvsError)
        // previewMessages is written by its own adapter in the same position it holds in the name
        // table, index 30.
        writer.name("previewMessages")
        nullablePreviewMessagesAdapter.toJson(writer, value_.previewMessages)
        // submitButtonMessages takes index 31 in the name table and the same position in the
        // output.
        writer.name("submitButtonMessages")
        nullableSubmitButtonMessagesAdapter.toJson(writer, value_.submitButtonMessages)
        writer.name("placeFlatAndHoldId")
        nullableStringAdapter.toJson(writer, value_.placeFlatAndHoldId)
        writer.name("idLookingGood")
        nullableStringAdapter.toJson(writer, value_.idLookingGood)
        writer.name("moveIdCloser")
        nullableStringAdapter.toJson(writer, value_.moveIdCloser)
        writer.name("adjustLighting")
        nullableStringAdapter.toJson(writer, value_.adjustLighting)
        writer.name("keepIdFlat")
        nullableStringAdapter.toJson(writer, value_.keepIdFlat)
        writer.name("positionFront")
        nullableStringAdapter.toJson(writer, value_.positionFront)
        writer.name("ensureIdFocus")
        nullableStringAdapter.toJson(writer, value_.ensureIdFocus)
        writer.name("placeFlatAndHoldPassport")
        nullableStringAdapter.toJson(writer, value_.placeFlatAndHoldPassport)
        writer.name("keepPassportFlat")
        nullableStringAdapter.toJson(writer, value_.keepPassportFlat)
        writer.name("movePassportCloser")
        nullableStringAdapter.toJson(writer, value_.movePassportCloser)
        writer.name("ensurePassportFocus")
        nullableStringAdapter.toJson(writer, value_.ensurePassportFocus)
        writer.name("passportLookingGood")
        nullableStringAdapter.toJson(writer, value_.passportLookingGood)
        writer.name("openPassportBook")
        nullableStringAdapter.toJson(writer, value_.openPassportBook)
        writer.name("flipIdBarcode")
        nullableStringAdapter.toJson(writer, value_.flipIdBarcode)
        writer.name("makeSureBarcode")
        nullableStringAdapter.toJson(writer, value_.makeSureBarcode)
        writer.name("positionBack")
        nullableStringAdapter.toJson(writer, value_.positionBack)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, value_.descriptionText)
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("captureSuccess")
        nullableStringAdapter.toJson(writer, value_.captureSuccess)
        writer.name("scanning")
        nullableStringAdapter.toJson(writer, value_.scanning)
        writer.name("tryPhotoManually")
        nullableStringAdapter.toJson(writer, value_.tryPhotoManually)
        writer.name("warningMessageText")
        nullableStringAdapter.toJson(writer, value_.warningMessageText)
        writer.name("warningMessageCloseText")
        nullableStringAdapter.toJson(writer, value_.warningMessageCloseText)
        writer.name("agreeButtonText")
        nullableStringAdapter.toJson(writer, value_.agreeButtonText)
        writer.name("declineButtonText")
        nullableStringAdapter.toJson(writer, value_.declineButtonText)
        // The keys from movePhoneUp onward keep the same relative order as in the options table.
        writer.name("movePhoneUp")
        nullableStringAdapter.toJson(writer, value_.movePhoneUp)
        writer.name("movePhoneBack")
        nullableStringAdapter.toJson(writer, value_.movePhoneBack)
        writer.name("movePhoneDown")
        nullableStringAdapter.toJson(writer, value_.movePhoneDown)
        writer.name("movePhoneRight")
        nullableStringAdapter.toJson(writer, value_.movePhoneRight)
        writer.name("movePhoneLeft")
        nullableStringAdapter.toJson(writer, value_.movePhoneLeft)
        writer.name("idTooClose")
        nullableStringAdapter.toJson(writer, value_.idTooClose)
        // keepSteady opens the group that fromJson tracks in mask2, but writing does not look at
        // masks at all.
        writer.name("keepSteady")
        nullableStringAdapter.toJson(writer, value_.keepSteady)
        writer.name("tooClose")
        nullableStringAdapter.toJson(writer, value_.tooClose)
        writer.name("noPassportDetected")
        nullableStringAdapter.toJson(writer, value_.noPassportDetected)
        writer.name("idealFace")
        nullableStringAdapter.toJson(writer, value_.idealFace)
        writer.name("faceTooClose")
        nullableStringAdapter.toJson(writer, value_.faceTooClose)
        writer.name("movePhoneFrontLowEndDevice")
        nullableStringAdapter.toJson(writer, value_.movePhoneFrontLowEndDevice)
        writer.name("faceMustBeVisible")
        nullableStringAdapter.toJson(writer, value_.faceMustBeVisible)
        writer.name("currentDocument")
        nullableStringAdapter.toJson(writer, value_.currentDocument)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value_.documentNumber)
        writer.name("documentUploadCounter")
        nullableStringAdapter.toJson(writer, value_.documentUploadCounter)
        writer.name("numOfDocuments")
        nullableStringAdapter.toJson(writer, value_.numOfDocuments)
        writer.name("document")
        nullableStringAdapter.toJson(writer, value_.document)
        writer.name("submitButton")
        nullableStringAdapter.toJson(writer, value_.submitButton)
        writer.name("retryButton")
        nullableStringAdapter.toJson(writer, value_.retryButton)
        writer.name("uploading")
        nullableStringAdapter.toJson(writer, value_.uploading)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value_.success)
        writer.name("additionalInstructions")
        nullableStringAdapter.toJson(writer, value_.additionalInstructions)
        // The key is literally error and holds an ErrorLabelsExtended written by its own adapter.
        writer.name("error")
        nullableErrorLabelsExtendedAdapter.toJson(writer, value_.error)
        // desktop is written by the DesktopLabels adapter; how it renders its own fields is
        // decided there.
        writer.name("desktop")
        nullableDesktopLabelsAdapter.toJson(writer, value_.desktop)
        // mobile is written by the MobileLabels adapter, mirroring the read in branch 83.
        writer.name("mobile")
        nullableMobileLabelsAdapter.toJson(writer, value_.mobile)
        // The last three keys are plain strings again, at indices 84 to 86.
        writer.name("haveDocReady")
        nullableStringAdapter.toJson(writer, value_.haveDocReady)
        writer.name("documentCameraPermission")
        nullableStringAdapter.toJson(writer, value_.documentCameraPermission)
        // Last key of the table, index 86. Any property added after it must be appended to both
        // the name table and this method.
        writer.name("noCardDetected")
        nullableStringAdapter.toJson(writer, value_.noCardDetected)
        // Closes the object opened by beginObject; flushing and closing the writer are left to the
        // caller.
        writer.endObject()
    }

}
