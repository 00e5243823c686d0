package androidx.camera.core

/**
 * A captured document part ready for submission (FrontID, BackID ...), under the short name its
 * users give it; submitModule sends it through the repository call that matches its kind.
 */
abstract class c
