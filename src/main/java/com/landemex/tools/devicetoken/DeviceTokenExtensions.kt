package com.landemex.tools.devicetoken
