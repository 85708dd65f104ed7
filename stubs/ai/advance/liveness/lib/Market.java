/*
 * Stand-in for the advance.ai liveness SDK (ai.advance.liveness, not served): Market, the region
 * the SDK serves.
 */
package ai.advance.liveness.lib;

public enum Market {
    Indonesia
}
