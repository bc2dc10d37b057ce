package info.emm.weiyicloud.adapter;

import lib.common.adapter.base.support.ItemViewTypeSupport;

public class BaseItemProvider<T> implements ItemViewTypeSupport<T> {
}
