package com.ralritia.medical.education.util;

import androidx.core.content.FileProvider;

/**
 * FileProvider文件共享类
 */

public class FileProviderUtil extends FileProvider {
}
