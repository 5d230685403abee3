package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 分页模型
 */
interface Page<T> {
    /**
     * 查询数据列表
     */
    var records: UTSArray<T>
    /**
     * 查询总记录数
     */
    var total: Number
    /**
     * 每页显示条数
     */
    var size: Number
    /**
     * 当前页
     */
    var current: Number
    /**
     * 排序字段信息
     */
    var orders: UTSArray<Sort>
    /**
     * 自动优化 COUNT SQL
     */
    var optimizeCountSql: Boolean
    /**
     * 是否进行 count 查询
     */
    var searchCount: Boolean
    /**
     * 是否优化 join 查询的 count 语句
     */
    var optimizeJoinOfCountSql: Boolean
    /**
     * 最大单页限制数量
     */
    var maxLimit: Number?
    var countId: String?
    /**
     * 总页数
     */
    var pages: Number
}
