package uni.UNI8BF05E4

// Where EspProvisioningController gets its client: the platform registers a factory at launch.
private var espProvisioningClientFactory: (() -> EspProvisioningClient)? = null

fun registerEspProvisioningClientProvider(factory: () -> EspProvisioningClient) {
    espProvisioningClientFactory = factory
}

// Launch: provisioning on Android goes through the bravalorEspProvisioning plug-in.
fun registerAndroidEspProvisioningProvider() {
    registerEspProvisioningClientProvider(fun(): EspProvisioningClient {
        return AndroidEspProvisioningClient()
    })
}

fun hasEspProvisioningClientProvider(): Boolean {
    return espProvisioningClientFactory != null
}

fun createEspProvisioningClient(): EspProvisioningClient {
    val factory = espProvisioningClientFactory ?: return UnavailableEspProvisioningClient()
    return factory()
}

// The simulated client (MockEspProvisioningClient) is for UI work without a device; the app uses
// the registered one.
fun isUsingMock(): Boolean {
    return false
}
