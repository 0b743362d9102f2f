package com.ballyscorp.ballylive

import android.app.Application
import android.os.Handler
import app.dispatch.Flags
import app.dispatch.SessionMonitor
import app.dispatch.TaskRunner

/** The Application: creates the app's object graph when the process starts. */
class TvApp : Application() {
    val sessionMonitor = SessionMonitor(lazyOf(Flags()))

    override fun onCreate() {
        super.onCreate()
        Handler(mainLooper).post(TaskRunner(this, 16))
        sessionMonitor.start()
    }
}
