package unnamed;

/**
 * 消息详情
 */
public interface MessageDetailPresenter {
    /** 标记消息已读 */
    void getMessageRead(String id);
}
