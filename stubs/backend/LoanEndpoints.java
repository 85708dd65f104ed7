// Stand-in for the app's server (backend stand-in): the endpoints of LoanService.
package backend;

/** LoanService's endpoints. Screen owners add theirs here. */
final class LoanEndpoints {
    private LoanEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
