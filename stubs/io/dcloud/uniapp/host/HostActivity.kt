// Stand-in for uni-app x's host Activity: loads the app's main(IApp), forwards back, pause and resume, flushes on idle.
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSAndroid

open class HostActivity : Activity(), IApp {
    var exited = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.setUniActivity(this)
        UTSAndroid.setAppContext(applicationContext)
        // Every idle moment of the main looper re-checks watchers and re-renders (what a vsync would do);
        // under Robolectric the driver flushes after each task instead.
        if (android.os.Build.FINGERPRINT != "robolectric") {
            Looper.myQueue().addIdleHandler {
                Scheduler.flush()
                true
            }
        }
        loadApp(this)
    }

    override fun onResume() {
        super.onResume()
        Router.appShow()
    }

    override fun onPause() {
        super.onPause()
        Router.appHide()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Router.backPress()
    }

    override fun exit() {
        exited = true
        println("[host] app exit")
        finish()
    }

    companion object {
        // The app's entry: uni.UNI8BF05E4.MainKt.main(IApp).
        fun loadApp(host: IApp) {
            val cls = Class.forName("uni.UNI8BF05E4.MainKt")
            val main = cls.getMethod("main", IApp::class.java)
            try {
                main.invoke(null, host)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
