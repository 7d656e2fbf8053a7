package com.dorvavo.bookmarks.model

/**
 * @property BookmarkId Int
 * @property CreatedAtEpochDate Long
 * @property PageNumber Int
 * @property Notes String
 * @property IsPlus Boolean
 * @property CollectionName String
 * @property Annotation String
 * @property ThumbnailUrl String
 * @property MediaTypeId Int?
 * @property IssueUrl String
 * @property MediaType String
 */
data class Bookmark(val BookmarkId : Int,
                    val CreatedAtEpochDate : Long,
                    val PageNumber : Int,
                    val Notes : String,
                    val IsPlus : Boolean,
                    val CollectionName : String,
                    val Annotation : String,
                    val ThumbnailUrl : String,
                    val MediaTypeId : Int?,
                    val IssueUrl : String,
                    val MediaType : String)
