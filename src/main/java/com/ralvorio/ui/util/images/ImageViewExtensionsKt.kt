package com.ralvorio.ui.util.images
