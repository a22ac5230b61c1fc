package com.privero.record.utils;

import androidx.core.content.FileProvider;

/**
 * 内容提供者
 */
public class MyFileProvider extends FileProvider {
}
