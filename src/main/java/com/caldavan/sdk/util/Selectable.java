package com.caldavan.sdk.util;

/**
 * An item of a drop-down list of a widget model (UiWidgetModel.getDropDownList).
 */
public class Selectable<T> {
}
