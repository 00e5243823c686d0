package com.ralvorio.card.screens.autopay.upsell.newterms.compose
