/*
 * Subclasses TypeToken with type argument Any, capturing an untyped target type for
 * deserialisation.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.gson.reflect.TypeToken

class GenSubpackagesPagesFilePreviewPageFilePreviewPageSetupLambda23Lambda12InlinedRequest1() : TypeToken<Any>()
