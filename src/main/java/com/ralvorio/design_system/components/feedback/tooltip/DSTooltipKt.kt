package com.ralvorio.design_system.components.feedback.tooltip
