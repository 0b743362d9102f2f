package app.guide

import app.channels.ChannelDetails

/** A program of the guide (EPG), as the backend lists it. */
typealias Program = app.network.model.Program

/** The guide's channels by id. */
class GuideState(val channels: Map<String, ChannelDetails>)
