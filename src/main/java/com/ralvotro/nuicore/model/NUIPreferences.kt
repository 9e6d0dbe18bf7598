/*
 * String keys for stored preferences: whether to show an error pop-up, and details of a previous
 * crash.
 */
package com.ralvotro.nuicore.model

object NUIPreferences {

    const val PREF_SHOW_ERROR_POP_UP = "pref_show_error_popup"

    const val PREF_CRASHED_PREVIOUSLY = "pref_crashed_previously"

    const val PREF_CRASHED_DATETIME_TEXT = "pref_crashed_datetime_text"

    const val PREF_CRASHED_DETAIL_TEXT = "pref_crashed_detail_text"

    const val PREF_CRASHED_PREVIEW_TEXT = "pref_crashed_preview_text"
}
