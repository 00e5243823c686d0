/*
 * A marker interface with no members that types the tip activity list items.
 */
package com.landemex.savings.tipactivity

interface TipActivityModel
