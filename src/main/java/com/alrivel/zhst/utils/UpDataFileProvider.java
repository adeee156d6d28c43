/*
 * Empty FileProvider subclass; all its behaviour comes from the androidx FileProvider.
 */
package com.alrivel.zhst.utils;

import androidx.core.content.FileProvider;

public class UpDataFileProvider extends FileProvider {
}
