package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

class Icon
