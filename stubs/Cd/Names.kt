// kotlinx.coroutines' ProducerScope under its minified name.
package Cd

typealias u_2 = kotlinx.coroutines.channels.ProducerScope<*>
