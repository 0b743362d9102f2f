// Stand-in for kotlinx.coroutines' Dispatchers.Unconfined under its minified name: it marks a dispatcher that runs
// blocks where they resume, so it never dispatches.
package Ad

interface J0_2
