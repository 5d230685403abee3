package uni.UNI8BF05E4

// A stream's silence monitor runs between these two calls.
fun registerTimeoutMonitor(request: StreamRequest) {
    streamForegroundHooks.set(request, fun() {
        request.onAppForeground()
    })
}

fun unregisterTimeoutMonitor(request: StreamRequest) {
    streamForegroundHooks.delete(request)
}
