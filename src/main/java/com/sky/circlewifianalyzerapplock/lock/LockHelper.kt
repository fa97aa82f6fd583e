package com.sky.circlewifianalyzerapplock.lock

import app.analytics.SettingsStore

/**
 * Checks a drawn gesture against the stored one. With no stored gesture (setup) any pattern of the
 * minimum length passes; otherwise wrong patterns are counted up to MAX_ERROR_TIMES.
 */
class LockHelper {
    enum class STATUS { PWD_LENGTH_ERROR, PWD_ERROR, PWD_ERROR_TIMES_LIMIT, SUCCESS }

    companion object {
        const val MIN_LENGTH = 4
        const val MAX_ERROR_TIMES = 5

        // The stored form of a gesture: its dot indices in drawing order, e.g. "0125".
        fun encode(hitIndexList: List<Int>) = hitIndexList.joinToString("")
    }

    var errorCount = 0

    fun checkPassword(hitIndexList: List<Int>, onStatus: (STATUS) -> Unit) {
        val stored = SettingsStore.getInstance()?.gesturePassword
        val status = when {
            hitIndexList.size < MIN_LENGTH -> STATUS.PWD_LENGTH_ERROR
            stored.isNullOrEmpty() || stored == encode(hitIndexList) -> {
                errorCount = 0
                STATUS.SUCCESS
            }
            ++errorCount >= MAX_ERROR_TIMES -> STATUS.PWD_ERROR_TIMES_LIMIT
            else -> STATUS.PWD_ERROR
        }
        onStatus(status)
    }

    fun getRetryMessage(): String = "Wrong pattern. Attempts left: ${MAX_ERROR_TIMES - errorCount}"
}
