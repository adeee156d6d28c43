/*
 * Copies a file byte for byte to output.mp3 in the cache directory, then plays it with a new
 * MediaPlayer. A failure during the copy is only logged and playback is still attempted. A failure
 * while preparing or starting releases the player and rethrows.
 */
package com.alrivel.zhst.utils

import android.content.Context
import android.media.MediaPlayer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object BinaryToAudioConverter {
    @Throws(IOException::class)
    fun convertToMp3AndPlay(context: Context, binaryFilePath: String) {
        // 定义输出MP3文件的路径
        val mp3FilePath = context.cacheDir.absolutePath + "/output.mp3" // 可以更改输出文件名和路径
        val binaryFile = File(binaryFilePath)
        val mp3File = File(mp3FilePath)

        // 将二进制数据写入到MP3文件
        try {
            val fos = FileOutputStream(mp3File)
            val fis = FileInputStream(binaryFile)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of file, and only length bytes are written each time. A
            // 2500-byte file copies as 1024, 1024, then 452 bytes.
            while ((fis.read(buffer).also { length = it }) != -1) {
                fos.write(buffer, 0, length)
            }
            fis.close()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 播放MP3文件
        val mediaPlayer = MediaPlayer()
        // No reference to the player is kept, so after a successful start this listener is what
        // frees it.
        mediaPlayer.setOnCompletionListener { it.release() }
        try {
            mediaPlayer.setDataSource(mp3FilePath)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            mediaPlayer.release()
            throw e
        }
    }
}
