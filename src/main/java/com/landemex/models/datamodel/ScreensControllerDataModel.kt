/*
 * Declares an empty class whose empty companion object extension functions can target.
 */
package com.landemex.models.datamodel

class ScreensControllerDataModel {
    companion object
}
