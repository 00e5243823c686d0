package com.ralvorio.ui.util.extensions
