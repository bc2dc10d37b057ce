package info.emm.weiyicloud.model;

/**
 * 空消息体
 */
public class EmptyBody {
}
