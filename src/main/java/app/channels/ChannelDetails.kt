package app.channels

/** A channel of the guide, as the backend lists it. */
typealias ChannelDetails = app.network.model.Channel
