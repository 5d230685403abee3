package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// 解析缓存语言映射用的类型标记
class CachedLangMapType : TypeToken<UTSJSONObject>();
