package app.config

/** The app's settings: the backend's base URL. */
class AppConfig(val baseUrl: String)
