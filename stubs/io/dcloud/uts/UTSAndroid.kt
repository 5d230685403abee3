// Stand-in for uni-app x's UTSAndroid: the app context, the host Activity, dispatchers and permission checks.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

// What runs a task for getDispatcher: every task name runs on the main looper here.
class UTSTaskDispatcher(val name: String?) {
    fun async(action: (param: Any?) -> Unit, param: Any? = null) {
        UTSMainThread.post { action(param) }
    }
}

object UTSAndroid {
    private var appContext: Context? = null
    private var uniActivity: Activity? = null

    // The host registers its Activity (and so the app context) here.
    fun setUniActivity(activity: Activity?) {
        uniActivity = activity
        if (activity != null && appContext == null) appContext = activity.applicationContext
    }

    fun setAppContext(context: Context?) { appContext = context }

    fun getUniActivity(): Activity? = uniActivity

    fun getAppContext(): Context? {
        appContext?.let { return it }
        // The current Application, as Android (or Robolectric) keeps it.
        return try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Throwable) {
            null
        }
    }

    fun getDispatcher(threadName: String? = null): UTSTaskDispatcher = UTSTaskDispatcher(threadName)

    // JS typeof, as the compiler emits it for values it only knows as Any?.
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        is Unit -> "undefined"
        else -> "object"
    }

    fun checkSystemPermissionGranted(context: Context?, permissions: List<String>): Boolean {
        val ctx = context ?: getAppContext() ?: return false
        return permissions.all { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    // Asks the system for what is not yet granted, then answers from what is granted:
    // success(allRight, granted) when any is granted, fail(doNotAskAgain, granted) when none is.
    fun requestSystemPermission(
        context: Activity?,
        permissions: List<String>,
        success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
        fail: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit
    ) {
        val activity = context ?: getUniActivity()
        val ctx: Context? = activity ?: getAppContext()
        if (ctx == null) { UTSMainThread.post { fail(false, UTSArray()) }; return }
        val missing = permissions.filter { ctx.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty() && activity != null) {
            try { activity.requestPermissions(missing.toTypedArray(), 0x5554) } catch (e: Throwable) {}
        }
        UTSMainThread.post {
            val granted = UTSArray(permissions.filter { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
            if (granted.size == permissions.size) success(true, granted)
            else if (granted.isNotEmpty()) success(false, granted)
            else fail(false, granted)
        }
    }
}
