/*
 * Opens the system picker for images in external media storage, from an Activity or a Fragment,
 * and copies a chosen image's content URI into a local file. The picked URI comes back in the
 * caller's own result callback under the given request code, and the caller then passes it to
 * copyImageFromMediaUri.
 */
package com.ant.helper.launcher.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.FileOutputStream

class AlbumUtil {
    companion object {
        /**
         * 获取系统相册图片
         */
        fun takePhotoFromSysAlbum(context: Activity, reqCode: Int = 0) {
            context.startActivityForResult(Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), reqCode)
        }


        /**
         * 获取系统相册图片
         */
        fun takePhotoFromSysAlbum(context: Fragment, reqCode: Int = 0) {
            context.startActivityForResult(Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), reqCode)
        }



        /**
         * Copies the content in 1024-byte chunks and overwrites any existing file at outputPath.
         * If the resolver returns no stream, nothing is written and no file is created.
         */
        fun copyImageFromMediaUri(context: Context, uri: Uri, outputPath: String) {
            context.contentResolver.openInputStream(uri)?.use {
                FileOutputStream(outputPath).use { fos ->
                    var nRead: Int
                    val data = ByteArray(1024)
                    while (it.read(data).also { nRead = it } != -1) {
                        fos.write(data, 0, nRead)
                    }
                    fos.flush()
                }
            }
        }


    }
}
