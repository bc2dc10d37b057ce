/*
 * Reports whether joining a room worked, with a message when it failed.
 */
package info.emm.weiyicloud.listerner;

/**
 * 加入房间结果的监听
 */
public interface JoinSuccessListener {
    void onSuccess();

    void onFail(String message);
}
