/*
 * Retained at runtime and allowed only on types, so ItemHelperFactory.createItems can read it by
 * reflection from each data object's class to pick a row class.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the list item class that shows a data class in the tree list.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    Class<? extends TreeItem> iClass();
}
