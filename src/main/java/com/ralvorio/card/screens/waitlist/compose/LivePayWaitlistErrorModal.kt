package com.ralvorio.card.screens.waitlist.compose
