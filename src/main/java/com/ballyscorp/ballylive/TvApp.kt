package com.ballyscorp.ballylive

import android.app.Application
import android.os.Handler
import app.di.AppGraph
import app.player.CastPlayer
import app.dispatch.Flags
import app.dispatch.SessionMonitor
import app.dispatch.TaskRunner
import app.sync.CastSync

/** The Application: creates the app's object graph when the process starts. */
class TvApp : Application() {
    val sessionMonitor = SessionMonitor(lazyOf(Flags()))

    override fun onCreate() {
        super.onCreate()
        AppGraph.current = AppGraph()
        // Cast Connect sync SDK: initialised once, with the player adapter the app's player fills.
        CastSync.init(this)
        // The app's player plays what a phone casts.
        CastSync.adapter.player = CastPlayer(AppGraph.current.playerController, AppGraph.current.itemStore)
        Handler(mainLooper).post(TaskRunner(this, 16))
        sessionMonitor.start()
    }
}
