/*
 * Empty marker type implemented by ClassicRefreshHeaderView; it declares no methods.
 */
package info.emm.commonlib.widget.recycleview;

public interface IRefreshHeader {

}
