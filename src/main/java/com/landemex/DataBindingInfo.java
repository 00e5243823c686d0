/*
 * Empty class: it declares no fields, methods or constructors.
 */
package com.landemex;

public class DataBindingInfo {
}
