package com.ralvorio.ui.util.pagination
