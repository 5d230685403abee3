package uts.sdk.modules.bravalorStreamPcmPlayer

// ==================== 播放常量 ====================

/** 累计写入 ≥ 该毫秒后才调用 play()。 */
val START_PLAY_MS: Number = 150

// 输出流类型：3表示音乐流
val AUDIO_STREAM_MUSIC: Number = 3
// 单声道输出
val AUDIO_CHANNEL_OUT_MONO: Number = 4
// 每个采样点16位
val AUDIO_ENCODING_PCM_16BIT: Number = 2
// 播放模式：1表示流式播放
val AUDIO_MODE_STREAM: Number = 1
// 非阻塞写入：0表示不等待是否写入完毕
val AUDIO_WRITE_NON_BLOCKING: Number = 0

/** 仅限制未写入 track 的排队数据：约 600 秒（16kHz mono）。 */
// 排队数据大小：最多允许600秒的待播放
val MAX_QUEUED_BYTES: Number = 600 * 16_000 * 2

// ==================== 录音常量 ====================

/** 录音相关常量 */

// 录音输入源：1表示麦克风
val RECORD_SOURCE_MIC: Number = 1
// 单声道录音
val RECORD_CHANNEL_IN_MONO: Number = 16
// 每个采样点16位
val RECORD_ENCODING_PCM_16BIT: Number = 2
// 录音采样率：16kHz
val RECORD_SAMPLE_RATE: Number = 16000
// 每次读取录音数据的字节数：0.1秒的音频数据（16kHz，16位，1声道）
val RECORD_READ_BYTES: Number = 3200
// 录音队列最大字节数：2秒的录音缓存
val RECORD_QUEUE_MAX_BYTES: Number = 32000 * 2
