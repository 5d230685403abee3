/*
 * Stateless singleton callable returning a Number for a key of a UTSJSONObject, passing the
 * caller's defaultValue on to lambda31_GenReadNumberFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GmSetupReadNumber : (UTSJSONObject, String, Number) -> Number {
  override operator fun invoke(json: UTSJSONObject, key: String, defaultValue: Number): Number {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenReadNumberFn(json, key, defaultValue)
  }
}
