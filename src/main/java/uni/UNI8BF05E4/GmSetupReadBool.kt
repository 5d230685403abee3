/*
 * Stateless singleton callable returning a Boolean for a key of a UTSJSONObject through
 * lambda31_GenReadBoolFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GmSetupReadBool : (UTSJSONObject, String) -> Boolean {
  override operator fun invoke(json: UTSJSONObject, key: String): Boolean {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenReadBoolFn(json, key)
  }
}
