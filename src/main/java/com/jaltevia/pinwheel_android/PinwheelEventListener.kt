/*
 * Empty marker interface: implementers need to provide no methods.
 */
package com.jaltevia.pinwheel_android

interface PinwheelEventListener
