package info.emm.weiyicloud.model;

/**
 * 服务器返回的基础结果
 */
public class BaseBean {
}
