/*
 * Declares Retrofit endpoints for fetching, adding and deleting a user's bookmarks; each method
 * returns a Call that does nothing until the caller executes or enqueues it. Every request,
 * including add and delete, is a GET with its arguments sent as query parameters.
 */
package com.dorvavo.bookmarks.api;

import com.dorvavo.bookmarks.model.IssueBookmark;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BookmarksApi {

    /**
     * The three fetch methods share one path and differ only in the filter sent; this one sends
     * none.
     */
    @NotNull
    @GET("bookmarks/getuserbookmarks")
    Call<ArrayList<IssueBookmark>> getAllBookmarks();

    @NotNull
    @GET("bookmarks/getuserbookmarks")
    Call<ArrayList<IssueBookmark>> getBookmarksForIssue(@Query("issueid") int issueID);

    @NotNull
    @GET("bookmarks/getuserbookmarks")
    Call<ArrayList<IssueBookmark>> getBookmarksForTitle(@Query("titleguid") @NotNull String titleGuid);

    /**
     * A Call of Void discards the response body, so callers can only tell success from failure.
     */
    @NotNull
    @GET("bookmarks/deleteuserbookmark")
    Call<Void> deleteBookmark(@Query("bookmarkid") int bookmarkID);

    /**
     * Page and article bookmarks use the same endpoint and differ only in sending pagenumber or
     * articleId.
     */
    @NotNull
    @GET("bookmarks/adduserbookmark")
    Call<Void> addBookmarkForPage(@Query("issueid") int issueid,
                                  @Query("pagenumber") int pageNumber,
                                  @Query("isplus") boolean isPlus,
                                  @Query("collection") @NotNull String collection,
                                  @Query("notes") @NotNull String notes);

    @NotNull
    @GET("bookmarks/adduserbookmark")
    Call<Void> addBookmarkForArticle(@Query("issueid") int issueid,
                               @Query("articleId") int articleId,
                               @Query("isplus") boolean isPlus,
                               @Query("collection") @NotNull String collection,
                               @Query("notes") @NotNull String notes);

}
