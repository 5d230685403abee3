package uni.UNI8BF05E4

// The app-wide bus (kept out of AppEvents.kt: its getter there is already getEventBus on the JVM).
fun getEventBus(): EventBus {
    return eventBus
}
