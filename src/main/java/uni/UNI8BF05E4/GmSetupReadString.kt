/*
 * Stateless singleton callable returning a String for a key of a UTSJSONObject through
 * lambda31_GenReadStringFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GmSetupReadString : (UTSJSONObject, String) -> String {
  override operator fun invoke(json: UTSJSONObject, key: String): String {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenReadStringFn(json, key)
  }
}
