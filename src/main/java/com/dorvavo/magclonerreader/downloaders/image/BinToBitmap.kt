package com.dorvavo.magclonerreader.downloaders.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class BinToBitmap {

    /**
     * Null when there is no such file or it can't be decoded.
     */
    fun decode(file: File, sampleSize: Int): Bitmap? {
        if (!file.isFile) {
            return null
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(file.path, options)
    }
}
