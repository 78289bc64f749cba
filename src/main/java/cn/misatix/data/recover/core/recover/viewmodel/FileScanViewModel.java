/*
 * Wraps a file-scan data object for the UI. Each public method forwards to a single call on
 * dataDao, and scanResult is that object's own LiveData, so observers see whatever results it
 * posts. Paths, formats, types, size and count limits are set before refreshResults starts a scan.
 * cancelScan and stopScan both request a stop, and reset only clears the finished flag.
 */
package cn.misatix.data.recover.core.recover.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;

import java.util.List;

public class FileScanViewModel extends AndroidViewModel {
   /**
    * Set once in the constructor from createInstance; every method dereferences it without a null
    * check.
    */
   public FileScanDataDao dataDao;
   public final MutableLiveData<ImageScan> scanResult;
   public void addPaths(List<String> listPath) {
      dataDao.setStoragePaths(listPath);
   }

   public List<FileSelectBean> getSelectedFiles() {
      return dataDao.getFileList();
   }

   public void setMaxCount(int maxCount) {
      dataDao.setMaxCount(maxCount);
   }

   public void setMinSize(long size) {
      dataDao.setMinFileSize(size);
   }

   public void setImageSelected(boolean select, ImageInfo imageInfo) {
      dataDao.setItemSelected(select, imageInfo);
   }

   public void cancelScan() {
      dataDao.requestStop();
   }

   public boolean isScanning() {
      return dataDao.isScanning();
   }

   public void setFileFormats(List<String> listFormat) {
      dataDao.setFormatList(listFormat);
   }

   public void setFileType(String filetype, String childFileType) {
      dataDao.setFileTypes(filetype, childFileType);
   }

   public boolean isDone() {
      return dataDao.isScanFinished();
   }

   public int getScanCount() {
      return dataDao.getSelectedCount();
   }

   public void reset() {
      dataDao.setScanFinished(false);
   }

   public void stopScan() {
      dataDao.requestStop();
   }

   public MutableLiveData<ImageScan> getScanResult() {
      return this.scanResult;
   }

   public void refreshResults() {
      dataDao.startScan();
   }

   public void deselectAll() {
      dataDao.deselectAll();
   }

   public void selectAll() {
      dataDao.selectAll();
   }

   public void clearResults() {
      dataDao.clearFileList();
   }

   /**
    * Private, so instances come only from ImageInfoFactory, which as a nested class may call it.
    */
   private FileScanViewModel(Application application) {
      super(application);
      dataDao = FileScanDataDao.createInstance(application);
      // The LiveData is taken from the data object rather than created here, so results posted
      // there reach observers of getScanResult.
      scanResult = dataDao.getLiveData();
      // Starts the model with the finished flag cleared, so isDone reports false at first.
      dataDao.setScanFinished(false);
   }

   public static class ImageInfoFactory extends ViewModelProvider.NewInstanceFactory {
      public Application application;

      public ImageInfoFactory(Application application) {
         this.application = application;
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         // Builds the model for the stored Application; modelClass is not inspected, so a
         // FileScanViewModel is produced for any request.
         return (T) new FileScanViewModel(application);
      }
   }
}
