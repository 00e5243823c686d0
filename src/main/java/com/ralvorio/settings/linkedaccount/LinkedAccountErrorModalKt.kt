package com.ralvorio.settings.linkedaccount
