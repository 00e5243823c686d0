package com.ralvorio.card.screens.autopayv2.compose
