package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose
