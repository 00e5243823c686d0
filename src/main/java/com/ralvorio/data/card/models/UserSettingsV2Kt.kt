package com.ralvorio.data.card.models
