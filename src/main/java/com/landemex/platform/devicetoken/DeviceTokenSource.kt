package com.landemex.platform.devicetoken

import com.ralvorio.platform.common.Lifecyclable

/**
 * A declaration for a struct that implements
 * functionality for retrieving a deviceToken.
 */
interface DeviceTokenSource : Lifecyclable
