/*
 * Declares a class with a no-argument constructor and no members or behaviour.
 */
package com.ralvorio.home.view.homecardview

class HomeCardFactory() {

}
