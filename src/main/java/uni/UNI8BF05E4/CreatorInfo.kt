/*
 * Nullable creator profile fields: user ID, user name, nickname and avatar.
 */
package uni.UNI8BF05E4

/**
 * 创建者信息
 */
interface CreatorInfo {
    var userId: Number?
    var userName: String?
    var nickName: String?
    var avatar: String?
}
