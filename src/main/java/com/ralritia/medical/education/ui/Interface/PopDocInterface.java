/*
 * Declares one callback that receives a FileBean from a document list.
 */
package com.ralritia.medical.education.ui.Interface;

import com.ralritia.medical.education.data.bean.FileBean;

public interface PopDocInterface {
    void itemDocList(FileBean fileBean);
}
