package uts.sdk.modules.bravalorStreamPcmPlayer

import java.nio.ByteBuffer

// ==================== 类型定义 ====================

/** PCM 帧数据结构 */
open class PcmFrame {
    open var data: ByteBuffer? = null  // PCM 数据缓冲区
    open var offset: Number = 0           // 当前写入偏移量（支持部分写入）
    open var len: Number = 0              // 剩余需要写入的字节数
    /**
     * Never changed after push; the frame leaves queuedBytes only once fully written.
     */
    open var totalLen: Number = 0         // 原始总字节数（用于流控计算）
}
