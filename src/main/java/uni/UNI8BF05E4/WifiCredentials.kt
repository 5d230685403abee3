/*
 * Holds a WiFi name and password; the constructor sets both lateinit fields.
 */
package uni.UNI8BF05E4

open class WifiCredentials {
  /**
   * WiFi 名称
   */
  open lateinit var ssid: String
  /**
   * WiFi 密码
   */
  open lateinit var password: String

  constructor(ssid: String, password: String) {
    this.ssid = ssid
    this.password = password
  }
}
