package com.ballyscorp.ballylive

import android.app.Application
import app.di.AppGraph

/** The Application: creates the app's object graph when the process starts. */
class TvApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppGraph.current = AppGraph()
    }
}
