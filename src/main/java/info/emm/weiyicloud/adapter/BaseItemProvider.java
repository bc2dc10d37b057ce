package info.emm.weiyicloud.adapter;

import lib.common.ui.adapter.support.MultiItemTypeSupport;

public class BaseItemProvider<T> implements MultiItemTypeSupport<T> {
}
