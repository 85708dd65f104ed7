package unnamed;

/**
 * 消息详情; the presenter only marks the message read and never calls back.
 */
public interface MessageDetailView {
}
