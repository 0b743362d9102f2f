package app.model

/** A team that can be a favourite: [id] is the team id, [selected] whether it is one of the user's favourites. */
data class Option(val id: String, val label: String, val selected: Boolean, val leagueLevel: String? = null)

/** A prospect (a player) that can be a favourite, with the team the player is on. */
data class Choice(
    val id: String,
    val label: String,
    val selected: Boolean,
    val teamId: String,
    val teamName: String,
    val leagueLevel: String? = null,
)

/** A browsable item that an item controller is told of when the user selects it. */
data class Item(val id: String)

/** An entry of the player's list, loaded on demand by its id. */
data class Entry(val id: String)
