package com.landemex.util.extensions
