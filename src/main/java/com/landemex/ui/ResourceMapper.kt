package com.landemex.ui
