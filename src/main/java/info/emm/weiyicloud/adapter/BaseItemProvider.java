/*
 * Abstract base for item providers that supply a layout and view type per bean.
 */
package info.emm.weiyicloud.adapter;

import lib.common.ui.adapter.support.MultiItemTypeSupport;

public abstract class BaseItemProvider<T> implements MultiItemTypeSupport<T> {
}
