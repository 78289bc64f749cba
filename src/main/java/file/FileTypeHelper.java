/*
 * Each check wraps one extension array in a list and tests for an equals match. Matching is exact
 * and case-sensitive, so an extension must be given in the same form as the array entries.
 */
package file;

import java.util.Arrays;

import app.filescan.config.FileExtensions;

/**
 * Which kind of file an extension names, after the scan's own extension lists.
 */
public class FileTypeHelper {

    public static boolean isDocumentType(String extension) {
        return Arrays.asList(FileExtensions.DOCUMENT_TYPES).contains(extension);
    }

    public static boolean isAudioType(String extension) {
        return Arrays.asList(FileExtensions.AUDIO_TYPES).contains(extension);
    }

    public static boolean isVideoType(String extension) {
        return Arrays.asList(FileExtensions.VIDEO_TYPES).contains(extension);
    }

    public static boolean isArchiveType(String extension) {
        return Arrays.asList(FileExtensions.ARCHIVE_TYPES).contains(extension);
    }
}
