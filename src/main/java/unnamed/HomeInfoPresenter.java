package unnamed;

/**
 * Requests of the home tab: the home index, the unread message count and the credit status.
 */
public interface HomeInfoPresenter {
    void reqHomeData();

    void requestNewMessage();

    void reqAuthData();
}
