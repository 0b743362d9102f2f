package di

/** Where code that is not injected gets the app's error reporter from. */
interface ReporterEntryPoint { val reporterProvider: provider.InstanceProvider }
