/*
 * Holds a device id and a display name, both required at construction.
 */
package uni.UNI8BF05E4

open class ReprovisionTarget {
	open lateinit var deviceId: String
  open lateinit var name: String
  constructor(deviceId: String, name: String
  ) {
    this.deviceId = deviceId
    this.name = name
  }
}
