package com.ralvorio.home.view.levelup.cardproviders.bashpromo
