/*
 * Stores and reads plain-text files inside a named folder at the root of the user's Drive. Each
 * operation runs as a Task on one single-thread executor, so calls through this helper run one
 * after another and off the caller's thread. Writing finds or creates the folder, then finds the
 * file by name and either creates it with the content or replaces the content of the existing one,
 * returning the file id. Reading by folder and file name repeats those lookups but fails instead
 * of creating, while readFile skips lookups and fetches name and text by id.
 */
package com.gardaren.protonwallet.common

import android.util.Pair
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import java.util.Collections
import java.util.concurrent.Executors

class GoogleDriveHelper(
    private val driveService: Drive,
) {
    /**
     * One thread runs every Drive call made through this helper, so a write and a following read
     * here cannot overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val folderMimeType = "application/vnd.google-apps.folder"
    private val textMimeType = "text/plain"

    fun createFileInFolder(folderName: String, fileName: String, content: String): Task<String> {
        return Tasks.call(
            executor
        ) {
            var folderId = ""
            var fileId = ""

            // search/recover existing folder
            driveService.files().list().setQ(
                "'root' in parents and trashed=false and mimeType='$folderMimeType'"
            ).setSpaces("drive").setFields("nextPageToken, files(id, name)").execute().files.forEach {
                // If several folders share the name, the last one listed wins.
                if (it.name == folderName)
                    folderId = it.id
            }
            // An empty id means no match, so a folder is created. With no parents set it lands in
            // root, where the next search will find it.
            if (folderId.isEmpty()) {
                val folderMetaData = com.google.api.services.drive.model.File().setName(folderName)
                    .setMimeType(folderMimeType)
                val folderFile = driveService.files().create(folderMetaData).setFields("id")
                    .execute()
                folderId = folderFile.id
            }

            // search/recover existing file
            driveService.files().list().setQ(
                "'$folderId' in parents and trashed=false and mimeType='$textMimeType'"
            ).setSpaces("drive").setFields("nextPageToken, files(id, name)").execute().files.forEach {
                    // The search covers only text/plain files directly inside the folder, so a
                    // same-named file of another type is ignored and a new one is created beside
                    // it.
                    if (it.name == fileName)
                        fileId = it.id
                }
            // A new file gets its parent, type, name and content in one request. An existing file
            // keeps its id and has its name and content replaced by update.
            if (fileId.isEmpty()) {
                val fileMetaData = com.google.api.services.drive.model.File()
                    .setParents(Collections.singletonList(folderId)).setMimeType(textMimeType).setName(fileName)
                val byteArrayContent = ByteArrayContent.fromString(textMimeType, content)
                val file = driveService.files().create(fileMetaData, byteArrayContent)
                    .execute()
                fileId = file.id
            } else {
                val fileMetaData = com.google.api.services.drive.model.File()
                    .setName(fileName)
                val byteArrayContent = ByteArrayContent.fromString(textMimeType, content)
                driveService.files().update(fileId, fileMetaData, byteArrayContent)
                    .execute()
            }

            // The id is the Task's result whether the file was new or updated.
            fileId
        }
    }

    fun readFileFromFolder(
        folderName: String,
        fileName: String,
    ): Task<String> {
        return Tasks.call(
            executor
        ) {
            var folderId = ""
            var fileId = ""

            // search/recover existing folder
            driveService.files().list().setQ(
                "'root' in parents and trashed=false and mimeType='$folderMimeType'"
            ).setSpaces("drive").setFields("nextPageToken, files(id, name)").execute().files.forEach {
                if (it.name == folderName)
                    folderId = it.id
            }

            // Unlike the write path, a missing folder or file fails the Task with an exception
            // instead of being created.
            if (folderId.isEmpty())
                throw Exception("$folderName folder not found")

            // search/recover existing file
            driveService.files().list().setQ(
                "'$folderId' in parents and trashed=false and mimeType='$textMimeType'"
            ).setSpaces("drive").setFields("nextPageToken, files(id, name)").execute().files.forEach {
                    if (it.name == fileName)
                        fileId = it.id
                }
            if (fileId.isEmpty())
                throw Exception("$folderName/$fileName not found")

            // Downloads the media content and reads all of it as UTF-8 text, closing the stream
            // afterwards.
            driveService.files().get(fileId).executeMediaAsInputStream().bufferedReader().use {
                it.readText()
            }
        }
    }

    fun readFile(fileId: String): Task<Pair<String, String>> {
        return Tasks.call(
            executor
        ) {
            // Two requests are made, one for metadata to get the name and one for the content. The
            // pair holds the name first and the text second.
            val fileMeta = driveService.files().get(fileId).execute()
            val text = driveService.files().get(fileId).executeMediaAsInputStream().bufferedReader().use {
                it.readText()
            }
            Pair.create(fileMeta.name, text)
        }
    }
}
