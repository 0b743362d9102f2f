package app.ui.screens

/** The tabs of the favourites screen. */
enum class ScreenTab { Teams, Prospects }
