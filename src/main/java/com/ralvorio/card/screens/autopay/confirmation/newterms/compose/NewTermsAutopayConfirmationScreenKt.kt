package com.ralvorio.card.screens.autopay.confirmation.newterms.compose
