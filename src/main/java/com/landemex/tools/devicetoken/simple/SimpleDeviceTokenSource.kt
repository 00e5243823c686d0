/*
 * Declares an empty contract that CachedSimpleDeviceTokenSource implements, requiring no members.
 */
package com.landemex.tools.devicetoken.simple

interface SimpleDeviceTokenSource {
}
