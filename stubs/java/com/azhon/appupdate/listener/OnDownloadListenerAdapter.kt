// Stand-in for the AppUpdate library (not served by any registry): only what this app calls.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}
    override fun downloading(max: Int, progress: Int) {}
    override fun done(apk: File) {}
    override fun cancel() {}
    override fun error(e: Throwable) {}
}
