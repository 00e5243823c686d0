package com.ralvorio.home.data.levelup.ad
