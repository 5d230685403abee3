/*
 * Builds a user record from a UTSJSONObject by reading each known key and falling back to a fixed
 * default when the key is absent or null. Strings and numbers are cast directly, while status and
 * role strings are mapped onto UserStatus and RoleEnum.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

open class UserInfo {
	open var id: Number = 0
	open var tenantId: Number = 0
	open var userName: String = ""
	open var nickName: String = ""
	open var lang: String = ""
	open var avatar: String = ""
	open var password: String = ""
	open var resetPass: Number = 0
	open var status: UserStatus = UserStatus.Enabled
	open var role: RoleEnum = RoleEnum.User
	open var email: String = ""
	open var phone: String = ""
	open var lastLoginTime: String = ""
	open var created: String = ""
	open var modified: String = ""

	constructor(data: UTSJSONObject)
	{
		// Each field reads its key, and a null result (missing key or JSON null) keeps the
		// default. A present value of another type, such as a string id, makes the cast throw
		// ClassCastException.
		this.id = if (data.get("id") != null) data.get("id") as Number else 0
		this.tenantId = if (data.get("tenantId") != null) data.get("tenantId") as Number else 0
		this.userName = if (data.get("userName") != null) data.get("userName") as String else ""
		this.nickName = if (data.get("nickName") != null) data.get("nickName") as String else ""
		this.lang = if (data.get("lang") != null) data.get("lang") as String else ""
		this.avatar = if (data.get("avatar") != null) data.get("avatar") as String else ""
		this.password = if (data.get("password") != null) data.get("password") as String else ""
		this.resetPass = if (data.get("resetPass") != null) data.get("resetPass") as Number else 0
		this.status = if (data.get("status") != null) {
			// Only the exact string "Enabled" enables the user, so "enabled" or "Active" both
			// become Disabled, while a missing status stays Enabled.
			if ((data.get("status") as String) == "Enabled") UserStatus.Enabled else UserStatus.Disabled
		} else UserStatus.Enabled
		this.role = if (data.get("role") != null) {
			val it = data.get("role") as String
			// "Admin" maps to Admin and "Owner" to Owner. Any other string, for example "Guest",
			// falls through to User, as does a missing role.
			if (it == "Admin") RoleEnum.Admin else (if (it == "Owner") RoleEnum.Owner else RoleEnum.User)
		} else RoleEnum.User
		this.email = if (data.get("email") != null) data.get("email") as String else ""
		this.phone = if (data.get("phone") != null) data.get("phone") as String else ""
		this.lastLoginTime = if (data.get("lastLoginTime") != null) data.get("lastLoginTime") as String else ""
		this.created = if (data.get("created") != null) data.get("created") as String else ""
		this.modified = if (data.get("modified") != null) data.get("modified") as String else ""
	}
}
