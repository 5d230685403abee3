package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Binds getName so the page jump can be passed as a one-argument callback
fun jumpSearchPageAppCallback(getName: (item: UTSJSONObject) -> String): (item: UTSJSONObject) -> Unit {
	return fun(item: UTSJSONObject) {
		gen_jumpSearchPageApp_fn(getName, item)
	}
}
