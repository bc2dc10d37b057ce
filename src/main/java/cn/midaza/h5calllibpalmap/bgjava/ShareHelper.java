/*
 * Holds one process-wide static callback for share requests that carry an icon and a type.
 */
package cn.midaza.h5calllibpalmap.bgjava;

public class ShareHelper {

    public interface OnShareListener{
        void onShare(String icon,int shareType);
    }

    public static OnShareListener onShare;
}
