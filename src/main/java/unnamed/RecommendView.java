package unnamed;

/**
 * The recommendation page as its presenter sees it.
 */
public interface RecommendView {
}
