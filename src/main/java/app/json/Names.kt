package app.json

/** kotlinx-serialization-json's Json, its JsonNames annotation. */
typealias JsonFormat = kotlinx.serialization.json.Json
typealias AlternativeNames = kotlinx.serialization.json.JsonNames
