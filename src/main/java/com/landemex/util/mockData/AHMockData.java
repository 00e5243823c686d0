/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.landemex.util.mockData;

public class AHMockData {
}
