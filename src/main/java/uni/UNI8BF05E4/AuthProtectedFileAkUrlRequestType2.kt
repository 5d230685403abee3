/*
 * Gson type token with generic argument Any, for untyped result parsing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.gson.reflect.TypeToken

class AuthProtectedFileAkUrlRequestType2 : TypeToken<Any>()
