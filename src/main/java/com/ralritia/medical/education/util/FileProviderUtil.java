package com.ralritia.medical.education.util;

import android.support.v4.content.FileProvider;

/**
 * FileProvider文件共享类
 */

public class FileProviderUtil extends FileProvider {
}
