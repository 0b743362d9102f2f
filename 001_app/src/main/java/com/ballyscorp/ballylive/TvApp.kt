package com.ballyscorp.ballylive

import android.app.Application

/** The Application: creates the app's object graph when the process starts. */
class TvApp : Application()
