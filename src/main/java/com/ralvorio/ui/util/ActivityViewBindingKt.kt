package com.ralvorio.ui.util
