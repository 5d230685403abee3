/*
 * Three user roles, each carried as the string of its own name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class RoleEnum(override val value: String): UTSEnumString {

    Owner("Owner"),
	
    Admin("Admin"),
	
    User("User");
}
