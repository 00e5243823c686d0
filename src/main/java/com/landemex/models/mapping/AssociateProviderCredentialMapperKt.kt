package com.landemex.models.mapping
