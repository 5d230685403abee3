// Stand-in for the WeChat open SDK's mini-program launch request: the fields the pay plug-in sets.
package com.tencent.mm.opensdk.modelbiz

import com.tencent.mm.opensdk.modelbase.BaseReq

class WXLaunchMiniProgram {
    class Req : BaseReq() {
        @JvmField
        var userName: String? = null
        @JvmField
        var path: String? = null
        @JvmField
        var miniprogramType: Int = 0
    }
}
