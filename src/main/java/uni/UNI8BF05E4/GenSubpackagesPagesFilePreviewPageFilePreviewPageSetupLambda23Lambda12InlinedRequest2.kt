/*
 * Declares a second, identical TypeToken of Any, likewise carrying an untyped deserialisation
 * target.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.gson.reflect.TypeToken

class GenSubpackagesPagesFilePreviewPageFilePreviewPageSetupLambda23Lambda12InlinedRequest2() : TypeToken<Any>()
