package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose
