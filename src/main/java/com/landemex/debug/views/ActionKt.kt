package com.landemex.debug.views
