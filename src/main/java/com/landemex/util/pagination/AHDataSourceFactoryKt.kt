package com.landemex.util.pagination
