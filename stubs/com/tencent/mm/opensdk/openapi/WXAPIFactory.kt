// Stand-in for the WeChat open SDK's factory: its API reports WeChat as not installed, so sign-in is refused and pay stays unpaid.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean): IWXAPI {
        return NotInstalledWXAPI(appId ?: "")
    }
}

// WeChat is never installed here: registration is kept, every request is refused.
internal class NotInstalledWXAPI(private var appId: String) : IWXAPI {
    override fun registerApp(appId: String): Boolean {
        this.appId = appId
        return false
    }

    override fun isWXAppInstalled(): Boolean = false

    override fun sendReq(req: BaseReq): Boolean = false
}
