package com.ralvorio.marketplace.utils
