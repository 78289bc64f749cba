package cn.misatix.data.recover.core.recover.util;

/**
 * IMAGE is a whole image file, IMAGECACHE a JPEG found inside a cache or thumbnail file. The
 * ordinal is part of the recovered file's name.
 */
public enum ImageType {
    IMAGE,
    IMAGECACHE
}
