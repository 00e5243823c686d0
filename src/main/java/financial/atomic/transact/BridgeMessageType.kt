package financial.atomic.transact

/**
 * The kinds of message the Transact web app and the native bridge exchange; value is the "type"
 * string a message carries (kebab-case, like the other Transact enums).
 */
enum class BridgeMessageType(val value: String) {
    AUTH_STATUS_UPDATE("auth-status-update"),
    AUTOMATION_HANDOFF("automation-handoff"),
    BACK("back"),
    BACKGROUND("background"),
    CLOSE("close"),
    DATA_REQUEST("data-request"),
    EVALUATE_RESPONSE("evaluate-response"),
    EXIT_AUTH("exit-auth"),
    FINISH("finish"),
    FOREGROUND("foreground"),
    HIDE_VIEW("hide-view"),
    INTERACTION("interaction"),
    INTERCEPTED_REQUEST("intercepted-request"),
    INTERNAL_INTERCEPTED_REQUEST("internal-intercepted-request"),
    INTERNAL_LOG("internal-log"),
    LAUNCH("launch"),
    LOG("log"),
    NATIVE_HIDE("native-hide"),
    NATIVE_NAVIGATE_FINISHED("native-navigate-finished"),
    NATIVE_NETWORK_RESPONSE("native-network-response"),
    NATIVE_SHOW("native-show"),
    NETWORK_RESPONSE("network-response"),
    OPEN_URL("open-url"),
    RR_WEB("rr-web"),
    RR_WEB_RESPONSE("rr-web-response"),
    SDK_ERROR("sdk-error"),
    SHOW_VIEW("show-view"),
    STORAGE_GET("storage-get"),
    STORAGE_PUT("storage-put"),
    STORAGE_RESPONSE("storage-response"),
    TASK_STATUS_UPDATE("task-status-update"),
    UPDATE_DOM_STATE("update-dom-state"),
    UPDATE_URL("update-url"),
    USER_AUTHENTICATED("user-authenticated");
}
