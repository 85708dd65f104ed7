// Stand-in for the app's server (backend stand-in): the endpoints of RepayService.
package backend;

/** RepayService's endpoints. Screen owners add theirs here. */
final class RepayEndpoints {
    private RepayEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
