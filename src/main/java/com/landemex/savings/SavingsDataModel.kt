/*
 * Declares an empty singleton object with no state or members.
 */
package com.landemex.savings

object SavingsDataModel {

}
