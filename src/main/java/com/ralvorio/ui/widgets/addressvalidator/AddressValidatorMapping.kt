package com.ralvorio.ui.widgets.addressvalidator
