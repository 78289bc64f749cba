/*
 * Counts the directories nested under a starting directory as a fork/join task. Each task counts
 * its immediate subdirectories, then forks one child task per subdirectory and adds the children's
 * counts to its own. When DocumentFileHelper reports document mode, children are listed through
 * DocumentFile and mapped back to File through their URIs; otherwise plain java.io.File listing is
 * used.
 */
package cn.misatix.data.recover.core.utils;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RecursiveTask;

import app.media.DocumentFileHelper;

public class FileDirUtils extends RecursiveTask<Long> {
   private File mFile;

   public FileDirUtils(File file) {
      mFile = file;
   }

   @Override
   public String toString() {
      // Gives the directory path, or "null" when no file was set.
      return String.valueOf(mFile);
   }

   // Counts all subdirectories below mFile, recursing in parallel.
   @Override
   public Long compute() {
      long result = 0;
      ArrayList<FileDirUtils> tasks = new ArrayList<>();

      if (DocumentFileHelper.isDocumentMode()){
         DocumentFile documentFile = DocumentFile.fromFile(mFile);
         if (documentFile != null && documentFile.isDirectory()) {
            DocumentFile[] listFiles = documentFile.listFiles();
            if (listFiles != null) {
               for (DocumentFile file : listFiles) {
                  if (file.isDirectory()){
                     // Each subdirectory is counted once here at its parent, and its own task
                     // counts only what lies below it, so nothing is counted twice.
                     result++;
                     tasks.add(new FileDirUtils(UriUtils.uri2File(file.getUri())));
                  }
               }
               // invokeAll forks all child tasks and waits for them, so join returns each finished
               // count.
               for (FileDirUtils task : invokeAll(tasks)) {
                  result += task.join();
               }
            }
         }
      }else {
         // A missing start or a plain file returns 0.
         if (mFile != null && mFile.isDirectory()) {
            File[] listFiles = mFile.listFiles();
            // A null listing, as for an unreadable directory, leaves the count at 0.
            if (listFiles != null) {
               for (File f : listFiles) {
                  if (f.isDirectory()){
                     // For a root holding A and B, with C inside A, the root adds 2, A's task adds
                     // 1 and B's adds 0, which totals 3.
                     result++;
                     tasks.add(new FileDirUtils(f));
                  }
               }
               for (FileDirUtils task : invokeAll(tasks)) {
                  result += task.join();
               }
            }
         }
      }
      return result;
   }
}
