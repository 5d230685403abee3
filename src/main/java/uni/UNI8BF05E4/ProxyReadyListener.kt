/*
 * Wraps a no-argument callback so ProxyWeb can queue it until it is ready.
 */
package uni.UNI8BF05E4

open class ProxyReadyListener {
  open lateinit var fn: () -> Unit
  constructor(fn: () -> Unit) {
    this.fn = fn
  }
}
