package com.dalratix.docv.capturesdk.feature.orchestrator.data

class EmptyDataClass
