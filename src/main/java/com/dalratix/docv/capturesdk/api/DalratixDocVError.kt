package com.dalratix.docv.capturesdk.api

enum class DalratixDocVError {
    USER_CANCELED,
    CONSENT_DECLINED,
    CAMERA_PERMISSION_DECLINED,
    NO_INTERNET_CONNECTION,
    SESSION_INITIATION_FAILURE,
    UNKNOWN
}
