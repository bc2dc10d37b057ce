/*
 * A base server reply that holds only a result code, read through getResult, with no setter.
 */
package info.emm.weiyicloud.model;

/**
 * 服务器返回的基础结果
 */
public class BaseBean {
    /** The server's result code; ResultMapper lets only "0" through. */
    private String result;

    public String getResult() {
        return result;
    }
}
