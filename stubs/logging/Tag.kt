// Stand-in for Datadog's InternalLogger.Target.
package logging

enum class Tag { USER, MAINTAINER, TELEMETRY }
