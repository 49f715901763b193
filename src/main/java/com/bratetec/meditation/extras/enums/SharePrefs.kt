package com.bratetec.meditation.extras.enums

/**
 * Hawk keys of the values the app keeps between runs.
 */
enum class SharePrefs(val value: String) {
    SESSION_LOGIN("SESSION_LOGIN"),
    CATEGORY_SELECTED("CATEGORY_SELECTED"),
    IS_NOT_FIRST_VIEW("IS_NOT_FIRST_VIEW"),
    KEY_TRACKED_OPEN_APP("KEY_TRACKED_OPEN_APP"),
    PLAYER_COUNT_TIME("PLAYER_COUNT_TIME"),
    SETTING_APP_THEME("SETTING_APP_THEME")
}
