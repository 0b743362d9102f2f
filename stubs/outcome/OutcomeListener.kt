// Stand-in for an SDK's outcome listener.
package outcome

interface OutcomeListener { fun onOutcome(outcome: results.Outcome?) }
