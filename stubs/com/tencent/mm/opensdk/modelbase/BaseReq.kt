// Stand-in for the WeChat open SDK's request base: a request the stand-in API never delivers.
package com.tencent.mm.opensdk.modelbase

abstract class BaseReq
