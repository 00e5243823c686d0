package com.ralvorio.notificationcenter.models
