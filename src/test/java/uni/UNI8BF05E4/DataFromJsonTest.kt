/*
 * Builds UserInfo from JSON text parsed into a UTSJSONObject and checks which fields it reads,
 * what a JSON null or an absent key leaves behind, and how the status and role strings become enum
 * values.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

// The app's data classes, built from the UTSJSONObject that the api layer hands them.
class DataFromJsonTest {
    @Test
    fun userInfoReadsAnswerFieldsAndKeepsDefaults() {
        val data = JSON.parse("""{"id":42,"nickName":"Ann","status":"Disabled","role":"Owner","email":null}""") as UTSJSONObject
        val user = UserInfo(data)
        assertEquals(42, user.id.toInt())
        assertEquals("Ann", user.nickName)
        assertEquals(UserStatus.Disabled, user.status)
        assertEquals(RoleEnum.Owner, user.role)
        assertEquals("", user.email)
        assertEquals("", user.phone)
    }

    @Test
    fun userInfoUnknownStatusAndRoleFallBack() {
        // Lowercase "enabled" and "admin" match no enum name exactly, so status ends as Disabled
        // and role ends as User.
        val user = UserInfo(JSON.parse("""{"status":"enabled","role":"admin"}""") as UTSJSONObject)
        assertEquals(UserStatus.Disabled, user.status)
        assertEquals(RoleEnum.User, user.role)
    }
}
