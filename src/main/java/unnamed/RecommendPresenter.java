package unnamed;

/**
 * Logs a click on a recommended product.
 */
public interface RecommendPresenter {
    void clickLog(String id);
}
