package com.dalratix.docv.capturesdk.models

/**
 * The domain form of the step-up theme icon (modules.Icon), which carries no fields.
 */
class IconModel
