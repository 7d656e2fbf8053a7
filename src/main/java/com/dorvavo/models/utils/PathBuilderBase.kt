package com.dorvavo.models.utils

import com.dorvavo.models.Issue
import java.io.File

/**
 * Where an issue's files lie below the root folder: <root>/<issue id>/<folder>/<page>.jpg.
 */
abstract class PathBuilderBase(private val root: File) {

    enum class FOLDER {
        LOW
    }

    fun getImagePath(issue: Issue, folder: FOLDER, page: Int): String {
        return File(root, "${issue.Id}/${folder.name.lowercase()}/$page.jpg").path
    }
}
