package com.ralvorio.card.screens.autopay.upsell.oldterms.compose
