package androidx.camera.core

/**
 * A captured document part ready for submission (FrontID, BackID ...); submitModule sends it
 * through the repository call that matches its kind.
 */
abstract class CapturedDocumentPart
