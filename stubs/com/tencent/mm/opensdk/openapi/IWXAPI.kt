// Stand-in for the WeChat open SDK's API handle: the sign-in/payment service is not installed here.
package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseReq

interface IWXAPI {
    fun registerApp(appId: String): Boolean
    fun isWXAppInstalled(): Boolean
    fun sendReq(req: BaseReq): Boolean
}
