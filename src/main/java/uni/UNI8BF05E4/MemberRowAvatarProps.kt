package uni.UNI8BF05E4

/**
 * 成员行头像属性
 * （candidate/icon avatar）
 */
interface MemberRowAvatarProps {
    /**
     * Implementers must supply both values, and neither may be null.
     */
    var isCandidate: Boolean
    var icon: String
}
