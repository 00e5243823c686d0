package com.ralvorio.card.utils
