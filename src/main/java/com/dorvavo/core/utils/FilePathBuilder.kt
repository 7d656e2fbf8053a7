package com.dorvavo.core.utils

import android.content.Context
import com.dorvavo.models.utils.PathBuilderBase

/**
 * Issue files live under the app's files folder.
 */
class FilePathBuilder(context: Context) : PathBuilderBase(context.filesDir)
