package event

/** A program event: its type (e.g. FINISHED_PROGRAM), the program and an optional value. */
data class ProgramEvent(val type: String, val programId: String, val value: String?)

data class ProgramEventsRequest(val events: List<ProgramEvent>)
