package com.caldavan.sdk.model;

/**
 * The kind of a form widget (UiWidgetModel.getWidgetType).
 */
public enum WidgetType {
}
