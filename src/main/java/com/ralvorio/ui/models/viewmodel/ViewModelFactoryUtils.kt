package com.ralvorio.ui.models.viewmodel
