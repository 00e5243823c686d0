package com.ralvorio.card.screens.managecard.compose
