package logging

import android.util.Log

/** The app's logger: a thin wrapper over android.util.Log with a default tag. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    @JvmOverloads
    fun log(tag: String? = TAG, msg: String) {
        Log.i(tag ?: TAG, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String? = TAG, msg: String) {
        Log.d(tag ?: TAG, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String? = TAG, msg: String) {
        Log.i(tag ?: TAG, msg)
    }
}
