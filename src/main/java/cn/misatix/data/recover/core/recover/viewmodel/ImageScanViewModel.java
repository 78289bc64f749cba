/*
 * Exposes an image-scan data object to the UI and picks its implementation from the app's
 * distribution channel: the "google" channel gets the instance from ImageScanDataDaoYp, and any
 * other channel gets the one from ImageScanDataDao. Apart from getScanResult, each method forwards
 * to dao behind a null check. After stopScan clears dao, those calls do nothing and return fixed
 * defaults: finished, not running, zero selected and an empty list. scanResult is the chosen
 * object's LiveData, captured once at construction.
 */
package cn.misatix.data.recover.core.recover.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDaoYp;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;

import java.util.ArrayList;
import java.util.List;

import utils.ChannelUtils;

public class ImageScanViewModel extends AndroidViewModel {
   public ImageScanDataDao dao;
   public final MutableLiveData<ImageScan> scanResult;
   public ImageScanViewModel(Application application) {
      super(application);
      if (ChannelUtils.getChannel(application).equals("google")){
         dao = ImageScanDataDaoYp.getYpInstance(application);
      }else {
         dao = ImageScanDataDao.getInstance(application);
      }
      // Captured before any stop, so getScanResult keeps returning this LiveData even after dao
      // becomes null.
      scanResult = dao.getScanLiveData();
      // Clears the finished flag on the freshly chosen data object, so isScanFinished starts out
      // false.
      reset();
   }

   /**
    * Only marks the data object as stopped and keeps the reference, unlike stopScan, so later
    * calls such as startScan still reach it.
    */
   public void stopSearch() {
      if (dao != null) {
         dao.markStopped();
      }
   }

   public List<ImageInfo> getImages() {
      if (dao != null) {
         return dao.getImageList();
      }
      return new ArrayList<>();
   }

   public void setScanPaths(List<String> listPath) {
      if (dao != null) {
         dao.setScanPaths(listPath);
      }
   }

   public void setMaxCount(int maxCount) {
      if (dao != null) {
         dao.setMaxCount(maxCount);
      }
   }

   public void setImageSelected(boolean select, ImageInfo imageInfo) {
      if (dao != null) {
         dao.selectImage(select, imageInfo);
      }
   }

   public boolean isScanFinished() {
      if (dao != null) {
         return dao.isScanFinished();
      }
      // With no data object left, a scan counts as finished, so callers waiting for completion see
      // it as done.
      return true;
   }

   public void setDirPath(String dirpath) {
      if (dao != null) {
         dao.setPathKeyword(dirpath);
      }
   }

   public void setFileType(int fileType) {
      if (dao != null) {
         dao.setFileType(fileType);
      }
   }

   public boolean isRunning() {
      if (dao != null) {
         return dao.isRunning();
      }
      // With no data object, nothing can be running.
      return false;
   }

   public int getSelectedCount() {
      if (dao != null) {
         return dao.getSelectedCount();
      }
      return 0;
   }

   public void reset() {
      if (dao != null) {
         dao.setScanFinished(false);
      }
   }

   public void stopScan() {
      if (dao != null) {
         dao.stopSearch();
         // The constructor is the only place in this class that sets dao, so after this every
         // forwarding call is a no-op and scanning again needs a new model.
         dao = null;
      }
   }

   public MutableLiveData<ImageScan> getScanResult() {
      return this.scanResult;
   }

   public void startScan() {
      if (dao != null) {
         dao.startScan();
      }
   }

   public void deselectAll() {
      if (dao != null) {
         dao.deselectAll();
      }
   }

   public void selectAll() {
      if (dao != null) {
         dao.selectAll();
      }
   }

   public void clearResults() {
      if (dao != null) {
         dao.clearResults();
      }
   }

   public static class ImageInfoFactory extends ViewModelProvider.NewInstanceFactory {
      public Application application;

      public ImageInfoFactory(Application application) {
         this.application = application;
      }


      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         // Builds the model for the stored Application without inspecting modelClass.
         return (T) new ImageScanViewModel(application);
      }
   }

}
