// Stands in for the bookmarks server: keeps bookmarks in memory and answers what BookmarksApi
// sends. Issue names, title names and title guids come from a catalog file.
// Start: BookmarksServerKt PORT CATALOG.json, the catalog a JSON array of
// {"IssueId": 1, "IssueName": "...", "TitleName": "...", "TitleGuid": "..."}.
package com.dorvavo.bookmarks.server

import com.dorvavo.bookmarks.model.ArticleBookmark
import com.dorvavo.bookmarks.model.Bookmark
import com.dorvavo.bookmarks.model.IssueBookmark
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class CatalogIssue(val IssueId: Int, val IssueName: String, val TitleName: String, val TitleGuid: String)

class BookmarksServer(port: Int, private val catalog: List<CatalogIssue>) {

    private val pages = ArrayList<Pair<Int, Bookmark>>()
    private val articles = ArrayList<Pair<Int, ArticleBookmark>>()
    private var nextBookmarkId = 1
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/bookmarks/") { exchange -> answer(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val body = when (exchange.requestURI.path.substringAfterLast("/")) {
            "getuserbookmarks" -> Gson().toJson(list(query["issueid"]?.toInt(), query["titleguid"]))
            "adduserbookmark" -> if (add(query)) "" else null
            "deleteuserbookmark" -> if (delete(query.getValue("bookmarkid").toInt())) "" else null
            else -> null
        }
        val bytes = (body ?: "").toByteArray()
        exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // One entry for each issue that has bookmarks, of that issue or title only when one is asked.
    private fun list(issueId: Int?, titleGuid: String?) = catalog
        .filter { (issueId == null || it.IssueId == issueId) && (titleGuid == null || it.TitleGuid == titleGuid) }
        .map { issue ->
            IssueBookmark(issue.IssueId, issue.IssueName, issue.TitleName,
                ArrayList(pages.filter { it.first == issue.IssueId }.map { it.second }),
                ArrayList(articles.filter { it.first == issue.IssueId }.map { it.second }))
        }
        .filter { it.PageBookmarks.isNotEmpty() || it.ArticleBookmarks.isNotEmpty() }

    private fun add(query: Map<String, String>): Boolean {
        val issueId = query.getValue("issueid").toInt()
        if (catalog.none { it.IssueId == issueId }) return false
        val id = nextBookmarkId++
        val now = System.currentTimeMillis() / 1000
        val isPlus = query["isplus"].toBoolean()
        val collection = query["collection"] ?: ""
        val notes = query["notes"] ?: ""
        val articleId = query["articleId"]
        if (articleId == null) {
            val page = query.getValue("pagenumber").toInt()
            pages.add(issueId to Bookmark(id, now, page, notes, isPlus, collection, "", "", null, "", ""))
        } else {
            articles.add(issueId to ArticleBookmark("", articleId.toInt(), id, now, 0, notes, isPlus, collection, "", "", null, "", ""))
        }
        return true
    }

    private fun delete(bookmarkId: Int) =
        pages.removeIf { it.second.BookmarkId == bookmarkId } or articles.removeIf { it.second.BookmarkId == bookmarkId }
}

fun main(args: Array<String>) {
    val catalog = Gson().fromJson(File(args[1]).readText(), Array<CatalogIssue>::class.java).toList()
    println("Bookmarks server on port " + BookmarksServer(args[0].toInt(), catalog).port)
}
