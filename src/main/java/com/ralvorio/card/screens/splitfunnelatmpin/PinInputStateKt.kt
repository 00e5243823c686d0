package com.ralvorio.card.screens.splitfunnelatmpin
