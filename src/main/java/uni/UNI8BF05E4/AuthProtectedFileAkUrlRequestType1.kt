package uni.UNI8BF05E4

import io.dcloud.uts.gson.reflect.TypeToken

// 请求结果解析用的类型标记
class AuthProtectedFileAkUrlRequestType1 : TypeToken<Any>()
