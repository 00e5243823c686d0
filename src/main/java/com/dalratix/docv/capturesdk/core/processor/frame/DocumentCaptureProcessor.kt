/*
 * Finds a document's four corners in a camera frame and, when they sit far enough from the frame
 * edges, crops the document out. Passport frames are first cut down to an enlarged guiding box.
 * Every frame is squared, scaled to 256×256 and passed with the detector to a helper whose result
 * yields a flat corner list. That list is then mapped back to the full frame's coordinates:
 * passports go through the guiding box, and other documents go through an optional 90° rerun and a
 * square-crop rerun. A padding check against the frame borders decides between a
 * DOCUMENT_TOO_CLOSE result and a crop. When a view model is attached, debug bitmaps are pushed to
 * it during auto analysis.
 */
package com.dalratix.docv.capturesdk.core.processor.frame

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

import com.google.android.material.internal.b
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.calcMeasure
import com.dalratix.docv.capturesdk.common.utils.getScaledGuidingBoxArea
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.interfaces.ImageProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.LicenseProcessingData
import com.dalratix.docv.capturesdk.core.processor.model.PassportExpansionData
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.core.processor.model.ProcessResult
import com.dalratix.docv.capturesdk.core.processor.model.SquareCroppedProcessResult
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScannerViewModel

class DocumentCaptureProcessor(
    private val applicationComponent: ApplicationComponent,
    private val scanType: ScanType
) : ImageProcessor {

    /**
     * Passed to every kotlin.reflect.full.b.b call below, and release reaches the Model through
     * its c field.
     */
    private val detector = b(applicationComponent)
    /**
     * Read once at construction. The cast throws ClassCastException unless applicationComponent is
     * a ScannerComponent. The value is the threshold below which a non-passport frame is rerun
     * rotated by 90°.
     */
    private val confidence =
        ((applicationComponent as ScannerComponent).getSerializedModelContainer().get() as Model).confidence

    /**
     * Set from outside and nullable; while it is null, every debug bitmap built in process is
     * dropped through the safe calls.
     */
    var scannerViewModel: ScannerViewModel? = null
    /**
     * Returns a DetectionMetric, plus a crop and debug bitmap only on success; both early
     * DOCUMENT_TOO_CLOSE returns carry neither. The input bitmap is never recycled here, and
     * imageBitmap is recycled before every return.
     */
    override fun process(bitmap: Bitmap, captureType: CaptureType): ProcessOutput {
        var bitmapForProcessing = bitmap
        val timeStarted = System.currentTimeMillis()
        Logger2.logDetailed("SDLT_CD", "process called")

        // Passport frames are cropped to the (slightly enlarged) guiding box before detection
        if (scanType == ScanType.PASSPORT) {
            // Same guiding box and 0.04 enlargement as in the passport branch below, so the crop
            // and the later coordinate expansion agree.
            val guidingBox =
                (applicationComponent as ScannerComponent).getGuidingViewCoordinatesContainer().guidingBox
            Logger2.logDetailed("SDLT_CDU", "getGuidingViewDimension called")
            val container = Container(
                guidingBox.parentDimension.w.toInt(),
                guidingBox.parentDimension.h.toInt()
            )
            bitmapForProcessing = ImageUtils.cropDoc(
                bitmap,
                ViewDimensions(container, guidingBox.getScaledGuidingBoxArea(0.04f)),
                captureType
            )
        }

        // The helper below is always given a 256×256 bitmap, here and in the rotated and
        // square-cropped reruns, so model-space coordinates are scaled back against that size.
        var imageBitmap: Bitmap = ImageUtils.getSquaredBitmap(bitmapForProcessing)

        var processedModelRes: Bitmap = Bitmap.createScaledBitmap(imageBitmap, 256, 256, true)

        var rawData = kotlin.reflect.full.b.b(processedModelRes, detector)

        // A null result or a null third component becomes an empty list rather than an error.
        val result: MutableList<Float> = rawData?.third?.toMutableList() ?: ArrayList()

        val finalResultModelList: List<Float>

        // The full corner pipeline runs only when kotlin.reflect.full.b.c returns true for the
        // list; otherwise one of the two short branches at the bottom is taken.
        if (kotlin.reflect.full.b.c(result)) {

            if (scanType == ScanType.PASSPORT) {
                val paddedSquaredBitmapRes = ImageUtils.getDimens(imageBitmap)
                val paddedScaledDownBitmapRes = ImageUtils.getDimens(processedModelRes)
                val croppedBitmapRes = ImageUtils.getDimens(bitmapForProcessing)
                val originalBitmapRes = ImageUtils.getDimens(bitmap)
                val guidingBox =
                    (applicationComponent as ScannerComponent).getGuidingViewCoordinatesContainer().guidingBox
                Logger2.logDetailed("SDLT_CDU", "getGuidingViewDimension called")
                val cropViewDimension = ViewDimensions(
                    Container(
                        guidingBox.parentDimension.w.toInt(),
                        guidingBox.parentDimension.h.toInt()
                    ),
                    guidingBox.getScaledGuidingBoxArea(0.04f)
                )
                val passportExpansionData = PassportExpansionData(
                    paddedSquaredBitmapRes,
                    paddedScaledDownBitmapRes,
                    croppedBitmapRes,
                    originalBitmapRes,
                    cropViewDimension
                )

                Logger2.logDetailed("SDLT_CDU", "getPassportCoordinates called")
                // Works on a copy, so `result` keeps the raw values.
                val scaledCoordinates = result.toMutableList()
                ImageUtils.scaleIddModelCoordinates(
                    scaledCoordinates,
                    passportExpansionData.paddedSquaredBitmapRes,
                    passportExpansionData.paddedScaledDownBitmapRes
                )
                // The offset is half the height gap between the squared bitmap and the passport
                // crop; for example, an 800-high square from a 600-high crop gives 100.
                val modelCoordinates = kotlin.reflect.full.b.a(
                    scaledCoordinates,
                    false,
                    (passportExpansionData.paddedSquaredBitmapRes.h - passportExpansionData.processedBitmapRes.h).toFloat() / 2
                )

                val processedBitmapRes = passportExpansionData.processedBitmapRes
                val viewDimension = passportExpansionData.cropViewDimension
                val originalRes = passportExpansionData.originalBitmapRes
                Logger2.logDetailed("SDLT_CDU", "expandModelOutputCoordinates called")
                val expandedCoordinates = modelCoordinates.toMutableList()
                // finalResultModelList points at the same list object as expandedCoordinates, so
                // the writes in the loops below are what it finally holds.
                finalResultModelList = expandedCoordinates

                // Guiding box position relative to its container, as fractions
                val widthRatio = viewDimension.guidingBox.width.toFloat() / viewDimension.container.width
                val heightRatio = viewDimension.guidingBox.height.toFloat() / viewDimension.container.height
                val leftRatio = viewDimension.guidingBox.leftTopX.toFloat() / viewDimension.container.width
                val topRatio = viewDimension.guidingBox.leftTopY.toFloat() / viewDimension.container.height
                // Right and bottom are left+width and top+height, so width() and height() return
                // the box's fractional size.
                val guidingBoxRect = RectF(leftRatio, topRatio, widthRatio + leftRatio, heightRatio + topRatio)

                Logger2.logDetailed("SDLT_CDU", "getNormalisedModelList called")
                val normalisedList = ArrayList<Float>()
                normalisedList.addAll(expandedCoordinates)
                // Turns x values (indexes 0,3,6,9) into fractions of the cropped frame's width and
                // y values (1,4,7,10) into fractions of its height. Indexes 2,5,8,11 are left as
                // they are, and the list must hold at least 11 entries.
                normalisedList[0] = (normalisedList[0].toDouble() / processedBitmapRes.w).toFloat()
                normalisedList[1] = (normalisedList[1].toDouble() / processedBitmapRes.h).toFloat()
                normalisedList[3] = (normalisedList[3].toDouble() / processedBitmapRes.w).toFloat()
                normalisedList[4] = (normalisedList[4].toDouble() / processedBitmapRes.h).toFloat()
                normalisedList[6] = (normalisedList[6].toDouble() / processedBitmapRes.w).toFloat()
                normalisedList[7] = (normalisedList[7].toDouble() / processedBitmapRes.h).toFloat()
                normalisedList[9] = (normalisedList[9].toDouble() / processedBitmapRes.w).toFloat()
                normalisedList[10] = (normalisedList[10].toDouble() / processedBitmapRes.h).toFloat()

                // Each x fraction is placed inside the guiding box and then scaled to the original
                // frame. For example, with x 400 of an 800-wide crop, a box at left 0.1 and width
                // 0.8, and a 1080-wide frame: 0.5 becomes 0.5, which gives 540.
                for (index in arrayListOf(0, 3, 6, 9)) {
                    normalisedList[index] = guidingBoxRect.width() * normalisedList[index] + guidingBoxRect.left
                    expandedCoordinates[index] = originalRes.w.toFloat() * normalisedList[index]
                }
                for (index in arrayListOf(1, 4, 7, 10)) {
                    normalisedList[index] = guidingBoxRect.height() * normalisedList[index] + guidingBoxRect.top
                    expandedCoordinates[index] = normalisedList[index] * originalRes.h.toFloat()
                }

            } else {
                Logger2.logDetailed("SDLT_CDU", "isRotationRequired called")
                // False when the helper returned null. Otherwise it compares the first entry of
                // the result's second component with the model confidence.
                val isRotationRequired = rawData != null && rawData.second[0] < confidence

                val detectedModelList: List<Float>
                if (isRotationRequired) {
                    Logger2.logDetailed("SDLT_CDU", "rotatedLicenseProcess called")
                    // Stays empty when the rotated rerun yields nothing, so the range check below
                    // then decides on an empty list.
                    var rotatedModelList: List<Float> = ArrayList()
                    val rotatedBitmap = ImageUtils.rotateImage(imageBitmap, 90f)
                    val rotatedScaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, 256, 256, true)
                    val rotatedRawData = kotlin.reflect.full.b.b(rotatedScaledBitmap, detector)
                    if (rotatedRawData != null) {
                        val corners = rotatedRawData.third
                        if (corners != null) {
                            rotatedModelList = corners.toMutableList()
                        }
                    }
                    val processResult =
                        ProcessResult(rotatedBitmap, rotatedModelList, rotatedScaledBitmap, rotatedRawData)
                    Logger2.logDetailed("SDLT_CD", "updateFields called")
                    // From here on imageBitmap, processedModelRes and rawData all describe the
                    // rotated frame, and isRotationRequired is later used to turn the corners
                    // back.
                    imageBitmap = processResult.outputBitmap
                    processedModelRes = processResult.modelProcessedBitmap
                    rawData = processResult.modelProcessedRawData
                    detectedModelList = processResult.modelList
                } else {
                    detectedModelList = result
                }

                // Uses 12 as its last argument, not the 7.5 used later. A false result ends
                // processing at once with DOCUMENT_TOO_CLOSE, sized against the unrotated input.
                if (!kotlin.reflect.full.b.d(detectedModelList, ImageUtils.getDimens(bitmap), true, 12f)) {
                    val debugBitmap = ImageUtils.processForDebugImage(rawData?.third, processedModelRes, 7.5f)
                    if (captureType == CaptureType.AUTO_ANALYSIS) {
                        scannerViewModel?.updateDebugBitmap(
                            debugBitmap ?: processedModelRes
                        )
                    }
                    // Only processedModelRes and rawData are used after this, so recycling
                    // imageBitmap here cannot affect the returned metric.
                    imageBitmap.recycle()

                    return ProcessOutput(
                        DetectionMetric(
                            DetectionType.CORNER,
                            false,
                            rawData?.third.calcMeasure(),
                            null,
                            detectedModelList,
                            detectionCallback = DetectionCallback.DOCUMENT_TOO_CLOSE,
                            processResolution = ImageUtils.getDimens(bitmap)
                        ),
                        null,
                        null
                    )
                }

                val data = LicenseProcessingData(imageBitmap, processedModelRes, rawData, detectedModelList, bitmap)
                Logger2.logDetailed("SDLT_CDU", "getLicenseProcessedResult called")
                // Destructures the first four properties in constructor order; the fifth, the
                // original bitmap, is read later as data.originalBitmap.
                var (outputBitmap, modelProcessedBitmap, modelProcessedRawData, licenseModelList) = data
                // Taken before any square crop replaces outputBitmap. The rotation back below
                // needs the width of the full squared frame, because crop-relative points are
                // first moved back into that frame.
                val outputRes = ImageUtils.getDimens(outputBitmap)

                val squareCropRect: Rect?
                if (kotlin.reflect.full.b.c(licenseModelList)) {
                    val scaledDownRes = ImageUtils.getDimens(modelProcessedBitmap)
                    Logger2.logDetailed("SDLT_CDU", "getSquareCroppedProcessResult called")
                    // The rectangle comes from the corners scaled to outputBitmap's size.
                    // Bitmap.createBitmap throws if the rectangle leaves the bitmap.
                    val rect = ImageUtils.calculateRectForSquareCrop(
                        ImageUtils.scaleIddModelCoordinates(
                            licenseModelList, ImageUtils.getDimens(outputBitmap), scaledDownRes
                        )
                    )
                    val croppedBitmap =
                        Bitmap.createBitmap(outputBitmap, rect.left, rect.top, rect.width(), rect.height())
                    val croppedScaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, 256, 256, true)
                    // Reruns the helper on the crop so the corners are found again at a closer
                    // scale; all four working values are then swapped for the cropped ones.
                    val croppedRawData = kotlin.reflect.full.b.b(croppedScaledBitmap, detector)
                    val croppedModelList: List<Float> = croppedRawData?.third?.toMutableList() ?: ArrayList()
                    val squareCroppedProcessResult = SquareCroppedProcessResult(
                        rect,
                        ProcessResult(croppedBitmap, croppedModelList, croppedScaledBitmap, croppedRawData)
                    )
                    squareCropRect = squareCroppedProcessResult.squareCropRect
                    val processResult = squareCroppedProcessResult.processResult
                    outputBitmap = processResult.outputBitmap
                    modelProcessedBitmap = processResult.modelProcessedBitmap
                    modelProcessedRawData = processResult.modelProcessedRawData
                    licenseModelList = processResult.modelList
                } else {
                    squareCropRect = null
                }

                // When b.c rejects the list, it is returned in 256×256 model space without
                // scaling, translation or expansion.
                if (kotlin.reflect.full.b.c(licenseModelList)) {
                    ImageUtils.scaleIddModelCoordinates(
                        licenseModelList,
                        ImageUtils.getDimens(outputBitmap),
                        ImageUtils.getDimens(modelProcessedBitmap)
                    )
                    if (squareCropRect != null) {
                        Logger2.logDetailed("SDLT_CDU", "translateModelOutput called")
                        // Copies into a mutable list before shifting, because the crop result is
                        // typed as a read-only List.
                        val translatedList = licenseModelList.toMutableList()
                        licenseModelList = translatedList
                        val left = squareCropRect.left.toFloat()
                        val top = squareCropRect.top.toFloat()
                        // Shifts crop-relative points back into the squared frame. For example,
                        // with a crop at left 120 and top 80, the point (50, 30) becomes (170,
                        // 110).
                        for (index in arrayListOf(0, 3, 6, 9)) {
                            translatedList[index] = translatedList[index] + left
                        }
                        for (index in arrayListOf(1, 4, 7, 10)) {
                            translatedList[index] = translatedList[index] + top
                        }
                    }
                    if (isRotationRequired) {
                        Logger2.logDetailed("SDLT_CDU", "rotateVerticalCoordinatesToHorizontal called")
                        // Maps each point (x, y) to (y, w − x) and moves the corners one place, so
                        // the old second corner comes first and the old first corner comes last.
                        // With w = 1000, (300, 200) becomes (200, 700). Indexes 2,5,8,11 travel
                        // with their corners.
                        val horizontalList = ArrayList<Float>()
                        horizontalList.add(licenseModelList[4])
                        horizontalList.add(outputRes.w.toFloat() - licenseModelList[3])
                        horizontalList.add(licenseModelList[5])
                        horizontalList.add(licenseModelList[7])
                        horizontalList.add(outputRes.w.toFloat() - licenseModelList[6])
                        horizontalList.add(licenseModelList[8])
                        horizontalList.add(licenseModelList[10])
                        horizontalList.add(outputRes.w.toFloat() - licenseModelList[9])
                        horizontalList.add(licenseModelList[11])
                        horizontalList.add(licenseModelList[1])
                        horizontalList.add(outputRes.w.toFloat() - licenseModelList[0])
                        horizontalList.add(licenseModelList[2])
                        licenseModelList = horizontalList
                    }
                    // The offset is half of the original height minus its width; a 1080×1920 frame
                    // gives 420.
                    licenseModelList = kotlin.reflect.full.b.a(
                        licenseModelList,
                        true,
                        (data.originalBitmap.height - data.originalBitmap.width).toFloat() / 2
                    )
                }

                val processResult =
                    ProcessResult(outputBitmap, licenseModelList, modelProcessedBitmap, modelProcessedRawData)
                Logger2.logDetailed("SDLT_CD", "updateFields called")
                imageBitmap = processResult.outputBitmap
                processedModelRes = processResult.modelProcessedBitmap
                rawData = processResult.modelProcessedRawData
                finalResultModelList = processResult.modelList
            }
        } else if (scanType != ScanType.PASSPORT) {
            // The scale call is given the squared size as the target and the 256×256 size as the
            // source. The offset is half the width gap; for example, a 1920-wide square from a
            // 1080-wide frame gives 420.
            ImageUtils.scaleIddModelCoordinates(
                result,
                ImageUtils.getDimens(imageBitmap),
                ImageUtils.getDimens(processedModelRes)
            )
            finalResultModelList = kotlin.reflect.full.b.a(
                result, true, (imageBitmap.width - bitmap.width).toFloat() / 2
            )
        } else {
            Logger2.logDetailed(
                "SDLT_CD",
                "not expanding since we are not using non-corner detected value for passport"
            )
            // Passports whose list fails b.c keep the helper's output unchanged.
            finalResultModelList = result
        }

        val paddingPercentage: Float
        // The same helper as above, now called with the corner expansion setting and a 7.5 margin.
        // When it returns true, the fixed 7.5 padding is used; when it returns false, the padding
        // is measured from the corners.
        if (!kotlin.reflect.full.b.d(
                finalResultModelList,
                ImageUtils.getDimens(bitmap),
                ImageUtils.isCornerExpansionEnabled(),
                7.5f
            )
        ) {
            val dimension = ImageUtils.getDimens(bitmap)
            val quadrilateral = ImageUtils.getQuadrilateral(finalResultModelList)

            // Distances of each corner to the nearest image borders
            val borderDistances = arrayListOf(
                quadrilateral.topLeft.x,
                quadrilateral.topLeft.y,
                (dimension.w - quadrilateral.topRight.x).toFloat(),
                quadrilateral.topRight.y,
                (dimension.w - quadrilateral.bottomRight.x).toFloat(),
                (dimension.h - quadrilateral.bottomRight.y).toFloat(),
                quadrilateral.bottomLeft.x,
                (dimension.h - quadrilateral.bottomLeft.y).toFloat()
            )
            // Null-safe fallbacks only; both lists always hold entries, so minOrNull and maxOrNull
            // return real values.
            val minBorderDistance = borderDistances.minOrNull() ?: 0f

            val edgeLengths = arrayListOf(
                ImageUtils.calculateEdgeLength(quadrilateral.topLeft, quadrilateral.topRight),
                ImageUtils.calculateEdgeLength(quadrilateral.topRight, quadrilateral.bottomRight),
                ImageUtils.calculateEdgeLength(quadrilateral.bottomRight, quadrilateral.bottomLeft),
                ImageUtils.calculateEdgeLength(quadrilateral.bottomLeft, quadrilateral.topLeft)
            )
            val maxEdgeLength = edgeLengths.maxOrNull() ?: 0.0

            val availablePercentage: Float
            if (minBorderDistance > 0f && maxEdgeLength > 0.0) {
                // The smallest border gap is taken as a percentage of the longest edge, less 0.2.
                // For example, a 60-pixel gap with an 800-pixel edge gives 7.5 − 0.2 = 7.3.
                availablePercentage = (minBorderDistance / maxEdgeLength * 100).toFloat() - 0.2f
                Logger2.logDetailed(
                    "SDLT_CDU",
                    "availablePercentageForPadding: $availablePercentage, dimen: $dimension"
                )
            } else {
                Logger2.logDetailed("SDLT_CDU", "availablePercentageForPadding: 0, dimen: $dimension")
                // A corner on or past a border, or a degenerate edge, leaves no padding.
                availablePercentage = 0f
            }

            var canUseAvailablePadding = false
            // The flag becomes true only for percentages below 7.5 that reach the guiding-box
            // minimum. A percentage of 7.5 or more leaves it false, so that case also returns
            // DOCUMENT_TOO_CLOSE.
            if (availablePercentage < 7.5f) {
                val guidingBox =
                    (applicationComponent as ScannerComponent).getGuidingViewCoordinatesContainer().guidingBox
                // Half the horizontal margin around the guiding box, as a percentage of the box's
                // own width.
                val minimumPercentage =
                    ((guidingBox.parentDimension.w - guidingBox.width) / 2 / guidingBox.width * 100).toFloat()
                Logger2.logDetailed(
                    "SDLT_CDU",
                    "minimumPercentageForPadding $minimumPercentage, gb: $guidingBox"
                )
                canUseAvailablePadding = availablePercentage >= minimumPercentage
            }

            if (!canUseAvailablePadding) {
                val debugBitmap = ImageUtils.processForDebugImage(rawData?.third, processedModelRes, 7.5f)
                if (captureType == CaptureType.AUTO_ANALYSIS) {
                    scannerViewModel?.updateDebugBitmap(
                        debugBitmap ?: processedModelRes
                    )
                }
                // Only processedModelRes and rawData feed the returned metric, so recycling here
                // is done after the debug bitmap is built.
                imageBitmap.recycle()

                return ProcessOutput(
                    DetectionMetric(
                        DetectionType.CORNER,
                        false,
                        rawData?.third.calcMeasure(),
                        null,
                        finalResultModelList,
                        detectionCallback = DetectionCallback.DOCUMENT_TOO_CLOSE,
                        processResolution = ImageUtils.getDimens(bitmap)
                    ),
                    null,
                    null
                )
            }
            // Only reached when the available padding lies between the guiding-box minimum and
            // 7.5.
            paddingPercentage = availablePercentage
        } else {
            paddingPercentage = 7.5f
        }

        val floatArr = rawData?.third
        val imageResolution = ImageUtils.getDimens(bitmap)

        val cropStarted = System.currentTimeMillis()
        // Cropping needs three things: raw corners, cornersFound on them, and the range check
        // passing with the padding chosen above. When any of these fails, the result carries no
        // crop.
        val cropDocBitmap: Bitmap? = if (floatArr != null && Utils.cornersFound(floatArr)) {
            if (kotlin.reflect.full.b.d(
                    finalResultModelList,
                    imageResolution,
                    ImageUtils.isCornerExpansionEnabled(),
                    paddingPercentage
                )
            ) {
                // Must run before imageBitmap is recycled below, since it reads that bitmap.
                ImageUtils.postCornerProcessing(
                    processedModelRes,
                    imageBitmap,
                    floatArr,
                    ImageUtils.getCropDocAspectRatio(floatArr.toList())
                )
            } else null
        } else null

        Logger2.logDetailed(
            "SDLT_CDU", "time taken for cropping: ${System.currentTimeMillis() - cropStarted}"
        )
        // Built with the chosen padding, so the debug overlay matches the margin that was checked.
        val debugBitmap = ImageUtils.processForDebugImage(rawData?.third, processedModelRes, paddingPercentage)
        if (captureType == CaptureType.AUTO_ANALYSIS) {
            scannerViewModel?.updateDebugBitmap(
                debugBitmap ?: processedModelRes
            )
        }
        imageBitmap.recycle()

        val config = processedModelRes.config
        // Bitmap.copy gives the metric its own bitmap for AUTO captures; other capture types get
        // null.
        val processedBitmap = if (captureType == CaptureType.AUTO) {
            processedModelRes.copy(config, processedModelRes.isMutable)
        } else null

        // Needs both a successful crop and corners that cornersFound accepts on the final, mapped
        // list. The debug bitmap is returned only in that case.
        val isCornerFound =
            cropDocBitmap != null && Utils.cornersFound(finalResultModelList.toFloatArray())
        Logger2.logDetailed(
            "SDLT_CD", "TimeTaken >> ${System.currentTimeMillis() - timeStarted}"
        )
        return ProcessOutput(
            DetectionMetric(
                DetectionType.CORNER,
                isCornerFound,
                rawData?.third.calcMeasure(),
                null,
                finalResultModelList,
                paddingPercentage,
                processedBitmap,
                processResolution = ImageUtils.getDimens(bitmap)
            ),
            cropDocBitmap,
            if (isCornerFound) {
                debugBitmap
            } else null
        )
    }

    /**
     * Casts detector.c to Model and closes its model, which process uses through detector.
     */
    override fun release() {
        (detector.c as Model).model.close()
    }
}
