package com.ralvorio.card.screens.autopay.manage.oldterms.compose
